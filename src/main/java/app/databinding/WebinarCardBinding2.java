/*
 * Fills one webinar card from a WebinarItem: an image, a date line, a live-now label, a
 * registered-count label and a title, each with its own visibility rule. setWebinar stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those
 * bits and, only if one of them was set, reads the item's getters and writes image, text and
 * visibility to the views. The item itself is not observed, so changes inside an item already set
 * appear only after setWebinar or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem;

public class WebinarCardBinding2 extends WebinarItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have IDs but no bound values; each number is that view's slot in the bindings
     * array handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the webinar was replaced and 0x2 means full invalidation. The value is -1 only
     * until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView mboundView0;

    static {
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.action_layout_2, 7);
        sViewsWithIds.put(R.id.content_layout_4, 8);
    }

    public WebinarCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Array length 9 covers slot 0, the root card, through slot 8, the highest value in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WebinarCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 1 to 5 are the bound views and slots 6 to 8 come from
        // sViewsWithIds. The superclass takes them as image, two layouts, overlay, then the four
        // text views.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.thumbnailView.setTag(null);
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        speakerText.setTag(null);
        joinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // 47 is the only variable id accepted; any other id returns false.
        if (47 == variableId) {
            setWebinar((WebinarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebinar(WebinarItem Webinar) {
        this.webinar = Webinar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setWebinar landing in between sets bit 0x1 again, so
        // at worst the next pass repeats the work.
        WebinarItem webinar = WebinarCardBinding2.this.webinar;
        long webinarDirty = dirtyFlags & 0x3L;
        int registeredVisibility = View.GONE;
        String imageUrl = null;
        String thumbnailImage;
        Integer registeredCount;
        String registeredTextWithCount;
        String displayMonth;
        String liveNowDisplayText;
        boolean liveNow;
        boolean hasThumbnail;
        boolean hasRegisteredCount;
        boolean hasDisplayDate;
        int liveVisibility;
        String displayDateText;
        String title;
        // Dirty bits above 0x2 only record which branch each value took.
        if (webinarDirty != 0) {
            Boolean isLiveNow;
            String displayDate;
            // A null item leaves every value null; the null isLiveNow then unboxes to false.
            if (webinar != null) {
                isLiveNow = webinar.isLiveNow();
                thumbnailImage = webinar.getThumbnailImage();
                title = webinar.getTitle();
                registeredCount = webinar.getRegisteredCount();
                displayDate = webinar.getDisplayDate();
                registeredTextWithCount = webinar.getRegisteredTextWithCount();
                displayMonth = webinar.getDisplayMonth();
                liveNowDisplayText = webinar.getLiveNowDisplayText();
            } else {
                displayDate = null;
                registeredTextWithCount = null;
                displayMonth = null;
                liveNowDisplayText = null;
                isLiveNow = null;
                thumbnailImage = null;
                title = null;
                registeredCount = null;
            }
            // safeUnbox turns a null Boolean into false instead of throwing.
            liveNow = safeUnbox(isLiveNow);
            hasThumbnail = thumbnailImage != null;
            hasRegisteredCount = registeredCount != null;
            String datePrefix = displayDate + " ";
            hasDisplayDate = displayDate != null;
            if (webinarDirty != 0) {
                dirtyFlags |= liveNow ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasThumbnail) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRegisteredCount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDisplayDate) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            liveVisibility = liveNow ? View.VISIBLE : View.GONE;
            // With displayDate "D" and displayMonth "M" this gives "D M". The line is made visible
            // only when both values are non-null.
            displayDateText = datePrefix + displayMonth;
        } else {
            registeredTextWithCount = null;
            displayMonth = null;
            liveNowDisplayText = null;
            displayDateText = null;
            title = null;
            thumbnailImage = null;
            registeredCount = null;
            hasDisplayDate = false;
            liveVisibility = 0;
            liveNow = false;
            hasThumbnail = false;
            hasRegisteredCount = false;
        }
        // True only for a non-null count above zero: 5 gives true, while 0 or null gives false.
        boolean hasRegistrations = (dirtyFlags & 0x80L) != 0 && safeUnbox(registeredCount) > 0;
        // The banner is fetched only when there is no thumbnail (bit 0x4) and serves as the
        // fallback image.
        String bannerImage = (dirtyFlags & 0x4L) != 0 && webinar != null ? webinar.getBannerImage() : null;
        boolean hasDisplayMonth = (dirtyFlags & 0x800L) != 0 && displayMonth != null;
        long bindDirty = dirtyFlags & 0x3L;
        int dateVisibility;
        if (bindDirty != 0) {
            // The thumbnail wins whenever it is non-null; otherwise the banner is used, which may
            // itself be null.
            imageUrl = hasThumbnail ? thumbnailImage : bannerImage;
            if (!hasRegisteredCount) {
                hasRegistrations = false;
            }
            // The date line needs both a display date and a display month; lacking either hides
            // it.
            if (!hasDisplayDate) {
                hasDisplayMonth = false;
            }
            if (bindDirty != 0) {
                if (hasRegistrations) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDisplayMonth ? 0x20L : 0x10L;
            }
            dateVisibility = hasDisplayMonth ? View.VISIBLE : View.GONE;
        } else {
            dateVisibility = 0;
            hasRegistrations = false;
        }
        // The registered label shows only with at least one registration and no live session. A
        // count of 3 while not live gives VISIBLE; a count of 3 while live, or a count of 0, gives
        // GONE.
        boolean showRegistered = (dirtyFlags & 0x2000L) != 0 && !liveNow;
        long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0) {
            if (!hasRegistrations) {
                showRegistered = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= showRegistered ? 0x8000L : 0x4000L;
            }
            if (showRegistered) {
                registeredVisibility = View.VISIBLE;
            }
        } else {
            registeredVisibility = View.VISIBLE;
        }
        // All view writes sit in this one block, so a pass without bit 0x1 or 0x2 touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives null when the item has neither a thumbnail nor a banner.
            AppBindings.loadImage(this.thumbnailView, imageUrl);
            // titleText carries the combined date line, not the webinar title.
            TextViewBindingAdapter.setText(this.titleText, displayDateText);
            this.titleText.setVisibility(dateVisibility);
            // dateText shows the live-now label, visible only while isLiveNow is true.
            TextViewBindingAdapter.setText(this.dateText, liveNowDisplayText);
            this.dateText.setVisibility(liveVisibility);
            TextViewBindingAdapter.setText(this.speakerText, registeredTextWithCount);
            this.speakerText.setVisibility(registeredVisibility);
            // joinText receives the webinar title and is the only text view here whose visibility
            // this code never changes.
            TextViewBindingAdapter.setText(this.joinText, title);
        }
    }
}
