/*
 * Binds the item_premium_service layout: two image views and a title text view as final fields. It
 * also holds three bindable inputs, a SectionItem, a title string and an expanded flag, each with
 * an abstract setter and a getter that returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MelsaDexSectionBinding3 extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public SectionItem mSectionItem;

    public String mSectionTitle;

    /**
     * A boxed Boolean has three states: null until set, TRUE or FALSE. Unboxing getExpanded() into
     * a boolean before any value is stored throws NullPointerException.
     */
    public Boolean mExpanded;

    public MelsaDexSectionBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public abstract void setSectionItem(SectionItem sectionItem);

    public SectionItem getSectionItem() {
        return mSectionItem;
    }

    public abstract void setSectionTitle(String sectionTitle);

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public abstract void setExpanded(Boolean expanded);

    public Boolean getExpanded() {
        return mExpanded;
    }

    public static MelsaDexSectionBinding3 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component goes to inflateInternal unchanged. The cast to MelsaDexSectionBinding3 works
     * only if the layout's binding is this type or a subclass.
     */
    public static MelsaDexSectionBinding3 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (MelsaDexSectionBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_premium_service, root, attachToRoot, component);
    }
}
