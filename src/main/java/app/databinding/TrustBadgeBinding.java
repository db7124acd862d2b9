/*
 * Binds the item_ecommerce_trust_badges layout (an icon, a divider and a text view) to two
 * variables: the badge data and a boxed Boolean showBadge. Both are set through abstract setters.
 * inflate passes a null component to inflateInternal, whose cast assumes the library returns a
 * subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TrustBadgeBinding extends ViewDataBinding {

    public TrustBadgeData badgeData;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean showBadge;

    public final AppCompatImageView badgeIcon;

    public final View divider;

    public final AppCompatTextView badgeText;

    /**
     * The arguments come in the order icon, divider, text, matching the order in which the fields
     * are assigned.
     */
    public TrustBadgeBinding(Object bindingComponent, View root, int variableCount,
            AppCompatImageView badgeIcon, View divider, AppCompatTextView badgeText) {
        super(bindingComponent, root, variableCount);
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.badgeText = badgeText;
    }

    public abstract void setBadgeData(TrustBadgeData badgeData);

    public abstract void setShowBadge(Boolean showBadge);

    public static TrustBadgeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static TrustBadgeBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (TrustBadgeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_ecommerce_trust_badges, parent, attachToParent, component);
    }
}
