/*
 * Binds the item_main_image_card_child layout. It keeps the MaterialCardView and the image view as
 * final fields and holds two inputs, a SectionUIItem and a title string, which a concrete subclass
 * sets through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final AppCompatImageView iconImage;

    public SectionUIItem mSectionItem;

    /**
     * Both mSectionItem and mSectionTitle are null until assigned, and each getter returns its
     * field without a check, so callers must handle null before any setter has run.
     */
    public String mSectionTitle;

    public HomeSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
    }

    public abstract void setSectionItem(SectionUIItem sectionItem);

    public SectionUIItem getSectionItem() {
        return mSectionItem;
    }

    public abstract void setSectionTitle(String sectionTitle);

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public static HomeSectionItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is passed straight to inflateInternal, and the three-argument overload passes
     * null here; the result is then cast to this type.
     */
    public static HomeSectionItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_image_card_child, root, attachToRoot, component);
    }
}
