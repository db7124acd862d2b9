/*
 * Shows a list of comparison columns, where each row binds one ComparisonTableColumnEntity by
 * building a nested ComparisonTableAdapter over that column's cells inside the row's RecyclerView.
 * The adapter hands itself to every nested adapter as the ComparisonTableListener. A cell click
 * therefore travels from the nested table to onItemClicked here and then on to the outer listener.
 * The Context is captured in onCreateViewHolder and read by both ColumnViewHolder and bindColumn,
 * so it stays null until the first holder is created.
 */
package app.coupons;

import app.databinding.RecyclerBinding2;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableColumnEntity;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import app.binding.AppLogger;

public final class ComparisonColumnAdapter
        extends RecyclerView.Adapter implements ComparisonTableListener {

    public static final ComparisonColumnAdapter.Companion Companion =
            new ComparisonColumnAdapter.Companion();
    /**
     * Backing list of ComparisonTableColumnEntity objects, stored by reference; setData empties
     * and refills this same instance rather than replacing it, so the list the caller passed in
     * changes too.
     */
    public final List objectList;
    /**
     * Set from the parent in onCreateViewHolder; while it is still null, bindColumn skips the
     * alternating background color.
     */
    public Context context;
    public final ComparisonTableListener listener;
    public final UserRepository userRepository;
    /**
     * Width of the enclosing view. When it is 0, each column keeps its laid-out width; otherwise a
     * column takes 30 percent of it. It is also passed down to every nested table adapter.
     */
    public final int parentWidth;

    public ComparisonColumnAdapter(
            List objectList, ComparisonTableListener listener,
            UserRepository userRepository, int parentWidth) {
        super();
        this.objectList = objectList;
        this.listener = listener;
        this.userRepository = userRepository;
        this.parentWidth = parentWidth;
    }

    /**
     * Static accessor that ColumnViewHolder's constructor uses to read the captured context; it
     * returns null before onCreateViewHolder has run.
     */
    public static final Context getContext(ComparisonColumnAdapter adapter) {
        return adapter.context;
    }

    /**
     * Receives cell clicks from every nested ComparisonTableAdapter, logs them and forwards
     * position and item unchanged to the outer listener; when that listener is null, the click is
     * only logged.
     */
    @Override
    public void onItemClicked(int position, ComparisonTableDataEntity item) {
        AppLogger.logDebug("ProductComparisonColumnAdapter", "onComparisonProductItemClick()");
        ComparisonTableListener listener = this.listener;
        if (listener != null) {
            listener.onItemClicked(position, item);
        }
    }

    @Override
    public int getItemCount() {
        return this.objectList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindColumn((ColumnViewHolder) holder, position);
    }

    /**
     * Empties and refills the shared list, then redraws every column, since no finer-grained
     * change notification is given.
     */
    public final void setData(ArrayList data) {
        this.objectList.clear();
        this.objectList.addAll(data);
        this.notifyDataSetChanged();
    }

    public final int getParentWidth() {
        return this.parentWidth;
    }

    public void bindColumn(ComparisonColumnAdapter.ColumnViewHolder holder,
                           int position) {
        ComparisonTableColumnEntity item = (ComparisonTableColumnEntity) this.objectList.get(position);
        ArrayList<ComparisonTableDataEntity> list;

        // A column with no cell list still gets a nested adapter, backed by an empty list, so the
        // row renders with no cells instead of failing.
        if ((list = item.getColumnList()) == null) {
            list = new ArrayList<>();
        }
        // Mask 8 with a null marker leaves the fourth constructor argument at its default
        ComparisonTableAdapter adapter =
                new ComparisonTableAdapter(
                        list, this, this.parentWidth, false, this.userRepository, 8, null);

        // A fresh nested adapter replaces whatever a recycled holder showed, so cells never carry
        // over from one column to another.
        holder.getBinding().recyclerList.setAdapter(adapter);
        Context itemContext;
        if ((itemContext = this.context) != null) {
            // Even and odd positions take two different colors, giving alternating columns; for
            // example, columns 0 and 2 match while column 1 differs.
            if (position % 2 == 0) {
                holder.getBinding().recyclerList.setBackgroundColor(ContextCompat.getColor(itemContext, R.color.color_get_color_comparison_column_adapter));
            } else {
                holder.getBinding().recyclerList.setBackgroundColor(ContextCompat.getColor(itemContext, R.color.color_view_data_binding_product_card_binding5));
            }

        }
    }

    @Override
    public ComparisonColumnAdapter.ColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured before the holder is built, so ColumnViewHolder's constructor already sees a
        // non-null context and can add the divider decoration, even for the very first holder.
        this.context = parent.getContext();
        RecyclerBinding2 binding =
                RecyclerBinding2.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new ComparisonColumnAdapter.ColumnViewHolder(binding);
    }

    public final class ColumnViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerBinding2 binding;

        public ColumnViewHolder(RecyclerBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context context;
            if ((context = ComparisonColumnAdapter.getContext(ComparisonColumnAdapter.this)) != null) {
                // Added once per holder in the constructor rather than in bindColumn, so a
                // recycled holder does not gather repeated decorations.
                binding.recyclerList.addItemDecoration((new DrawableDividerDecoration(
                        ContextCompat.getDrawable(context, R.drawable.bg_get_drawable_comparison_column_adapter))));
            }

            if (ComparisonColumnAdapter.this.getParentWidth() != 0) {
                ViewGroup.LayoutParams params = binding.recyclerList.getLayoutParams();
                // The column width is 30 percent of parentWidth, truncated toward zero: a
                // parentWidth of 1080 gives 324, and 1000 gives 300.
                int newWidth = (int) (ComparisonColumnAdapter.this.getParentWidth() * 0.3D);
                AppLogger.logDebug("ProductComparisonColumnAdapter", "ParentColumnItemViewHolder() newWidth: " + newWidth);
                params.width = newWidth;
                binding.recyclerList.setLayoutParams(params);
            }

        }

        public final RecyclerBinding2 getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds no state and no methods.
     */
    public static final class Companion {

        public Companion() {
        }
    }
}
