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
    public final AppCompatImageView spacer;
    public final MaterialCardView cardView;
    public final RecyclerView valueGuideLine;
    public final Space arrowImage;
    public final Guideline titleGuideLine;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView imageTitleText;
    public MetaDataWallet walletMetaData;
    public BAWalletViewModel walletPayload;

    public WalletCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container, Guideline card, ImageView closeImage, AppCompatImageView logoImage, AppCompatImageView spacer, MaterialCardView cardView, RecyclerView valueGuideLine, Space arrowImage, Guideline titleGuideLine, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView titleText, AppCompatTextView imageTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.card = card;
        this.closeImage = closeImage;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.cardView = cardView;
        this.valueGuideLine = valueGuideLine;
        this.arrowImage = arrowImage;
        this.titleGuideLine = titleGuideLine;
        this.dateText = dateText;
        this.amountText = amountText;
        this.titleText = titleText;
        this.imageTitleText = imageTitleText;
    }

    public abstract void setMetaData(MetaDataWallet walletMetaData);

    public abstract void setWalletPayload(BAWalletViewModel walletPayload);
}
