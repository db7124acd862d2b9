/*
 * Renders a sectioned dosage list from DosageProductInfoEntity items, choosing one of four row
 * layouts from each item's section type. getItemViewType supplies the type and onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder switches on the same type, so each
 * cast lines up with the holder that was created for it. Item rows and info rows forward taps to
 * the DosageItemClickListener, looking the entity up at the holder's current adapter position;
 * footer rows and divider rows take no taps.
 */
package app.coupons;

import app.binding.adapters.ViewBindings;
import app.databinding.DividerBinding;
import app.databinding.DosageInfoBinding2;
import app.databinding.DosageProductBinding;
import app.databinding.DosageProductInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;

import java.util.List;

public final class DosageProductAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference and never changed here; the adapter has no refresh method, so a caller
     * that edits this list has to notify the adapter itself.
     */
    public final List items;
    /**
     * May be null; both click handlers check it and drop the tap when it is.
     */
    public final DosageItemClickListener listener;

    public DosageProductAdapter(List objectList, DosageItemClickListener listener) {
        super();
        this.items = objectList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes are 1 for an item row, 2 for a divider, 3 for a footer and 4 for an info row;
        // the method returns 2 when the list is empty.
        return !this.items.isEmpty() ? ((DosageProductInfoEntity)this.items.get(position)).getSectionTypeEnum() : 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DosageProductInfoEntity item = (DosageProductInfoEntity)this.items.get(position);
        // These cases have to match onCreateViewHolder's switch exactly, or the holder casts below
        // throw ClassCastException.
        switch(this.getItemViewType(position)) {
            case 1:
                ((DosageItemViewHolder)holder).bind(item);
                DosageItemViewHolder dosageItemViewHolder = (DosageItemViewHolder)holder;
                // Both branches set both text styles and the expanded flag, so a recycled holder
                // never keeps a header look from a row it showed before.
                if (item.isHeader()) {
                    ViewBindings.setTextStyle(dosageItemViewHolder.getBinding().detailText, true, 13.0F);
                    ViewBindings.setTextStyle(dosageItemViewHolder.getBinding().nameText, true, 13.0F);
                    dosageItemViewHolder.getBinding().setExpanded(true);
                } else {
                    ViewBindings.setTextStyle(dosageItemViewHolder.getBinding().detailText, false, 13.0F);
                    ViewBindings.setTextStyle(dosageItemViewHolder.getBinding().nameText, false, 13.0F);
                    dosageItemViewHolder.getBinding().setExpanded(false);
                }
                break;
            // Divider rows and unknown types have nothing to bind.
            case 2:
            default:
                break;
            case 3:
                ((DosageFooterViewHolder)holder).bind(item);
                break;
            case 4:
                ((DosageInfoViewHolder)holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        DosageProductBinding productBinding;
        // Unknown view types fall through to the divider layout, in line with the fallback value 2
        // from getItemViewType.
        switch(viewType) {
            case 1:
                DosageProductInfoBinding productInfoBinding = DosageProductInfoBinding.inflate(inflater, parent, false);
                holder = new DosageItemViewHolder(productInfoBinding);
                break;
            case 2:
            default:
                DividerBinding dividerBinding = DividerBinding.inflate(inflater, parent, false);
                holder = new DosageProductAdapter.PlainViewHolder(dividerBinding);
                break;
            case 3:
                productBinding = DosageProductBinding.inflate(inflater, parent, false);
                holder = new DosageFooterViewHolder(productBinding);
                break;
            case 4:
                DosageInfoBinding2 dosageInfoBinding = DosageInfoBinding2.inflate(inflater, parent, false);
                holder = new DosageInfoViewHolder(dosageInfoBinding);
        }

        return holder;
    }

    public final List getItems() {
        return this.items;
    }

    public final DosageItemClickListener getListener() {
        return this.listener;
    }

    /**
     * Footer row: binds the entity as the layout's product variable and has no click handler.
     */
    public final class DosageFooterViewHolder extends RecyclerView.ViewHolder {

        public final DosageProductBinding binding;

        public DosageFooterViewHolder(DosageProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DosageProductInfoEntity item) {
            this.binding.setProduct(item);
            // executePendingBindings applies the new variable at once, so a recycled row does not
            // briefly show the previous entity.
            this.binding.executePendingBindings();
        }
    }

    /**
     * Info row: binds the entity as the layout's dosageInfo variable and reports taps.
     */
    public final class DosageInfoViewHolder extends RecyclerView.ViewHolder {

        public final DosageInfoBinding2 binding;

        public DosageInfoViewHolder(final DosageInfoBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the lambda reads the position at click time, so it stays
            // correct after rows move.
            this.itemView.setOnClickListener(
                    (v) -> handleClick(DosageInfoViewHolder.this, DosageProductAdapter.this, v));
        }

        public static final void handleClick(DosageProductAdapter.DosageInfoViewHolder holder, DosageProductAdapter adapter, View it) {
            // RecyclerView.NO_POSITION (-1) means the holder is no longer bound to an item, and
            // the tap is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                // The entity is fetched from the list at click time rather than captured when the
                // row was bound.
                DosageProductInfoEntity item = (DosageProductInfoEntity)adapter.getItems().get(position);
                DosageItemClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onDosageItemClick(position, item);
                }
            }

        }

        public final void bind(DosageProductInfoEntity item) {
            this.binding.setDosageInfo(item);
            this.binding.executePendingBindings();
        }
    }

    /**
     * Divider row: keeps only its binding; nothing is bound and no tap is handled.
     */
    public final class PlainViewHolder extends RecyclerView.ViewHolder {

        public final DividerBinding binding;

        public PlainViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Item row: its text styles and expanded flag are set in onBindViewHolder after bind, through
     * getBinding.
     */
    public final class DosageItemViewHolder extends RecyclerView.ViewHolder {

        public final DosageProductInfoBinding binding;

        public DosageItemViewHolder(final DosageProductInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(
                    (v) -> handleClick(DosageItemViewHolder.this, DosageProductAdapter.this, v));
        }

        /**
         * Handles clicks the same way as DosageInfoViewHolder, and both row kinds report through
         * onDosageItemClick.
         */
        public static final void handleClick(DosageProductAdapter.DosageItemViewHolder holder, DosageProductAdapter adapter, View it) {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                DosageProductInfoEntity item = (DosageProductInfoEntity)adapter.getItems().get(position);
                DosageItemClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onDosageItemClick(position, item);
                }
            }

        }

        public final void bind(DosageProductInfoEntity item) {
            this.binding.setDosageProductInfo(item);
            this.binding.executePendingBindings();
        }

        public final DosageProductInfoBinding getBinding() {
            return this.binding;
        }
    }
}
