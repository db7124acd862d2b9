package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class CardViewBinding extends RecyclerListBinding {


	/**
	 * Null means the layout has no include entries to pass along.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The constructor casts bindings[0] to CardView and bindings[1] to RecyclerView. Changing
		// these positions throws ClassCastException there.
		sViewsWithIds.put(R.id.list_view, 1);
	}

	public final CardView cardView;

	public CardViewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds));
	}

	public CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The super call must come first, so the RecyclerView is read from the array before
		// cardView is assigned.
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Starts at -1 (all bits set), so hasPendingBindings() reports dirty until executeBindings() clears it. Field initialisers
	 * run after the super call, so the flag reads 0 while the super constructor is still running.
	 */
	public long mDirtyFlags = -1;

	// Marks every binding dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		// The flag is read and written only under this lock. requestRebind() is called outside it.
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	// Reports whether any binding is still dirty.
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// This layout has no variables; every id is accepted.
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	// No observed fields to react to.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Clears the dirty flags; there is nothing to bind.
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
