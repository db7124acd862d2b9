/*
 * Defines the wallet card binding's view fields and its two variables, a MetaDataWallet and a
 * BAWalletViewModel. How these variables are set is left to subclass overrides of setMetaData and
 * setWalletPayload. The constructor only stores thirteen views in order; nothing here registers
 * fields or binds values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import app.wallet.BAWalletViewModel;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.wallet.MetaDataWallet;

/**
 * Base of WalletCardBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class WalletCardBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final Guideline card;
    public final ImageView closeImage;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView arrowImage;
    public final MaterialCardView cardView;
    public final RecyclerView valueGuideLine;
    public final Space spacer;
    public final Guideline titleGuideLine;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView imageTitleText;
    public final AppCompatTextView dateText;
    /**
     * Unlike the views, both variables are public and not final; assigning them directly bypasses
     * whatever the two abstract setters do.
     */
    public MetaDataWallet walletMetaData;
    public BAWalletViewModel walletPayload;

    public WalletCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container, Guideline card, ImageView closeImage, AppCompatImageView logoImage, AppCompatImageView arrowImage, MaterialCardView cardView, RecyclerView valueGuideLine, Space spacer, Guideline titleGuideLine, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView imageTitleText, AppCompatTextView dateText) {
        // Each view argument lands in the field of the same name. Several share a type (two
        // Guidelines, two AppCompatImageViews, four text views), so a subclass passing them out of
        // order would still compile.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.card = card;
        this.closeImage = closeImage;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.cardView = cardView;
        this.valueGuideLine = valueGuideLine;
        this.spacer = spacer;
        this.titleGuideLine = titleGuideLine;
        this.titleText = titleText;
        this.amountText = amountText;
        this.imageTitleText = imageTitleText;
        this.dateText = dateText;
    }

    /**
     * Abstract, so each concrete binding decides how a new value reaches the views.
     */
    public abstract void setMetaData(MetaDataWallet walletMetaData);

    public abstract void setWalletPayload(BAWalletViewModel walletPayload);
}
