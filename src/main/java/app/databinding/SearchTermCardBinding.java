/*
 * Binds a search-term card from a SearchTermsRelatedQueryData and a text string. The icon comes
 * from the query data alone, while the label is queryData.title(text). The two are therefore
 * refreshed under different masks: 0x5 for the icon (query data or full invalidation) and 0x7 for
 * the label (either variable or full invalidation). Nothing is observed, so changes reach the
 * views only through the two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;

import app.binding.adapters.AppBindings;

public class SearchTermCardBinding extends SearchTermItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_button takes slot 3 of four. Slot 0 is the MaterialCardView root, and slots 1 and
        // 2 hold the icon and the label.
        sViewsWithIds.put(R.id.image_button, 3);
    }
    @NonNull
    public final MaterialCardView cardView;

    public SearchTermCardBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 4, sIncludes, sViewsWithIds));
    }
    public SearchTermCardBinding(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 0 passed to super means no observed fields, which is why onFieldChange returns
        // false.
        super(__bindingComponent, __root, 0
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[1]
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[3]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[2]
            );
        this.icon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) __bindingsArray[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and lies inside both 0x5 and 0x7, so the first
                // pass sets the icon and the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 62 route to the two setters; a value of the wrong type fails its cast, and
        // unknown ids return false.
        if (47 == variableId) {
            setQueryData((com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData) variable);
        }
        else if (62 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setQueryData(@Nullable com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData QueryData) {
            this.queryData = QueryData;
            synchronized(this) {
                // Bit 0x1 lies in both masks, so new query data reloads the icon and rebuilds the
                // label.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
        }
        @Override
        public void setText(@Nullable java.lang.String Text) {
            this.text = Text;
            synchronized(this) {
                // Bit 0x2 lies only in 0x7, so a new text rebuilds the label without reloading the
                // icon image.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setter that runs mid-pass schedule a pass
            // of its own.
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData queryData = this.queryData;
        java.lang.String text = this.text;
        java.lang.String queryDataTitleText = null;
        java.lang.String queryDataGetIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // On a text-only pass the icon stays null here, but it is not applied either, because
            // the icon write below needs the same 0x5 bits.
            if ((dirtyFlags & 0x5L) != 0 && queryData != null) {
                // read queryData.icon
                queryDataGetIcon = queryData.getIcon();
            }
            // Example: with queryData null and text "oats", the label is set to null, since only
            // query data can build the title.
            if (queryData != null) {
                queryDataTitleText = queryData.title(text);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image loader receives null whenever there is no query data.
            AppBindings.loadImageWithPlaceholderFallback(this.icon, queryDataGetIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, queryDataTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
