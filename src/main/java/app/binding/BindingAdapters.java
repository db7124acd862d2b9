package app.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import app.advisory.NurseryAdapter;
import app.advisory.WeedAdapter;
import app.alvetra.AlveTraPagerAdapter;
import app.binding.adapters.AppBindings;
import app.crop.ui.PopDetailItemsAdapter;
import app.melvera.MyFarmItemsAdapter;
import app.norroza.ReportAdapter;
import app.taluka.TalukaAdapter;
import app.village.VillageItemsAdapter;
import language.LanguageAdapter;
import stateselect.StateAdapter;
import ui.district.DistrictAdapter;

/**
 * Binding adapters the generated bindings call on this class: colours given as "#RRGGBB" strings,
 * the items of lists and pagers, and the view states that have no adapter of their own.
 */
public class BindingAdapters {

    /** A blank colour leaves the text colour as the layout set it. */
    public static void setTextColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    /** A blank colour leaves the background as the layout set it. */
    public static void setBackgroundColor(View view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * The adapter holds the same list the view model fills: a ListAdapter gets a copy to diff,
     * any other adapter is told that its data changed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView view, List items) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items == null ? null : new ArrayList(items));
        } else if (items != null && adapter instanceof StateAdapter) {
            // The pickers' adapters keep their own full and filtered lists: refill both.
            ((StateAdapter) adapter).clearStates();
            ((StateAdapter) adapter).addStates(items);
        } else if (items != null && adapter instanceof DistrictAdapter) {
            ((DistrictAdapter) adapter).clearDistricts();
            ((DistrictAdapter) adapter).addDistricts(items);
        } else if (items != null && adapter instanceof TalukaAdapter) {
            ((TalukaAdapter) adapter).clearTalukas();
            ((TalukaAdapter) adapter).addTalukas(items);
        } else if (items != null && adapter instanceof VillageItemsAdapter) {
            ((VillageItemsAdapter) adapter).clearItems();
            ((VillageItemsAdapter) adapter).addItems(items);
        } else if (items != null && adapter instanceof LanguageAdapter) {
            ((LanguageAdapter) adapter).clear();
            ((LanguageAdapter) adapter).addItems(items);
        } else if (items != null && adapter instanceof PopDetailItemsAdapter) {
            ((PopDetailItemsAdapter) adapter).clearItems();
            ((PopDetailItemsAdapter) adapter).addItems(items);
        } else if (items != null && adapter instanceof ReportAdapter) {
            ((ReportAdapter) adapter).clearReports();
            ((ReportAdapter) adapter).addReports(items);
        } else if (items != null && adapter instanceof NurseryAdapter) {
            ((NurseryAdapter) adapter).clearItems();
            ((NurseryAdapter) adapter).addItems(items);
        } else if (items != null && adapter instanceof WeedAdapter) {
            ((WeedAdapter) adapter).clearItems();
            ((WeedAdapter) adapter).addItems(items);
        } else if (items != null && adapter instanceof MyFarmItemsAdapter) {
            ((MyFarmItemsAdapter) adapter).clearItems();
            ((MyFarmItemsAdapter) adapter).addItems(items);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A true value plays the animation, false pauses it and null leaves it as it is. */
    public static void setPlaying(LottieAnimationView view, Boolean playing) {
        if (Boolean.TRUE.equals(playing)) {
            view.playAnimation();
        } else if (Boolean.FALSE.equals(playing)) {
            view.pauseAnimation();
        }
    }

    /** The pager's adapter reads the same list, so it only has to recount its pages (the soil report's keeps its own). */
    public static void setPagerItems(ViewPager pager, List<?> items) {
        if (items != null && pager.getAdapter() instanceof AlveTraPagerAdapter) {
            // The soil report's pager keeps its own page list: refill it.
            ((AlveTraPagerAdapter) pager.getAdapter()).clearFragments();
            ((AlveTraPagerAdapter) pager.getAdapter()).addFragments((List) items);
        } else if (items != null && pager.getAdapter() instanceof app.viewmodel.WeatherPagerAdapter) {
            // The weather page's forecast days: the adapter keeps its own copy
            ((app.viewmodel.WeatherPagerAdapter) pager.getAdapter()).clearForecasts();
            ((app.viewmodel.WeatherPagerAdapter) pager.getAdapter()).addForecasts(items);
        } else if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The view's state drawables show the state (expanded, selected, empty). */
    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** A disabled view takes no clicks and is dimmed. */
    public static void setDisabled(View view, boolean disabled) {
        view.setEnabled(!disabled);
        view.setAlpha(disabled ? 0.5f : 1f);
    }

    public static void bindMinValue(View view, Integer minValue) {
        view.setMinimumWidth(minValue == null ? 0 : minValue);
    }

    /** The YouTube still of the video, as its image server names it. */
    public static void loadVideoThumbnail(ImageView view, String videoId) {
        AppBindings.loadImage(view, TextUtils.isEmpty(videoId) ? null : "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg");
    }

    /**
     * "location separator description"; with a blank location only the description shows.
     */
    public static void setSeeMoreText(TextView view, String location, String separator, String description,
                                      boolean showLocation, boolean showDescription) {
        StringBuilder text = new StringBuilder();
        if (showLocation && !TextUtils.isEmpty(location)) {
            text.append(location).append(separator).append(' ');
        }
        if (showDescription && description != null) {
            text.append(description);
        }
        view.setText(text.toString().trim());
    }
}
