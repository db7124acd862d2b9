/*
 * Binds a home section model, a title, a subtitle and a header flag to a section layout made of a
 * divider, two spaces, an icon, two text views and a root whose background color is set. Each
 * setter stores its value, sets one dirty bit under the lock, notifies the property id and
 * requests a rebind. invalidateAll sets the full-rebind bit instead. executeBindings takes and
 * clears the bits, recomputes only the values whose masks match, and then writes only those views.
 * setVariable routes incoming variable ids to the matching setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class HomeSectionBinding4 extends DynamicSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only the RecyclerView is mapped here, to slot 7; mapBindings locates the other views through
     * their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by synchronized(this) in every setter, in invalidateAll and in executeBindings; zero
     * means the views already match the inputs.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public HomeSectionBinding4(DataBindingComponent component, View view) {
        // 8 is the number of views in the layout, slots 0 to 7, and the views array is filled in
        // that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
    }

    public HomeSectionBinding4(DataBindingComponent component, View view, Object[] views) {
        // The 0 is the number of observable slots, so nothing is ever registered and onFieldChange
        // has nothing to handle.
        super(component, view, 0, (View)views[6], (Space)views[5], (AppCompatImageView)views[4], (RecyclerView)views[7], (Space)views[1], (AppCompatTextView)views[2], (AppCompatTextView)views[3]);
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.dividerView.setTag((Object)null);
        this.topSpace.setTag((Object)null);
        this.sectionIcon.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag((Object)null);
        this.bottomSpace.setTag((Object)null);
        this.moreText.setTag((Object)null);
        this.emptyText.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the -1 above with the single full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some setter or invalidateAll has set a bit that executeBindings has not
            // yet taken.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. Every mask in executeBindings() (0x11, 0x13, 0x15, 0x18) includes it,
            // so the first pass writes every view.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller can tell it was not handled, and a value of the wrong
        // type throws ClassCastException.
        boolean handled = true;
        boolean result;
        if (47 == variableId) {
            this.setSection((HomePageDUSection)variable);
            result = handled;
        } else if (63 == variableId) {
            this.setSectionSubtitle((String)variable);
            result = handled;
        } else if (43 == variableId) {
            this.setShowHeader((Boolean)variable);
            result = handled;
        } else if (59 == variableId) {
            this.setSectionTitle((String)variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setShowHeader(Boolean value) {
        // The value is stored before the bit is set, so a pass started by requestRebind reads the
        // new flag. Only the deeplink visibility mask 0x15 contains bit 4.
        this.showHeader = value;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSection(HomePageDUSection value) {
        // Bit 1 is in masks 0x11, 0x13 and 0x15, so a new section recomputes everything except the
        // subtitle text.
        this.section = value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(String value) {
        // The title string is only an argument to the section's getTitle, so it affects just the
        // title text and its visibility through mask 0x13.
        this.sectionTitle = value;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setSectionSubtitle(String value) {
        // Only mask 0x18 contains bit 8, so a subtitle change rewrites only emptyText's text.
        this.sectionSubtitle = value;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    // Bits: 1 section, 2 section title, 4 show header, 8 section subtitle.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A setter that runs during the pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomePageDUSection homeSection = this.section;
        String titleParam = this.sectionTitle;
        Boolean headerFlag = this.showHeader;
        String subtitleText = this.sectionSubtitle;
        String backgroundValue = null;
        int deeplinkVisibility = 0;
        String titleTextColor;
        int hasTitleColor;
        int hasBackground;
        int lineVisibility;
        int spaceVisibility;
        String backgroundColor;
        long sectionDirty;
        // Only a section change or a full rebind gets in here; 0x11 lies inside 0x17, so the
        // second test alone decides. A null section leaves every derived value null or false,
        // which later picks the default colors and hides the divider and both spaces.
        if ((0x17L & dirty) != 0L && (sectionDirty = dirty & 0x11L) != 0L) {
            Boolean enableLine;
            Boolean enableSpace;
            if (homeSection != null) {
                titleTextColor = homeSection.getTitleTextColor();
                enableLine = homeSection.getEnableLine();
                backgroundColor = homeSection.getBackgroundColor();
                enableSpace = homeSection.getEnableSpace();
            } else {
                titleTextColor = null;
                enableLine = null;
                backgroundColor = null;
                enableSpace = null;
            }

            if (titleTextColor != null) {
                hasTitleColor = 1;
            } else {
                hasTitleColor = 0;
            }

            boolean lineEnabled = ViewDataBinding.safeUnbox(enableLine);
            if (backgroundColor != null) {
                hasBackground = 1;
            } else {
                hasBackground = 0;
            }

            boolean spaceEnabled = ViewDataBinding.safeUnbox(enableSpace);
            if (sectionDirty != 0L) {
                dirty |= hasTitleColor != 0 ? 4096L : 2048L;
            }

            if ((dirty & 0x11L) != 0L) {
                dirty |= lineEnabled ? 256L : 128L;
            }

            if ((dirty & 0x11L) != 0L) {
                dirty |= hasBackground != 0 ? 16384L : 8192L;
            }

            if ((dirty & 0x11L) != 0L) {
                dirty |= spaceEnabled ? 1024L : 512L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. A null enableLine unboxes to false, so the
            // divider is hidden.
            lineVisibility = lineEnabled ? 0 : 8;
            spaceVisibility = spaceEnabled ? 0 : 8;
        } else {
            backgroundColor = null;
            titleTextColor = null;
            spaceVisibility = 0;
            lineVisibility = 0;
            hasTitleColor = 0;
            hasBackground = 0;
        }

        long titleDirty = dirty & 0x13L;
        String titleHtml;
        int titleVisibility;
        if (titleDirty != 0L) {
            String title;
            if (homeSection != null) {
                title = homeSection.getTitle(titleParam);
            } else {
                title = null;
            }

            // Concatenation turns a null title into the text "null", so moreText always receives a
            // non-null string; whether it is shown depends on the isNotBlank check below.
            titleHtml = "" + title;
            boolean hasTitle = StringUtils.isNotBlank(title);
            if (titleDirty != 0L) {
                dirty |= hasTitle ? 64L : 32L;
            }

            if (!hasTitle) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleHtml = null;
            titleVisibility = 0;
        }

        long deeplinkDirty = dirty & 0x15L;
        if (deeplinkDirty != 0L) {
            // A null showHeader unboxes to false before it reaches getDeeplinkRedirection.
            // Example: a non-null redirection gives 0, so both the icon and emptyText show; null
            // gives 8 and hides both.
            boolean headerShown = ViewDataBinding.safeUnbox(headerFlag);
            int hasDeeplink;
            if ((homeSection != null ? homeSection.getDeeplinkRedirection(headerShown) : null) != null) {
                hasDeeplink = 1;
            } else {
                hasDeeplink = 0;
            }

            if (deeplinkDirty != 0L) {
                dirty |= hasDeeplink != 0 ? 65536L : 32768L;
            }

            deeplinkVisibility = hasDeeplink != 0 ? 0 : 8;
        }

        long subtitleDirty = dirty & 0x18L;
        long colorDirty = dirty & 0x11L;
        String titleColor;
        if (colorDirty != 0L) {
            // Null colors from the section fall back to fixed color strings, so the root
            // background and moreText's color are always given a non-null value whenever mask 0x11
            // matches.
            backgroundValue = hasBackground == 0 ? "#ffffff" : backgroundColor;
            titleColor = hasTitleColor != 0 ? titleTextColor : "#181B26";
        } else {
            titleColor = null;
        }

        if (colorDirty != 0L) {
            this.dividerView.setVisibility(lineVisibility);
            this.topSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setBackgroundColor(this.rootLayout, backgroundValue);
            this.bottomSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setTextColor(this.moreText, titleColor);
        }

        if ((dirty & 0x15L) != 0L) {
            this.sectionIcon.setVisibility(deeplinkVisibility);
            this.emptyText.setVisibility(deeplinkVisibility);
        }

        // The title visibility and its HTML text depend on both the section and the title string,
        // so they share mask 0x13.
        if ((dirty & 0x13L) != 0L) {
            this.moreText.setVisibility(titleVisibility);
            ViewBindings.setHtmlText(this.moreText, titleHtml);
        }

        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, subtitleText);
        }
    }

    static {
        includes = null;
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Slot 7 matches the RecyclerView cast in the three-argument constructor.
        ids.put(R.id.third_list, 7);
    }
}
