/*
 * Binds the item_premium_buy_service layout, a ConstraintLayout with title and subtitle text
 * views. It has three variables: a SectionItem and separate title and subtitle strings, each set
 * through an abstract setter after inflate. The view fields are final, while the variable fields
 * are not and start out null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MelsaDexSectionBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final ConstraintLayout root;

    public SectionItem sectionItem;

    public String title;

    public String subtitle;

    /**
     * root0 is stored in the root field, and the root parameter goes only to the base class.
     */
    public MelsaDexSectionBinding(Object bindingComponent, View root, int variableCount,
            ConstraintLayout root0, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, variableCount);
        this.root = root0;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSectionItem(SectionItem sectionItem);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public static MelsaDexSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static MelsaDexSectionBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the library maps item_premium_buy_service to a subclass of this type;
        // otherwise ClassCastException is thrown.
        return (MelsaDexSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_premium_buy_service, parent, attachToParent, component);
    }
}
