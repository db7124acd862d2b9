/*
 * Shows the advisories of one parent item as cards, all sharing one PaidPlanMetaData and one
 * MainViewModel. Each bind fills the card through data binding, applies the metadata border
 * colour, and shows either a day and month label or an icon. It then wires two click targets that
 * send the card's position, its data and the fixed parentPosition to PaidPlanAdvisoryListener. The
 * context taken in onCreateViewHolder is later used for the month name, so binding relies on a
 * holder having been created first.
 */
package app.home.adapters;

import app.databinding.PaidPlanCardBinding;

import app.date.DateFormatHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanMetaData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.List;

public class PaidPlanAdvisoryAdapter extends RecyclerView.Adapter {

    public final List advisories;
    public final PaidPlanMetaData metaData;
    public final MainViewModel viewModel;
    public final PaidPlanAdvisoryListener listener;
    /**
     * Position of the parent item in the outer list. It is fixed at construction and sent with
     * every callback.
     */
    public final int parentPosition;
    
    public Context context;


    public PaidPlanAdvisoryAdapter(int parentPosition,
                                   List advisories,
                                   PaidPlanMetaData metaData,
                                   MainViewModel viewModel,
                                   PaidPlanAdvisoryListener listener) {
        this.parentPosition = parentPosition;
        this.advisories = advisories;
        this.metaData = metaData;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * The outer adapter implements this and looks the parent item up by parentPosition.
     */
    public interface PaidPlanAdvisoryListener {
        void onVisitClick(int parentPosition,
                          int advisoryPosition,
                          PaidPlanAdvisoryData paidPlanAdvisoryData);

        void onAdvisoryClick(int parentPosition,
                             int advisoryPosition,
                             PaidPlanAdvisoryData paidPlanAdvisoryData);
    }

    @Override
    public PaidPlanAdvisoryAdapter.PaidPlanAdvisoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        return PaidPlanAdvisoryViewHolder.create(parent);
    }

    @Override
    public int getItemCount() {
        // A null advisory list shows no cards.
        return advisories != null ? advisories.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindAdvisory((PaidPlanAdvisoryAdapter.PaidPlanAdvisoryViewHolder) holder, i);
    }


    public final void onVisitClick(int advisoryPosition,
                              PaidPlanAdvisoryData paidPlanAdvisoryData,
                              View v) {

        listener.onVisitClick(parentPosition,
                advisoryPosition,
                paidPlanAdvisoryData);
    }

    public final void onAdvisoryClick(int advisoryPosition,
                                 PaidPlanAdvisoryData paidPlanAdvisoryData,
                                 View v) {

        listener.onAdvisoryClick(parentPosition,
                advisoryPosition,
                paidPlanAdvisoryData);
    }

    public void bindAdvisory(PaidPlanAdvisoryViewHolder holder, int position) {

        PaidPlanAdvisoryData advisoryData = (PaidPlanAdvisoryData) advisories.get(position);
        holder.bind(advisoryData,metaData, viewModel);
        // metaData must be non-null here. A border colour string that Color.parseColor cannot
        // parse throws IllegalArgumentException, and with no colour the stroke is left as it was.
        if(metaData.getBorderColor() != null){
            holder.binding.cardView.setStrokeColor(Color.parseColor(metaData.getBorderColor()));
        }

        // Applied on every bind with a fixed colour, whatever metaData holds.
        UtilsV3.applyRoundedBorder(null,"#AF841A",holder.binding.cardLayoutPrimary);

        // Both branches set all three visibilities, so a recycled card never keeps the date or
        // icon state of the advisory it showed before.
        if(advisoryData.getExecutionDayEn()!=null) {
            holder.binding.advisoryIcon.setVisibility(View.GONE);
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            
            // The title gets formatDateUtc's result for the execution day. The subtitle gets the
            // month name from getMonthShortNameFromJson in the user's language code, which needs
            // the context stored in onCreateViewHolder.
            String date = DateFormatHelper.formatDateUtc(advisoryData.getExecutionDayEn(),"dd-MMMM-yyyy","dd");
            holder.binding.titleText.setText(date);
            String month = DateFormatHelper.getMonthShortNameFromJson(context, advisoryData.getExecutionDayEn(),"dd-MMMM-yyyy",viewModel.userRepository.getLanguageCode());
            
            holder.binding.subtitleText.setText(month);



        } else {
            holder.binding.advisoryIcon.setVisibility(View.VISIBLE);
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.subtitleText.setVisibility(View.GONE);

        }

        // position is the bind-time position. The action text reports a visit and the secondary
        // layout reports an advisory click, each with parentPosition added by the listener call.
        holder.binding.actionText.setOnClickListener(
                (v) -> onVisitClick(position,
                        advisoryData,
                        v)
        );
        holder.binding.cardLayoutSecondary.setOnClickListener(
                (v) -> onAdvisoryClick(position,
                        advisoryData,
                        v)
        );
    }

    public static class PaidPlanAdvisoryViewHolder extends RecyclerView.ViewHolder {

        public PaidPlanCardBinding binding;

        public PaidPlanAdvisoryViewHolder(PaidPlanCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PaidPlanAdvisoryViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            PaidPlanCardBinding binding = PaidPlanCardBinding.inflate(layoutInflater, parent, false);

            return new PaidPlanAdvisoryViewHolder(binding);
        }

        public void bind(PaidPlanAdvisoryData advisoryData, PaidPlanMetaData metaData, MainViewModel viewModel) {
            binding.setAdvisoryData(advisoryData);
            binding.setMetaData(metaData);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }
}
