/*
 * Abstract binding base for a swipe-to-refresh list screen. It holds final references to a
 * SwipeRefreshLayout, a NestedScrollView, two RecyclerViews, a RelativeLayout, two LinearLayout
 * containers, an icon and a title, plus a nullable FarmViewModel variable. The constructor only
 * forwards the component, root and local field count to ViewDataBinding and stores each view. All
 * lookup and binding work belongs to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.farm.FarmViewModel;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    public FarmViewModel mViewModel;

    /**
     * The parameter order differs from the field declaration order (swipeRefresh is fifth,
     * emptyContainer sixth), so subclasses must pass views in this parameter order.
     */
    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomContainer
        , LinearLayout contentContainer
        , ImageView iconView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , RelativeLayout emptyContainer
        , RecyclerView secondRecyclerView
        , NestedScrollView scrollView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.scrollView = scrollView;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }
}
