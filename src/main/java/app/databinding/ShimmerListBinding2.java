package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.wallet.BAWalletViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * The type Shimmer list binding 2.
 */
public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * The Empty text.
     */
    public final AppCompatTextView emptyText;
    /**
     * The Items.
     */
    public BAWalletViewModel items;
    /**
     * The Recycler view.
     */
    public final RecyclerView recyclerView;
    /**
     * The Shimmer layout.
     */
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The Toolbar.
     */
    public final Toolbar toolbar;

    /**
     * Instantiates a new Shimmer list binding 2.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param recyclerView     recyclerView
     * @param shimmerLayout    shimmerLayout
     * @param toolbar          toolbar
     * @param emptyText        emptyText
     */
    public ShimmerListBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerLayout
            , Toolbar toolbar
            , AppCompatTextView emptyText
    ) {
        // The field named items holds a BAWalletViewModel, not a list. It is not set here and
        // stays null until setItems is called.
        super(bindingComponent, root, localFieldCount);
        // The parameter order differs from the field declaration order. Assignment follows the
        // parameters, so callers must pass the views in the constructor's order.
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Inflate shimmer list binding 2.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the shimmer list binding 2
     */
    public static ShimmerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating and passes null as the binding component. The
        // four-argument overload does neither.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    /**
     * Inflate shimmer list binding 2.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the bindingComponent
     * @return the shimmer list binding 2
     */
    public static ShimmerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object bindingComponent) {
        // The cast must match the class bound to this layout; a different class throws
        // ClassCastException.
        return (ShimmerListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_activity_listing, root, attach, bindingComponent);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public abstract void setItems(BAWalletViewModel items);

}
