package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import app.farm.mapping.TelroTraSuccessViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * The type Lottie toolbar binding.
 */
public abstract class LottieToolbarBinding extends ViewDataBinding {

    /**
     * The Animation view.
     */
    public final LottieAnimationView animationView;
    /**
     * The Caption text.
     */
    public final TextView captionText;
    /**
     * The Subtitle text.
     */
    public final TextView subtitleText;
    /**
     * The Title text.
     */
    public final TextView titleText;
    /**
     * The Toolbar.
     */
    public final Toolbar toolbar;
    /**
     * The Profile.
     */
    public TelroTraSuccessViewModel profile;

    /**
     * Instantiates a new Lottie toolbar binding.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param animationView    animationView
     * @param toolbar          toolbar
     * @param titleText        titleText
     * @param subtitleText     subtitleText
     * @param captionText      captionText
     */
    public LottieToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView
            , Toolbar toolbar
            , TextView titleText
            , TextView subtitleText
            , TextView captionText
    ) {
        // The five views are assigned in parameter order. profile is not set here and stays null
        // until setProfile is called.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Inflate lottie toolbar binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attach   the attach
     * @return the lottie toolbar binding
     */
    public static LottieToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating. The four-argument overload does not make this call.
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component.
        return inflate(inflater, root, attach, null);
    }

    /**
     * Inflate lottie toolbar binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attach           the attach
     * @param bindingComponent the bindingComponent
     * @return the lottie toolbar binding
     */
    public static LottieToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object bindingComponent) {
        // The cast must match the class bound to this layout; a different class throws
        // ClassCastException.
        return (LottieToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farm_mapping_success, root, attach, bindingComponent);
    }

    /**
     * Sets profile.
     *
     * @param profile the profile
     */
    public abstract void setProfile(TelroTraSuccessViewModel profile);

}
