/*
 * Binds a wallet layout to a BAWalletViewModel and a MetaDataWallet, each stored in a public field
 * with an abstract setter and a getter that returns it unchanged. Thirteen view references are
 * fixed at construction: a FrameLayout, a MaterialCardView, a RecyclerView, four texts, a plain
 * ImageView, two AppCompatImageViews, a Space and two Guidelines. The inflate overloads inflate
 * its layout resource through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.wallet.MetaDataWallet;

import app.wallet.BAWalletViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WalletCardBinding2 extends ViewDataBinding {
    /**
     * Holds a BAWalletViewModel under the name walletPayload; it is null until written, and
     * getWalletPayload returns it as it stands.
     */
    public BAWalletViewModel mWalletPayload;

    public MetaDataWallet mMetaData;

    public final FrameLayout container;
    public final Guideline topGuideline;
    /**
     * logoImage is a plain ImageView, unlike the two AppCompatImageView fields.
     */
    public final ImageView logoImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView arrowImage;
    public final MaterialCardView cardView;
    public final RecyclerView transactionList;
    public final androidx.legacy.widget.Space spacer;
    public final Guideline bottomGuideline;
    public final AppCompatTextView titleText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;

    /**
     * Guideline and AppCompatImageView appear twice and AppCompatTextView four times, so
     * same-typed arguments can swap without a compile error; each field takes the parameter of its
     * own name.
     */
    public WalletCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout container,
                                 Guideline topGuideline,
                                 ImageView logoImage,
                                 AppCompatImageView iconImage,
                                 AppCompatImageView arrowImage,
                                 MaterialCardView cardView,
                                 RecyclerView transactionList,
                                 androidx.legacy.widget.Space spacer,
                                 Guideline bottomGuideline,
                                 AppCompatTextView titleText,
                                 AppCompatTextView balanceText,
                                 AppCompatTextView amountText,
                                 AppCompatTextView dateText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topGuideline = topGuideline;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.cardView = cardView;
        this.transactionList = transactionList;
        this.spacer = spacer;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * Abstract; getWalletPayload and getMetaData return only mWalletPayload and mMetaData, so each
     * setter must write its field for the getters to see the value.
     */
    public abstract void setWalletPayload(BAWalletViewModel vm);

    public BAWalletViewModel getWalletPayload() {
        return mWalletPayload;
    }
    public abstract void setMetaData(MetaDataWallet vm);

    public MetaDataWallet getMetaData() {
        return mMetaData;
    }

    public static WalletCardBinding2 inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot) {
        // The returned default component is discarded; null goes to the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static WalletCardBinding2 inflate(LayoutInflater inflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot,
                                             Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout resource is not a
        // WalletCardBinding2.
        return ((WalletCardBinding2) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_wallet_how_it_works_bottom_sheet, viewGroup, attachToRoot,
                bindingComponent));
    }
}
