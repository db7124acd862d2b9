/*
 * Shows a list of EarningTips in a RecyclerView using two row layouts. getItemViewType decides
 * each row's type, and onCreateViewHolder uses that type to inflate the matching holder through
 * its static factory. onBindViewHolder computes the type again to pick which cast to use, then
 * passes the item and languageCode into the row's data binding. setItems replaces the whole list
 * and forces every row to rebind.
 */
package referral;

import app.databinding.EarningTipsBinding;
import app.databinding.EarningTipsBinding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.referral.EarningTips;

import java.util.List;

public final class EarningTipsAdapter extends RecyclerView.Adapter {

    public final String tag;

    public final int viewTypeEarned;

    /**
     * Never assigned, so it keeps the default 0, which stays distinct from viewTypeEarned (1).
     */
    public int viewTypeNotEarned;

    /**
     * Captured from the parent each time a holder is created, so it is null until the first row is
     * inflated.
     */
    public Context context;

    public List items;

    public final String languageCode;

    public EarningTipsAdapter(List objectList, String languageCode) {
        this.tag = "RfrlEarningTipsAdapter";
        this.viewTypeEarned = 1;
        this.items = objectList;
        this.languageCode = languageCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        if(viewType == this.viewTypeEarned) {
            return EarningTipsAdapter.EarnedViewHolder.factory.create(parent);
        } else {
            return EarningTipsAdapter.NotEarnedViewHolder.factory.create(parent);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, even though getItemViewType tolerates null.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing against Boolean true means a null isEarned counts as not earned. For example,
        // isEarned() returning null or false yields type 0, and only true yields 1.
        return this.items != null && !this.items.isEmpty() && Intrinsics.areEqual(((EarningTips)this.items.get(position)).isEarned(), Boolean.valueOf(true))?this.viewTypeEarned:this.viewTypeNotEarned;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EarningTips tips = (EarningTips)this.items.get(position);
        // The cast only holds if the type matches the one used when the holder was created.
        // setItems keeps them in step by notifying after every list swap.
        if(this.getItemViewType(position) == this.viewTypeEarned) {
            ((EarnedViewHolder)holder).bind(tips, this.languageCode);
        } else {
            ((NotEarnedViewHolder)holder).bind(tips, this.languageCode);
        }

    }

    public final void setItems(List objectList) {
        this.items = objectList;
        // notifyDataSetChanged does no diffing; every visible row is rebound and holder types are
        // recomputed.
        this.notifyDataSetChanged();
    }

    public static final class NotEarnedViewHolder extends RecyclerView.ViewHolder {

        /**
         * One shared factory per holder class; the marker constructor just delegates to the
         * no-argument one.
         */
        public static final NotEarnedViewHolder.Factory factory = new NotEarnedViewHolder.Factory(null);
        public EarningTipsBinding3 binding;

        public NotEarnedViewHolder(EarningTipsBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(EarningTips item, String languageCode) {
            this.binding.setTips(item);
            this.binding.setTitle(languageCode);
            // executePendingBindings applies the new values immediately, so the row is up to date
            // before RecyclerView measures and draws it.
            this.binding.executePendingBindings();
        }

        public static final class Factory {

            public Factory() {
            }

            public final EarningTipsAdapter.NotEarnedViewHolder create(ViewGroup parent) {
                // attachToRoot is false because RecyclerView adds the holder's view to the parent
                // itself.
                EarningTipsBinding3 binding = EarningTipsBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NotEarnedViewHolder(binding);
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class EarnedViewHolder extends RecyclerView.ViewHolder {

        public static final EarnedViewHolder.Factory factory = new EarnedViewHolder.Factory(null);
        public EarningTipsBinding binding;

        public EarnedViewHolder(EarningTipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(EarningTips item, String languageCode) {
            this.binding.setEarningTip(item);
            this.binding.setTipText(languageCode);
            this.binding.executePendingBindings();
        }

        public static final class Factory {

            public Factory() {
            }

            public final EarningTipsAdapter.EarnedViewHolder create(ViewGroup parent) {
                EarningTipsBinding binding = EarningTipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EarnedViewHolder(binding);
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
