/*
 * Renders a wallet card from a MetaDataWallet and wires two clicks to the ClickHandler of a
 * BAWalletViewModel. setMetaData and setWalletPayload each OR a bit into dirtyFlags and request a
 * rebind. executeBindings swaps the flags out under the lock and, when bit 0x1 or rebind all is
 * set, computes texts, colors, images and visibilities from the metadata. When bit 0x2 or rebind
 * all is set, it rebuilds the click listeners. Missing metadata fields fall back to empty texts,
 * fixed hex colors or GONE views. The two nested listener classes forward clicks to the handler
 * and are cached in fields for reuse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.wallet.MetaDataWallet;
import app.wallet.BAWalletViewModel;
import app.wallet.WalletViewModel;

public class WalletCardBinding extends WalletCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11, 12 and 13 are found through these ids rather than through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleGuideLine, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.valueGuideLine, 13);
    }

    public DetailClickListener detailClickListener;
    public ActionClickListener actionClickListener;
    // 0x1: walletMetaData, 0x2: walletPayload, 0x4: rebind all
    public long dirtyFlags = -1;
    public final ConstraintLayout constraintRoot;

    public WalletCardBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slot 0 is the FrameLayout root and slot 8 the ConstraintLayout kept in
        // constraintRoot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public WalletCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (Guideline) bindings[12]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[9]
                , (MaterialCardView) bindings[7]
                , (RecyclerView) bindings[13]
                , (Space) bindings[5]
                , (Guideline) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]);
        this.container.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.cardView.setTag(null);
        // constraintRoot is held here rather than in the base class; it is the view that receives
        // the button background color.
        this.constraintRoot = (ConstraintLayout) bindings[8];
        this.constraintRoot.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both 0x5 and 0x6, so it refreshes every view group.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed, so field changes never mark views dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a wrong type for a known id fails the cast.
        if (47 == variableId) {
            setMetaData((MetaDataWallet) variable);
        } else if (118 == variableId) {
            setWalletPayload((BAWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMetaData(MetaDataWallet walletMetaData) {
        // Bit 0x1 drives every text, color, image and visibility.
        this.mMetaData = walletMetaData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setWalletPayload(BAWalletViewModel walletPayload) {
        // Bit 0x2 drives only the two click listeners.
        this.mWalletPayload = walletPayload;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule another rebind.
            this.dirtyFlags = 0;
        }
        MetaDataWallet walletMetaData = this.mMetaData;
        BAWalletViewModel walletPayload = this.mWalletPayload;
        String walletMetaDataButtonBackgroundColor = null;
        String walletMetaDataTitle = null;
        String walletMetaDataButtonTextColor = null;
        String walletMetaDataImageSubtitle = null;
        String walletMetaDataImageTitle = null;
        String walletMetaDataTitleTextColor = null;
        String walletMetaDataImage = null;
        String walletMetaDataButtonIcon = null;
        boolean hasButtonBackgroundColor = false;
        boolean hasButtonTextColor = false;
        boolean hasImageSubtitle = false;
        boolean hasImageTitle = false;
        boolean hasTitleTextColor = false;
        String buttonTextValue = null;
        // These visibilities are applied only under 0x5, where they are recomputed first, so the
        // defaults never reach a view.
        int cardViewVisibility = 0;
        int spacerVisibility = 0;
        int logoImageVisibility = 0;
        int arrowImageVisibility = 0;
        String backgroundColor = null;
        DetailClickListener walletPayloadHandlersOnBottomSheetCtaClicked = null;
        ActionClickListener walletPayloadHandlersOnCloseBottomSheetClicked = null;

        // All getters run together, so a null walletMetaData leaves every field null and every
        // has-flag false.
        if ((dirtyFlags & 0x5L) != 0) {
            String walletMetaDataButtonText = null;
            if (walletMetaData != null) {
                walletMetaDataButtonTextColor = walletMetaData.getButton_text_color();
                walletMetaDataImageSubtitle = walletMetaData.getImage_subtitle();
                walletMetaDataButtonText = walletMetaData.getButton_text();
                walletMetaDataImageTitle = walletMetaData.getImage_title();
                walletMetaDataTitleTextColor = walletMetaData.getTitle_text_color();
                walletMetaDataImage = walletMetaData.getImage();
                walletMetaDataButtonIcon = walletMetaData.getButton_icon();
                walletMetaDataButtonBackgroundColor = walletMetaData.getButton_background_color();
                walletMetaDataTitle = walletMetaData.getTitle();
            }
            hasButtonTextColor = (walletMetaDataButtonTextColor != null);
            hasImageSubtitle = (walletMetaDataImageSubtitle != null);
            buttonTextValue = "" + walletMetaDataButtonText;
            boolean hasButtonText = (walletMetaDataButtonText != null);
            hasImageTitle = (walletMetaDataImageTitle != null);
            hasTitleTextColor = (walletMetaDataTitleTextColor != null);
            boolean hasImage = (walletMetaDataImage != null);
            boolean hasButtonIcon = (walletMetaDataButtonIcon != null);
            hasButtonBackgroundColor = (walletMetaDataButtonBackgroundColor != null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasButtonTextColor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImageSubtitle) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasButtonText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImageTitle) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasTitleTextColor) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImage) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasButtonIcon) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasButtonBackgroundColor) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: button_text set, image null and button_icon set give cardView VISIBLE,
            // iconImage GONE, spacer VISIBLE and arrowImage VISIBLE (0 is VISIBLE, 8 is GONE).
            cardViewVisibility = hasButtonText ? 0 : 8;
            spacerVisibility = hasImage ? 8 : 0;
            logoImageVisibility = hasImage ? 0 : 8;
            arrowImageVisibility = hasButtonIcon ? 0 : 8;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            WalletViewModel.ClickHandler walletPayloadHandlers = null;
            if (walletPayload != null) {
                // read walletPayload.handlers
                walletPayloadHandlers = walletPayload.getClickHandler();
            }
            // With no payload or no handler, both listeners stay null and both views get their
            // click listeners cleared.
            if (walletPayloadHandlers != null) {
                walletPayloadHandlersOnBottomSheetCtaClicked = (((detailClickListener == null) ? (detailClickListener = new DetailClickListener()) : detailClickListener).setTarget(walletPayloadHandlers));
                walletPayloadHandlersOnCloseBottomSheetClicked = (((actionClickListener == null) ? (actionClickListener = new ActionClickListener()) : actionClickListener).setTarget(walletPayloadHandlers));
            }
        }
        // Fallbacks run after presence is known: a missing image title or subtitle becomes empty
        // text, and missing title or button text colors take fixed hex values.
        if ((dirtyFlags & 0x5L) != 0) {
            // fall back to empty texts and default colors
            if (!hasImageTitle) {
                walletMetaDataImageTitle = "";
            }
            if (!hasImageSubtitle) {
                walletMetaDataImageSubtitle = "";
            }
            if (!hasTitleTextColor) {
                walletMetaDataTitleTextColor = "#181B26";
            }
            if (!hasButtonTextColor) {
                walletMetaDataButtonTextColor = "#FFFFFF";
            }
            // A missing button background color also takes a fixed hex value; otherwise the
            // metadata string is passed to setBackgroundColor as given.
            backgroundColor = hasButtonBackgroundColor ? walletMetaDataButtonBackgroundColor : "#047F58";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // logoImage calls onCloseBottomSheetClicked and cardView calls
            // onBottomSheetCtaClicked.
            this.logoImage.setOnClickListener(walletPayloadHandlersOnCloseBottomSheetClicked);
            this.cardView.setOnClickListener(walletPayloadHandlersOnBottomSheetCtaClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // iconImage uses the visibility computed from the image, not logoImage, whose
            // visibility is never set here.
            this.iconImage.setVisibility(logoImageVisibility);
            // The image path is null exactly when iconImage has just been made GONE; the four
            // numbers are corner values passed to the loader.
            app.binding.adapters.AppBindings.loadRoundedCornersImage(this.iconImage, walletMetaDataImage, 40.0F, 40.0F, 0.0F, 0.0F);
            this.arrowImage.setVisibility(arrowImageVisibility);
            // The button icon path is null exactly when arrowImage has just been made GONE.
            AppBindings.loadImageNoPlaceholder(this.arrowImage, walletMetaDataButtonIcon);
            this.cardView.setVisibility(cardViewVisibility);
            app.binding.BindingAdapters.setBackgroundColor(this.constraintRoot, backgroundColor);
            this.spacer.setVisibility(spacerVisibility);
            TextViewBindingAdapter.setText(this.titleText, buttonTextValue);
            // titleText shows button_text in button_text_color, or in the fallback color when none
            // is given.
            app.binding.BindingAdapters.setTextColor(this.titleText, walletMetaDataButtonTextColor);
            TextViewBindingAdapter.setText(this.balanceText, walletMetaDataImageSubtitle);
            TextViewBindingAdapter.setText(this.amountText, walletMetaDataImageTitle);
            app.binding.BindingAdapters.setTextColor(this.dateText, walletMetaDataTitleTextColor);
            // dateText shows the metadata title through setIconText, colored with title_text_color
            // or its fallback.
            ViewBindings.setIconText(this.dateText, walletMetaDataTitle, 52);
        }
    }

    // Listener Stub Implementations
    public static class ActionClickListener implements View.OnClickListener {
        public WalletViewModel.ClickHandler value;

        public ActionClickListener setTarget(WalletViewModel.ClickHandler value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed only after setTarget got a non-null handler, so value is set when a click
            // arrives.
            this.value.onCloseBottomSheetClicked(arg0);
        }
    }

    public static class DetailClickListener implements View.OnClickListener {
        public WalletViewModel.ClickHandler value;

        public DetailClickListener setTarget(WalletViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to onBottomSheetCtaClicked.
            this.value.onBottomSheetCtaClicked(arg0);
        }
    }

}
