/*
 * Gives direct field access to the eleven id-tagged views of an onboarding help dialog and to its
 * LinearLayout root, with no data variables. The static map sViewsWithIds ties each view id to an
 * array index. mapBindings walks the inflated tree and puts each view at its index, and the
 * private constructor then casts every slot into its typed field. Dirty tracking uses a single
 * bit: invalidateAll sets it and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

/**
 * Binds layout/layout_dialog_onboard_help: no variables; the root and the views LandingDialogFragment
 * finds by id (heading, title, four options, two images, start button, card and gift boxes).
 */
public class LayoutDialogOnboardHelpBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map is filled once in the static block below, before any constructor can pass it to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its own slot. Slot 0 is kept for the root, so the highest index,
        // 11, sets the array size of 12 used in the constructor.
        sViewsWithIds.put(R.id.textview_welcome, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_option_1, 3);
        sViewsWithIds.put(R.id.textview_option_2, 4);
        sViewsWithIds.put(R.id.textview_option_3, 5);
        sViewsWithIds.put(R.id.textview_option_4, 6);
        sViewsWithIds.put(R.id.container2, 7);
        sViewsWithIds.put(R.id.imageview_option_1, 8);
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.imageview_option_2, 10);
        sViewsWithIds.put(R.id.button_start, 11);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textviewWelcome;
    @NonNull
    public final android.widget.TextView textviewTitle;
    @NonNull
    public final android.widget.TextView textviewOption1;
    @NonNull
    public final android.widget.TextView textviewOption2;
    @NonNull
    public final android.widget.TextView textviewOption3;
    @NonNull
    public final android.widget.TextView textviewOption4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageviewOption1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageviewOption2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonStart;

    public LayoutDialogOnboardHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root plus 11 id-mapped views; a smaller count would leave
        // index 11 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutDialogOnboardHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        // Each cast must match the type of the view with that id in the layout, or construction
        // throws ClassCastException.
        this.textviewWelcome = (android.widget.TextView) bindings[1];
        this.textviewTitle = (android.widget.TextView) bindings[2];
        this.textviewOption1 = (android.widget.TextView) bindings[3];
        this.textviewOption2 = (android.widget.TextView) bindings[4];
        this.textviewOption3 = (android.widget.TextView) bindings[5];
        this.textviewOption4 = (android.widget.TextView) bindings[6];
        this.container2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.imageviewOption1 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.imageviewOption2 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.buttonStart = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        setRootTag(root);
        // With no variables, this only sets bit 0x1 and schedules the single pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, then false unless
            // invalidateAll runs again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound to data, so a pass only resets the flag; callers update the views
            // directly through the public fields.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
