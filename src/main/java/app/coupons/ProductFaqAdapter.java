/*
 * Displays product FAQs as an accordion, with expandedPosition tracking the single open entry.
 * Taps on the answer text or on the divider first report to the ProductFaqClickListener, then call
 * toggleExpanded. That method flips the isFaqExpanded flags stored on the entities and asks
 * RecyclerView to rebind the affected rows. updateFaqs rebuilds expandedPosition whenever the list
 * is replaced.
 */
package app.coupons;

import app.databinding.ProductFaqBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

public final class ProductFaqAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference; updateFaqs clears and refills this same list.
     */
    public final ArrayList faqs;
    public final UserRepository userRepository;
    public final ProductFaqClickListener listener;
    /**
     * Index of the open FAQ, or -1 when none is open. toggleExpanded flips rather than sets the
     * flag at this index, so it has to point at an entity whose flag is currently set.
     */
    public int expandedPosition;

    public ProductFaqAdapter(ArrayList objectList,
                             UserRepository userRepository,
                             ProductFaqClickListener listener) {
        super();
        this.faqs = objectList;
        this.userRepository = userRepository;
        this.listener = listener;
        this.expandedPosition = -1;
    }

    /**
     * Wired to taps on the divider; it follows the same listener-then-toggle order as
     * onQuestionClick.
     */
    public static final void onAnswerClick(
            ProductFaqAdapter adapter, int position, ProductFAQ faq,
            ProductFaqAdapter.FaqViewHolder viewHolder, View view) {
        // The listener hears the tap before the expansion state changes.
        adapter.listener.onFaqClick(position, faq);
        adapter.toggleExpanded(viewHolder, faq);
    }

    public static final void onQuestionClick(
            ProductFaqAdapter adapter, int position, ProductFAQ data,
            ProductFaqAdapter.FaqViewHolder viewHolder, View it) {
        adapter.listener.onFaqClick(position, data);
        adapter.toggleExpanded(viewHolder, data);
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductFaqBinding binding =
                ProductFaqBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new FaqViewHolder(binding);
    }

    public final void toggleExpanded(FaqViewHolder viewHolder, ProductFAQ data) {
        // Compares against the holder's current adapter position, not the bind-time position
        // captured in the click lambda.
        if (expandedPosition == viewHolder.getBindingAdapterPosition()) {
            // Collapse the expanded view
            int position = expandedPosition;
            ProductFAQ expanded = (ProductFAQ) this.faqs.get(position);
            expanded.setFaqExpanded(!expanded.isFaqExpanded());
            // Passing the entity as a payload still causes a full rebind, because only the
            // two-argument onBindViewHolder is overridden.
            this.notifyItemChanged(position, expanded);

            expandedPosition = -1;
        } else {
            // Collapse the previously expanded item, then toggle the tapped one
            int position = expandedPosition;
            // Example: with row 2 open and row 5 tapped, row 2 is flipped closed and rebound,
            // expandedPosition becomes 5, and row 5 is flipped open. A second tap on row 5 takes
            // the first branch and sets expandedPosition back to -1.
            if (position >= 0) {
                ProductFAQ expanded = (ProductFAQ) this.faqs.get(position);
                expanded.setFaqExpanded(!expanded.isFaqExpanded());
                this.notifyItemChanged(position, expanded);
            }

            expandedPosition = viewHolder.getBindingAdapterPosition();
            data.setFaqExpanded(!data.isFaqExpanded());
            this.notifyItemChanged(viewHolder.getBindingAdapterPosition(), data);
        }
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindFaq((FaqViewHolder) holder, position);
    }

    /**
     * Replaces the contents in place and redraws every row. expandedPosition is taken from the first
     * expanded entity in the new list, or -1 if none is expanded.
     */
    public final void updateFaqs(List list) {
        this.faqs.clear();
        this.faqs.addAll(list);
        expandedPosition = -1;
        for (int i = 0; i < this.faqs.size(); i++) {
            if (((ProductFAQ) this.faqs.get(i)).isFaqExpanded()) {
                expandedPosition = i;
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    public void bindFaq(final FaqViewHolder holder, final int position) {
        final ProductFAQ faq = (ProductFAQ) this.faqs.get(position);
        // Read on every bind, so a language change takes effect as rows are rebound.
        String languageCode = this.userRepository.getLanguageCode();
        holder.bind(faq, languageCode);
        // Listeners are reinstalled on every bind so that they capture this row's entity; the
        // position handed to the listener is the one from this bind.
        holder.getBinding().answerText.setOnClickListener(
                (it) -> onQuestionClick(
                        this,
                        position,
                        faq,
                        holder,
                        it));
        holder.getBinding().divider.setOnClickListener(
                (it) ->
                        onAnswerClick(this, position, faq, holder, it));
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {

        public final ProductFaqBinding binding;

        // ViewHolder for a FAQ item
        public FaqViewHolder(ProductFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the entity, passes the language code as the layout's question variable, and applies
         * both immediately.
         */
        public final void bind(
                ProductFAQ data,
                String lang) {
            this.binding.setFaq(data);
            this.binding.setQuestion(lang);
            this.binding.executePendingBindings();
        }

        public final ProductFaqBinding getBinding() {
            return binding;
        }
    }
}
