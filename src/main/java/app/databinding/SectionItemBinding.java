/*
 * Binds the section_item layout to an icon and a ConstraintLayout and carries two variables, a
 * SectionUIItem and a title string. Inflating goes through ViewDataBinding.inflateInternal with a
 * cast to this class. Data reaches the views only through the abstract setters, which a concrete
 * subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both variables start null and this class never writes them; assigning the public fields
     * directly bypasses setSectionItem and setTitle.
     */
    @Nullable
    public SectionUIItem sectionItem;
    @Nullable
    public String title;

    public SectionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    public abstract void setSectionItem(@Nullable SectionUIItem sectionItem);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot,
            @Nullable Object component) {
        // The cast throws ClassCastException if section_item does not map to this binding class.
        return (SectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_item,
                container, attachToRoot, component);
    }
}
