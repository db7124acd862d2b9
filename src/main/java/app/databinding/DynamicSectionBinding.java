/*
 * Binds the item_main_image_banner layout: a section icon, top and bottom Space views, a divider,
 * a RecyclerView of items and two text views. Four variables sit beside the final view references:
 * a header flag, the section model, and title and subtitle strings. They are supplied through
 * abstract setters after inflate has created the binding, and they can change while the view
 * references cannot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicSectionBinding extends ViewDataBinding {

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, for example before any
     * value is set.
     */
    public Boolean showHeader;

    public final View dividerView;

    public final Space bottomSpace;

    public final AppCompatImageView sectionIcon;

    public final RecyclerView itemList;

    public String sectionSubtitle;

    public final Space topSpace;

    public HomePageDUSection section;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView moreText;

    public String sectionTitle;

    /**
     * Views arrive in the order divider, top space, icon, list, bottom space, more text, empty
     * text, which differs from the field order, and callers must match this sequence exactly.
     */
    public DynamicSectionBinding(Object bindingComponent, View root, int variableCount,
            View dividerView, Space topSpace, AppCompatImageView sectionIcon,
            RecyclerView itemList, Space bottomSpace, AppCompatTextView moreText,
            AppCompatTextView emptyText) {
        super(bindingComponent, root, variableCount);
        this.dividerView = dividerView;
        this.topSpace = topSpace;
        this.sectionIcon = sectionIcon;
        this.itemList = itemList;
        this.bottomSpace = bottomSpace;
        this.moreText = moreText;
        this.emptyText = emptyText;
    }

    public abstract void setShowHeader(Boolean showHeader);

    public abstract void setSection(HomePageDUSection section);

    public abstract void setSectionTitle(String sectionTitle);

    public abstract void setSectionSubtitle(String sectionSubtitle);

    public static DynamicSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static DynamicSectionBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the library maps item_main_image_banner to a subclass of this type;
        // anything else throws ClassCastException.
        return (DynamicSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_main_image_banner, parent, attachToParent, component);
    }
}
