/*
 * Binds the item_pf_kd_header_circle layout, a ConstraintLayout root with an image view and a
 * label text view, and declares no bound variables. inflate passes a null component to
 * inflateInternal, which asks the data binding library for the instance and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class LabelBadgeBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final TextView labelText;

    public final ImageView imageView;

    /**
     * root is the View handed to the base class, while root0 is the ConstraintLayout stored in the
     * root field; they are separate parameters.
     */
    public LabelBadgeBinding(Object bindingComponent, View root, int variableCount,
            ConstraintLayout root0, ImageView imageView, TextView labelText) {
        super(bindingComponent, root, variableCount);
        this.root = root0;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    public static LabelBadgeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static LabelBadgeBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (LabelBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_header_circle,
                parent, attachToParent, component);
    }
}
