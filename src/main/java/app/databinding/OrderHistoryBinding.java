/*
 * Abstract binding that holds final references to a loading Group, two images, an included
 * ItemActionBinding, a RecyclerView, a Toolbar and four text views. It also has an mModel slot
 * typed as LiveSessionsLandingViewModel, filled through the abstract setModel and read back
 * unchanged by getModel. No inflate helper is declared here, so instances come from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.livesession.LiveSessionsLandingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHistoryBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * shows or hides that whole set together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group loadingGroup;
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    /**
     * An included layout exposed as its own binding rather than as a View, so its inner views are
     * reached through this object's fields.
     */
    @NonNull
    public final ItemActionBinding toolbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * Public, so it can be written without calling setModel; until then getModel returns null.
     */
    public LiveSessionsLandingViewModel mModel;

    public OrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group loadingGroup,
            android.widget.ImageView imageFirst,
            android.widget.ImageView imageSecond,
            ItemActionBinding toolbarLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView footerText,
            androidx.appcompat.widget.AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingGroup = loadingGroup;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.priceText = priceText;
    }

    public abstract void setModel(@Nullable LiveSessionsLandingViewModel Model);

    public LiveSessionsLandingViewModel getModel() {
        return mModel;
    }
}
