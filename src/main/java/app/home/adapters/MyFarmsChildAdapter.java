/*
 * Lists InlineApiData items, and each item holds a nested RecyclerView of advisories driven by a
 * fresh PaidPlanAdvisoryAdapter with page snapping. When there are two or more advisories, the
 * nested list also gets a dots indicator. This adapter registers itself as the nested adapter's
 * listener, so advisory and visit clicks come back through onAdvisoryClick and onVisitClick. There
 * the parent InlineApiData is looked up by position and the click goes out through
 * MyFarmsChildListener. Taps on the card frame or title report an advisory click with no specific
 * advisory, and both action buttons report an item click.
 */
package app.home.adapters;

import app.binding.AppLogger;

import app.databinding.HomeInlineBinding;

import app.date.DateFormatHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.DotsIndicatorDecoration;

import java.util.List;

public class MyFarmsChildAdapter extends RecyclerView.Adapter
        implements PaidPlanAdvisoryAdapter.PaidPlanAdvisoryListener{

    public final List items;
    public final MainViewModel viewModel;
    public final MyFarmsChildListener listener;

    public Context context;

    public MyFarmsChildAdapter(List itemList, MainViewModel viewModel, MyFarmsChildListener listener) {
        this.items = itemList;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Callbacks raised to the owner. An advisoryPosition of -1 with null advisory data means the
     * tap was on the card frame or title, not on one advisory.
     */
    public interface MyFarmsChildListener {
        void onItemClick(int itemPosition,
                         InlineApiData itemData);

        void onAdvisoryClick(int itemPosition,
                             InlineApiData inlineApiData,
                             int advisoryPosition,
                             PaidPlanAdvisoryData paidPlanAdvisoryData);

        void onVisitFarmClick(int itemPosition,
                             InlineApiData inlineApiData,
                             int advisoryPosition,
                             PaidPlanAdvisoryData paidPlanAdvisoryData);
    }

    /**
     * Uses the holder's current absolute position rather than the position at bind time, so the
     * report reflects where the holder is now.
     */
    public final void onFooterClick(MyFarmsChildViewHolder holder,
                               InlineApiData itemData,
                               View v) {

        listener.onAdvisoryClick(holder.getAbsoluteAdapterPosition(),
                itemData,
                -1,
                null);
    }

    /**
     * Reports exactly like a title tap: an advisory click with -1 and null.
     */
    public final void onCardClick(MyFarmsChildViewHolder holder,
                             InlineApiData itemData,
                             View v) {

        listener.onAdvisoryClick(holder.getAbsoluteAdapterPosition(),
                itemData,
                -1,
                null);
    }

    public final void onPrimaryClick(MyFarmsChildViewHolder holder,
                                InlineApiData itemData,
                                View view) {
        // The primary and secondary actions both end in onItemClick with the same arguments.
        listener.onItemClick(holder.getAbsoluteAdapterPosition(),
                itemData);
    }

    public final void onSecondaryClick(MyFarmsChildViewHolder holder,
                                  InlineApiData itemData,
                                  View view) {
        listener.onItemClick(holder.getAbsoluteAdapterPosition(),
                itemData);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyFarmsChildViewHolder) holder, position);
    }

    public void bindItem(MyFarmsChildViewHolder holder, int position) {
        InlineApiData itemData = (InlineApiData) items.get(position);
        holder.bind(itemData, viewModel);

        // A new nested adapter is made on every bind. It receives the bind-time position, which
        // comes back as parentPosition in onVisitClick and onAdvisoryClick and is used there to
        // index items.
        PaidPlanAdvisoryAdapter paidPlanAdvisoryAdapter = new PaidPlanAdvisoryAdapter(position,itemData.getAdvisory(),itemData.getMetaData(),viewModel,this);
        SnapHelper snapHelper = new PagerSnapHelper();
        // Clears any fling listener left by an earlier bind of this recycled holder before
        // snapHelper is attached to the nested list.
        holder.binding.itemList.setOnFlingListener(null);
        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener, which is why the clear above must come first on a recycled holder.
        snapHelper.attachToRecyclerView(holder.binding.itemList);

        // remove all existing item decorations
        while(holder.binding.itemList.getItemDecorationCount() > 0) {
            holder.binding.itemList.removeItemDecorationAt(0);
        }

        // All decorations were removed just above. Only lists with two or more advisories get a
        // single dots decoration and nested scrolling, so rebinding never stacks dots. With zero
        // or one advisory the list shows no dots and nested scrolling is off.
        if(itemData.getAdvisory() != null &&  itemData.getAdvisory().size() > 1){

            holder.binding.itemList.setNestedScrollingEnabled(true);

            holder.binding.itemList.addItemDecoration(
                    new DotsIndicatorDecoration(0xffAF841A, 0xffF3EBD6, 4, 10)
            );
        }else {
            holder.binding.itemList.setNestedScrollingEnabled(false);
        }

        // Replacing the adapter drops the previous bind's advisories from the recycled holder.
        holder.binding.itemList.setAdapter(paidPlanAdvisoryAdapter);

        // find the plan which will be the nearest for executions
        if(itemData.getAdvisory() != null &&  itemData.getAdvisory().size() > 1) {

            // Runs only with two or more advisories: the list jumps to the index returned by
            // findNearestPlanIndex. Otherwise the scroll position is not touched.
            int defaultPlanPosition = DateFormatHelper.findNearestPlanIndex(itemData.getAdvisory());
            holder.binding.itemList.scrollToPosition(defaultPlanPosition);
        }


        // The card frame and the title both report onAdvisoryClick with -1 and null; only the two
        // action buttons use onItemClick.
        holder.binding.frameLayout.setOnClickListener(
                (view) -> onCardClick(holder,
                        itemData,
                        view)
        );

        holder.binding.titleView.setOnClickListener(
                (view) -> onFooterClick(holder,
                        itemData,
                        view)
        );

        holder.binding.includedLayout.primaryAction.setOnClickListener(
                (view) -> onPrimaryClick(holder,
                        itemData,
                        view)
        );

        holder.binding.includedLayout.secondaryAction.setOnClickListener(
                (view) -> onSecondaryClick(holder,
                        itemData,
                        view)
        );
    }

    @Override
    public MyFarmsChildViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        return MyFarmsChildViewHolder.create(parent);
    }

    /**
     * Called by the nested adapter. parentPosition is the position captured at bind time, used
     * here to fetch the parent item from items before forwarding.
     */
    @Override
    public void onVisitClick(int parentPosition, int advisoryPosition,
                             PaidPlanAdvisoryData paidPlanAdvisoryData) {
        AppLogger.logDebug("MyFarmsChildItemAdapter", "onVisitFarmClick: " + advisoryPosition);
        listener.onVisitFarmClick(parentPosition,
                (InlineApiData) items.get(parentPosition),
                advisoryPosition,
                paidPlanAdvisoryData);
    }

    /**
     * Same lookup as onVisitClick, but forwards through the listener's onAdvisoryClick with the
     * advisory's position and data.
     */
    @Override
    public void onAdvisoryClick(int parentPosition, int advisoryPosition,
                                PaidPlanAdvisoryData paidPlanAdvisoryData) {
        AppLogger.logDebug("MyFarmsChildItemAdapter", "onFarmAdvisoryClick: " + advisoryPosition);
        listener.onAdvisoryClick(parentPosition,
                (InlineApiData) items.get(parentPosition),
                advisoryPosition,
                paidPlanAdvisoryData);
    }

    public static class MyFarmsChildViewHolder extends RecyclerView.ViewHolder {

        public HomeInlineBinding binding;

        public MyFarmsChildViewHolder(HomeInlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static MyFarmsChildViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            HomeInlineBinding binding = HomeInlineBinding.inflate(layoutInflater, parent, false);
            return new MyFarmsChildViewHolder(binding);
        }

        /**
         * Applies inlineData and model immediately, before bindItem goes on to configure the
         * nested list.
         */
        public void bind(InlineApiData inlineApiData, MainViewModel viewModel) {
            binding.setInlineData(inlineApiData);
            binding.setModel(viewModel);
            binding.executePendingBindings();
        }
    }

}
