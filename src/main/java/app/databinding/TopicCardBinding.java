/*
 * Binds a topic card whose single text view shows the result of topic.title(topicTitle), combining
 * the bound TopicItem with a separately bound title string. setTopic and setTopicTitle each OR a
 * bit into mDirtyFlags (0x1 and 0x2, with 0x4 for invalidate-all) and request a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes the text whenever
 * any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.TopicItem;

public class TopicCardBinding extends TopicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public long mDirtyFlags = -1L;

    public TopicCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card view at index 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TopicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass writes the text even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 carries the topic and id 61 the title string; any other id returns false.
        if (47 == variableId) {
            setTopic((TopicItem) variable);
        } else if (61 == variableId) {
            setTopicTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicItem Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTopicTitle(@Nullable String TopicTitle) {
        this.mTopicTitle = TopicTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the topic object reach the view only when
        // setTopic is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicItem topic = this.mTopic;
        java.lang.String topicTitle = this.mTopicTitle;
        java.lang.String topicTitleText = null;

        // A change to either variable recomputes the text because the text depends on both. With
        // no topic, the text is null whatever the title string is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (topic != null) {
                topicTitleText = topic.title(topicTitle);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(titleText, topicTitleText);
        }
    }
}
