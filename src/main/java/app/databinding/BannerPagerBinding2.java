/*
 * Abstract binding for the item_pest_ad_container layout, exposing its ViewPager and
 * CircleIndicator and one SeltaZaViewModel variable named adapter. A subclass implements
 * setAdapter, and the static inflate methods obtain the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.advisory.SeltaZaViewModel;

import com.misano.leannutri.R;
import me.relex.circleindicator.CircleIndicator;

public abstract class BannerPagerBinding2 extends ViewDataBinding {

    /**
     * getAdapter returns this field as it is. Nothing in this class writes it, so it stays null
     * until setAdapter or other code stores a value.
     */
    public SeltaZaViewModel mAdapter;
    @NonNull public final ViewPager pager;
    @NonNull public final CircleIndicator indicator;

    public BannerPagerBinding2(Object parentLoader, View root, int changeId, ViewPager pager, CircleIndicator indicator) {
        super(parentLoader, root, changeId);
        this.pager = pager;
        this.indicator = indicator;
    }

    @NonNull
    public static BannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static BannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to BannerPagerBinding2, so the cast succeeds only if the binding
        // created for item_pest_ad_container is a subclass of this class.
        return (BannerPagerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_pest_ad_container, root, attachToRoot, component);
    }

    public abstract void setAdapter(@Nullable SeltaZaViewModel adapter);

    public SeltaZaViewModel getAdapter() {
        return mAdapter;
    }
}
