/*
 * Drives a recommendations card from six nullable values set by its parents. Every setter stores
 * its value, sets the single dirty bit 0x1 and requests a rebind, so each pass rewrites the title,
 * button text and every visibility at once rather than only what changed. Visibility is derived in
 * executeBindings from the loading and empty-state flags, with null counting as false for loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

/**
 * Binds layout/layout_recommendations: a title, the recommended products list, a loader, an empty
 * text and a submit button. Its parents set the variables under the names of their own versions:
 * setTitle/setRecommendTitle, setLoading/setSuggestedLoading/setLoadingVisible, setEmptyState,
 * setSuggestedVisible (the whole card), setSubmitTitle and setSubmitVisible.
 */
public class LayoutRecommendationsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 2; the other five slots come from
        // binding_N tags, which is why slot 2 gets no setTag(null).
        sViewsWithIds.put(R.id.rv_recommendation_items, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView rvRecommendationItems;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatButton submitButton;

    @Nullable
    public String mTitle;
    @Nullable
    public Boolean mLoading;
    @Nullable
    public Boolean mEmptyState;
    @Nullable
    public Boolean mVisible;
    @Nullable
    public String mSubmitTitle;
    @Nullable
    public Boolean mSubmitVisible;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1, the only bit in use.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecommendationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.rvRecommendationItems = (RecyclerView) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.loadingView.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[4];
        this.emptyText.setTag(null);
        this.submitButton = (AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        rebind();
    }

    public void setRecommendTitle(@Nullable String title) {
        // Forwards to setTitle, so both names write mTitle and schedule the same pass.
        setTitle(title);
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        rebind();
    }

    public void setSuggestedLoading(@Nullable Boolean loading) {
        // Both loading aliases forward to setLoading; whichever of the three names is called last
        // wins.
        setLoading(loading);
    }

    public void setLoadingVisible(@Nullable Boolean loading) {
        setLoading(loading);
    }

    public void setEmptyState(@Nullable Boolean emptyState) {
        this.mEmptyState = emptyState;
        rebind();
    }

    public void setSuggestedVisible(@Nullable Boolean visible) {
        // Controls the whole card; null leaves the root's visibility as it already was.
        this.mVisible = visible;
        rebind();
    }

    public void setSubmitTitle(@Nullable String submitTitle) {
        this.mSubmitTitle = submitTitle;
        rebind();
    }

    public void setSubmitVisible(@Nullable Boolean submitVisible) {
        this.mSubmitVisible = submitVisible;
        rebind();
    }

    /**
     * Every setter funnels here; several calls before the next pass collapse into one pass, since
     * they all OR the same bit.
     */
    private void rebind() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // A pass with no pending bit returns without touching any view.
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        // Only Boolean.TRUE counts, so a null mLoading is treated as not loading.
        boolean loading = Boolean.TRUE.equals(mLoading);
        // emptyState comes from VideoCallDayBinding, the view model's suggestionsEmpty: true once suggestions came,
        // false when none came or the last one left
        boolean empty = !loading && Boolean.FALSE.equals(mEmptyState);
        // With null, this binding never touches the card's visibility, so a parent that never
        // calls setSuggestedVisible keeps the layout's own value.
        if (mVisible != null) {
            this.rootLayout.setVisibility(mVisible ? View.VISIBLE : View.GONE);
        }
        TextViewBindingAdapter.setText(this.titleText, mTitle);
        // A null or empty title hides the text view; the text is still set first.
        this.titleText.setVisibility(mTitle == null || mTitle.isEmpty() ? View.GONE : View.VISIBLE);
        this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Worked cases: loading TRUE shows only the loader; loading null with emptyState FALSE
        // shows only emptyText; loading null with emptyState TRUE or null shows only the list.
        this.rvRecommendationItems.setVisibility(loading || empty ? View.GONE : View.VISIBLE);
        this.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.submitButton, mSubmitTitle);
        // The button shows only for Boolean.TRUE, so a null mSubmitVisible hides it.
        this.submitButton.setVisibility(Boolean.TRUE.equals(mSubmitVisible) ? View.VISIBLE : View.GONE);
    }
}
