/*
 * Binds the R.layout.item_main_new_feature layout (a card with icon, title, action text, arrow,
 * divider and two spacers) to a HomePageDUSection and a MainViewModel. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with that layout id. The resulting object's abstract setters
 * then take the section and the view model so that a concrete subclass can bind them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding10 extends ViewDataBinding {
    public final MaterialCardView sectionCard;

    public final View divider;

    public final Space topSpacer;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView arrowIcon;

    public final Space bottomSpacer;

    /**
     * Holds a view model next to the per-item section. Nothing here sets it, so it stays null
     * until setMainViewModel or a direct assignment provides one.
     */
    public MainViewModel mainViewModel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView actionText;

    public HomePageDUSection section;

    public HomeSectionBinding10(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView sectionCard, View divider, Space topSpacer, AppCompatImageView iconImage,
            AppCompatImageView arrowIcon, Space bottomSpacer, AppCompatTextView titleText,
            AppCompatTextView actionText) {
        // The spacers are androidx.legacy.widget.Space instances, so the two spacer fields refer
        // to that class rather than android.widget.Space.
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionCard = sectionCard;
        this.divider = divider;
        this.topSpacer = topSpacer;
        this.iconImage = iconImage;
        this.arrowIcon = arrowIcon;
        this.bottomSpacer = bottomSpacer;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public abstract void setSection(HomePageDUSection section);

    public static HomeSectionBinding10 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then always passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeSectionBinding10 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The explicit cast turns the ViewDataBinding returned for R.layout.item_main_new_feature
        // into this type.
        return (HomeSectionBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_new_feature, root, attachToRoot, component);
    }
}
