/*
 * Binds a webinar card's image to a WebinarItem and its list position. The card at position 2
 * loads the item's 2x3 image when it has one, and other cards load the banner image. The two
 * setters set dirty bits and request a rebind. executeBindings copies and clears the bits, picks
 * the URL through extra bits 0x8 to 0x40 set on its local copy, and passes the URL to
 * loadImageWithFallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem;

public class WebinarCardBinding extends WebinarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bits: 0x1 webinarItem, 0x2 position, 0x4 invalidateAll
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final MaterialCardView card;

    /**
     * @param bindingComponent The bindingComponent passed into this one
     */
    public WebinarCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the card root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 sets the item and id 22 the position, and other ids return false.
        if (47 == variableId) {
            setWebinarItem((WebinarItem) variable);
        } else if (22 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setWebinarItem(@Nullable WebinarItem WebinarItem) {
        this.webinarItem = WebinarItem;
        synchronized (this) {
            mDirtyFlags |= 0x1;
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
        WebinarItem item = this.webinarItem;
        Integer position = this.position;
        boolean hasImage_2x3 = true;
        boolean useImage_2x3 = false;
        boolean atPositionTwo;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null position unboxes to 0, so a card with no position takes the banner path, and
            // bit 0x40 marks position 2.
            atPositionTwo = ViewDataBinding.safeUnbox(position) == 2;
            if (atPositionTwo) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            atPositionTwo = false;
        }
        String imageUrl = null;
        String image_2x3;
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                image_2x3 = item.getImage_2x3();
            } else {
                image_2x3 = null;
            }
            // A missing 2x3 image at position 2 clears hasImage_2x3, which sends that card to the
            // banner.
            if (image_2x3 == null) {
                hasImage_2x3 = false;
            }
        } else {
            image_2x3 = null;
            hasImage_2x3 = false;
        }
        // the item at position 2 shows its 2x3 image when it has one, all others the banner
        if ((dirtyFlags & 0x7L) != 0) {
            if (atPositionTwo) {
                useImage_2x3 = hasImage_2x3;
            }
            if (useImage_2x3) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        String bannerImage;
        // Only one getter runs: bit 0x10 reads the 2x3 image again and bit 0x8 reads the banner,
        // and with a null item both stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0 && item != null) {
                image_2x3 = item.getImage_2x3();
            }
            if ((dirtyFlags & 0x8L) != 0 && item != null) {
                bannerImage = item.getBannerImage();
            } else {
                bannerImage = null;
            }
        } else {
            bannerImage = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For position 2 with a 2x3 image of "a.jpg" the URL is "a.jpg", while position 2
            // without a 2x3 image, or position 5, gives the banner URL.
            imageUrl = useImage_2x3 ? image_2x3 : bannerImage;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every item, position or full-rebind change even when the URL is the same,
            // and a null item passes null.
            app.binding.adapters.AppBindings.loadImageWithFallback(this.imageView, imageUrl);
        }
    }

    public WebinarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // Mapping tags are cleared before the card is stored, and invalidateAll runs last to start
        // the first bind.
        this.imageView.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
