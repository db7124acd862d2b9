/*
 * Shows a list of ComparisonTableDataEntity items in a RecyclerView and picks one of four row
 * layouts for each item from its section type. getItemViewType reads getSectionTypeEnum.
 * onCreateViewHolder inflates the binding and holder that match that number. onBindViewHolder
 * casts the holder back by the same number before handing it the item, so the two switches must
 * stay in step. Each holder reads the adapter's containerWidth and showRatings once, when it is
 * built. Taps on type-1 rows go to the listener, and feedback rows use a reviews label that is
 * looked up from the user repository on first use.
 */
package app.coupons;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.AppLogger;

import app.databinding.ComparisonTableBinding;
import app.databinding.ComparisonTableBinding3;
import app.databinding.ComparisonTableItemBinding;
import app.databinding.ComparisonTableRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.List;

public final class ComparisonTableAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    /**
     * Backing list, indexed directly by adapter position; the constructor stores the caller's
     * reference, so changes the caller makes show up on the next bind.
     */
    public final List items;
    public final ComparisonTableListener listener;
    /**
     * Width of the hosting container in pixels; 0 leaves each holder at its inflated size, and any
     * other value resizes the sized holders to 30% by 40% of it.
     */
    public final int containerWidth;
    /**
     * Sets the highlighted flag of type-1 rows and the enabled flag of type-2 rows; it is fixed
     * for the adapter's life.
     */
    public final boolean showRatings;
    public final UserRepository userRepository;
    /**
     * Holds the reviews label, which createReviewsLabel computes on the first getReviewsLabel call
     * and which is reused after that.
     */
    public final Lazy reviewsLabel;

    public ComparisonTableAdapter(List objectList, ComparisonTableListener listener, int containerWidth, boolean showRatings, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(objectList, "objectList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.items = objectList;
        this.listener = listener;
        this.containerWidth = containerWidth;
        this.showRatings = showRatings;
        this.userRepository = userRepository;
        // The lambda captures this, so the translation lookup waits until a feedback row first
        // binds instead of running during construction.
        this.reviewsLabel = LazyKt.lazy(() -> createReviewsLabel(this));
    }

    /**
     * Entry point with defaults: when bit 8 of mask is set, the passed showRatings is dropped and
     * false is used; other mask bits are ignored here.
     */
    public ComparisonTableAdapter(List list, ComparisonTableListener comparisonTableListener, int containerWidth, boolean showRatings, UserRepository userRepository, int mask, DefaultConstructorMarker marker) {
        this(list, comparisonTableListener, containerWidth, (mask & 8) != 0 ? false : showRatings, userRepository);
    }

    public final class ComparisonTableItemViewHolder extends RecyclerView.ViewHolder {
        public final ComparisonTableRowBinding binding;

        public ComparisonTableItemViewHolder(ComparisonTableRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Set once at construction rather than in bind, because showRatings cannot change.
            this.binding.setHighlighted(getShowRatings());
            // With containerWidth 1000 the container becomes 300 by 400; the double products are
            // truncated to int, so 1001 also gives 300 by 400.
            if (getContainerWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = binding.tableContainer.getLayoutParams();
                int newWidth = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.3d);
                int newHeight = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.4d);
                AppLogger.logDebug("ProductComparisonTableAdapter", "ComparisonTableItemViewHolder() newWidth: " + newWidth + ", newHeight: " + newHeight);
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                binding.tableContainer.setLayoutParams(layoutParams);
            }
            // Only this holder type reacts to taps.
            this.itemView.setOnClickListener(view -> onItemClick(this, ComparisonTableAdapter.this, view));
        }

        public static final void onItemClick(ComparisonTableItemViewHolder holder, ComparisonTableAdapter adapter, View view) {
            // A holder that has been removed or is not yet laid out reports -1
            // (RecyclerView.NO_POSITION); skipping it keeps the list from being indexed with -1.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition != -1) {
                ComparisonTableDataEntity entity = (ComparisonTableDataEntity) adapter.getItems().get(bindingAdapterPosition);
                adapter.getListener().onItemClicked(bindingAdapterPosition, entity);
            }
        }

        public final void bind(ComparisonTableDataEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setComparisonData(item);
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled row never briefly shows its previous item.
            this.binding.executePendingBindings();
        }
    }

    public final class DefaultItemViewHolder extends RecyclerView.ViewHolder {
        public final ComparisonTableBinding3 binding;

        public DefaultItemViewHolder(ComparisonTableBinding3 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Uses the same 30% by 40% sizing as the type-1 holder, applied to binding.layout and
            // without the debug log.
            if (getContainerWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = binding.layout.getLayoutParams();
                layoutParams.width = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.3d);
                layoutParams.height = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.4d);
                binding.layout.setLayoutParams(layoutParams);
            }
        }

        public final void bind(ComparisonTableDataEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setComparisonTableData(item);
            this.binding.executePendingBindings();
        }
    }

    public final class CustomerFeedbackItemViewHolder extends RecyclerView.ViewHolder {
        public final ComparisonTableItemBinding binding;

        public CustomerFeedbackItemViewHolder(ComparisonTableItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Uses the same sizing rule as the other resized holders, this time on rootLayout.
            if (getContainerWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
                int newWidth = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.3d);
                int newHeight = (int) (ComparisonTableAdapter.this.getContainerWidth() * 0.4d);
                AppLogger.logDebug("ProductComparisonTableAdapter", "CustomerFeedbackItemViewHolder() newWidth: " + newWidth + ", newHeight: " + newHeight);
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                binding.rootLayout.setLayoutParams(layoutParams);
            }
        }

        public final void bind(ComparisonTableDataEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            RatingBar ratingBar = this.binding.ratingBar;
            String avgRating = item.getAvgRating();
            // A null average shows zero stars; a non-numeric string makes Float.parseFloat throw
            // NumberFormatException and the bind fails.
            ratingBar.setRating(avgRating != null ? Float.parseFloat(avgRating) : 0.0f);
            this.binding.setEntity(item);
            // The first call here runs the lazy lookup in createReviewsLabel, and later rows reuse
            // the cached string.
            this.binding.setCategory(ComparisonTableAdapter.this.getReviewsLabel());
            this.binding.executePendingBindings();
        }
    }

    public final class ComparisonRowViewHolder extends RecyclerView.ViewHolder {
        public final ComparisonTableBinding binding;

        public ComparisonRowViewHolder(ComparisonTableBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Type-2 rows get no size change and no click listener, only the enabled flag taken
            // from showRatings.
            this.binding.setEnabled(getShowRatings());
        }

        public final void bind(ComparisonTableDataEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setTableData(item);
            this.binding.executePendingBindings();
        }
    }

    // Translated "reviews" label, falling back to the bundled translations when missing
    public static final String createReviewsLabel(ComparisonTableAdapter adapter) {
        // Returns the repository's LABEL_REVIEWS translation when it is non-blank; otherwise it
        // asks UtilsV3 for the screen translation and passes three inline JSON defaults.
        // getTranslation is called twice when it succeeds.
        return StringUtils.isNotBlank(adapter.userRepository.getTranslation("LABEL_REVIEWS")) ? adapter.userRepository.getTranslation("LABEL_REVIEWS") : UtilsV3.getScreenTranslationsWithFallback("LABEL_REVIEWS", adapter.userRepository, "{\"LABEL_REVIEWS\":\"reviews\"}", "{\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\"}", "{\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\"}");
    }

    public final List getItems() {
        return this.items;
    }

    public final ComparisonTableListener getListener() {
        return this.listener;
    }

    public final int getContainerWidth() {
        return this.containerWidth;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports type 4, which onCreateViewHolder handles like any unlisted number
        // by building a DefaultItemViewHolder.
        if (this.items.isEmpty()) {
            return 4;
        }
        // The type comes straight from the entity: 1, 2 and 3 select dedicated layouts, and any
        // other value falls to the default holder.
        return ((ComparisonTableDataEntity) this.items.get(position)).getSectionTypeEnum();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ComparisonTableDataEntity comparisonTableDataEntity = (ComparisonTableDataEntity) this.items.get(position);
        // Recomputes the type from the same item, so the cast below matches the holder that
        // onCreateViewHolder built for it.
        int itemViewType = getItemViewType(position);
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                if (itemViewType != 3) {
                    ((DefaultItemViewHolder) holder).bind(comparisonTableDataEntity);
                    return;
                } else {
                    ((CustomerFeedbackItemViewHolder) holder).bind(comparisonTableDataEntity);
                    return;
                }
            }
            ((ComparisonRowViewHolder) holder).bind(comparisonTableDataEntity);
            return;
        }
        ((ComparisonTableItemViewHolder) holder).bind(comparisonTableDataEntity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Where default sits among the cases does not affect matching; only values other than 1, 2
        // and 3 reach it.
        switch (viewType) {
            case 2:
                ComparisonTableBinding comparisonTableBindingInflate = ComparisonTableBinding.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(comparisonTableBindingInflate, "inflate(...)");
                return new ComparisonRowViewHolder(comparisonTableBindingInflate);
            case 3:
                ComparisonTableItemBinding comparisonTableItemBindingInflate = ComparisonTableItemBinding.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(comparisonTableItemBindingInflate, "inflate(...)");
                return new CustomerFeedbackItemViewHolder(comparisonTableItemBindingInflate);
            default:
                ComparisonTableBinding3 comparisonTableBinding3Inflate = ComparisonTableBinding3.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(comparisonTableBinding3Inflate, "inflate(...)");
                return new DefaultItemViewHolder(comparisonTableBinding3Inflate);
            case 1:
                ComparisonTableRowBinding comparisonTableRowBindingInflate = ComparisonTableRowBinding.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(comparisonTableRowBindingInflate, "inflate(...)");
                return new ComparisonTableItemViewHolder(comparisonTableRowBindingInflate);
        }
    }

    public final boolean getShowRatings() {
        return this.showRatings;
    }

    public final String getReviewsLabel() {
        // The first call runs createReviewsLabel; if that result is null, the check below throws
        // instead of returning null.
        Object value = this.reviewsLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    /**
     * Has no members; it exists only as the adapter's static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
