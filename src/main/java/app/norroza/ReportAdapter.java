/*
 * Adapter that draws each Report as a half-ring pie chart with equal slices, one per entry in the
 * report's color list. onCreateViewHolder inflates a PieChartBindingBase and wraps it in a
 * ReportViewHolder. onBindViewHolder reaches ReportViewHolder.bind, which binds a ReportRowModel
 * and then styles the chart and builds its data. While building the colors, getSegmentColors
 * records in selectedIndex the slice whose color matches the report's remarkColor values, and
 * setupPieData highlights that slice afterwards.
 */
package app.norroza;

import app.databinding.PieChartBindingBase;

import androidx.core.content.ContextCompat;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.others.Report;

import base.BaseViewHolder;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so addReports and clearReports change the caller's
     * list; that list must be mutable.
     */
    public final List<Report> reports;


    public interface ReportAdapterListener{

    }

    public ReportAdapterListener listener;

    public ReportAdapter(List<Report> reports){
        this.reports=reports;
    }

    public void setListener(ReportAdapterListener listener){
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * Appends to the end and redraws every row through notifyDataSetChanged.
     */
    public void addReports(List<Report> reports){
        this.reports.addAll(reports);
        notifyDataSetChanged();
    }

    public void clearReports(){
        this.reports.clear();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PieChartBindingBase binding=PieChartBindingBase.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ReportViewHolder instances.
        bindViewHolder((BaseViewHolder) holder, position);

    }

    public void bindViewHolder(BaseViewHolder baseViewHolder, int position){
        baseViewHolder.bind(position);
    }

    public class ReportViewHolder extends BaseViewHolder implements ReportRowModel.ReportRowListener{

        public final PieChartBindingBase binding;
        public ReportRowModel rowModel;
        /**
         * Index of the slice to highlight, or -1 for none; it is rewritten on every setupPieData
         * call.
         */
        public Integer selectedIndex=-1;


        public ReportViewHolder(PieChartBindingBase binding){
            super(binding.getRoot());
            this.binding=binding;
        }


        @Override
        public void bind(int position) {
            Report report=reports.get(position);
            // Each bind makes a new row model, so a recycled holder never keeps the previous
            // report's labels.
            rowModel=new ReportRowModel(report,this);
            binding.setChartData(rowModel);
            // Applies the bound values now, before the chart is restyled below.
            binding.executePendingBindings();
            setupChartStyle(report);
        }


        public final void setupPieData(Report report){

           ArrayList<PieEntry> entries = new ArrayList<>();

            // One entry of value 1 per color gives equal slices; an empty color list gives an
            // empty chart.
            for(int i=0;i<report.getColors().size();i++) {
                entries.add(new PieEntry(1f));
            }


            PieDataSet pieDataSet = new PieDataSet(entries , "Soil Report");
            pieDataSet.setSliceSpace(20);
            // Reset before getSegmentColors because a recycled holder would otherwise carry the
            // last report's highlight into this one.
            selectedIndex=-1;
            // Colors are set by position, so the i-th color goes to the i-th slice.
            pieDataSet.setColors(getSegmentColors(report.getColors(),report.getRemarkColor(),report.getBucket(),report));

            PieData pieData = new PieData(pieDataSet);
            pieData.setValueFormatter(new PercentFormatter());
            // A text size of zero hides the percentage label on each slice.
            pieData.setValueTextSize(0f);
            pieData.setValueTextColor(0);

            binding.pieChart.setData(pieData);
            // For a pie chart the highlight x value is the entry index; the false argument stops
            // the chart from calling its selection listener.
            if (selectedIndex > -1) {
                binding.pieChart.highlightValue(selectedIndex,0,false);
            } else {
                // Passing -1 clears any highlight left on the chart from an earlier bind.
                binding.pieChart.highlightValue(-1, -1, false);
            }
            binding.pieChart.invalidate();
        }


        public final void setupChartStyle(Report report){

            PieChart pieChart=binding.pieChart;

            pieChart.setBackgroundColor(Color.WHITE);
            // The cast needs the chart's parent to be a RelativeLayout; any other parent layout
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) pieChart.getLayoutParams();
            params.setMargins(0, 0, 0, -262); //substitute parameters for left, top, right, bottom

            pieChart.setLayoutParams(params);

            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setCenterText(report.getValue());
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            // The hole and the transparent circle have the same radius, so no translucent ring
            // shows around the hole.
            pieChart.setHoleRadius(48f);

            pieChart.setTransparentCircleRadius(48f);

            pieChart.setDrawCenterText(true);

            pieChart.setRotationEnabled(false);

            // With the rotation start of 180 degrees, this draws a 180-degree arc instead of a
            // full ring.
            pieChart.setMaxAngle(180f);
            pieChart.setRotationAngle(180F);
            pieChart.setCenterTextOffset(0,-10);
            // Touch is off, so the only highlight is the one set in setupPieData.
            pieChart.setTouchEnabled(false);
            // Runs last so that the invalidate inside setupPieData redraws with every style
            // setting above.
            setupPieData(report);
        }


        /**
         * Maps each color name, ignoring case, to a color resource and picks the slice to
         * highlight. A slice matches when the first three remarkColor values each fall strictly
         * within 10 of the centers tied to its name, for example 255, 62, 62 for RED. The first
         * match wins unless bucket is above 1, in which case the last match wins. Example: with
         * colors [RED, RED] and remarkColor [255, 62, 62], selectedIndex ends at 0 when bucket is
         * 1 and at 1 when bucket is 2. remarkColor needs at least three values whenever colors is
         * non-empty.
         */
        public final int[] getSegmentColors(List<String> colors, List<Double> remarkColor, Integer bucket,Report report){
            int[] pieChartColors=new int[colors.size()];

            for(int i=0;i<colors.size();i++){
                if (colors.get(i).equalsIgnoreCase("RED")) {
                    pieChartColors[i] = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_report_adapter_4);
                    if (remarkColor.get(0) > 245 && remarkColor.get(0) < 265 && remarkColor.get(1) > 52 && remarkColor.get(1) < 72 && remarkColor.get(2) > 52 && remarkColor.get(2) < 72) {
                        // bucket is read only after a slice has already matched, so a null bucket
                        // fails only on a second match.
                        if (selectedIndex > -1) {
                            if (bucket > 1) {
                                selectedIndex = i;
                            }
                        } else {
                            selectedIndex = i;
                        }
                    }
                } else if (colors.get(i).equalsIgnoreCase("YELLOW")) {
                    pieChartColors[i] = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_report_adapter_5);
                    if (remarkColor.get(0) > 245 && remarkColor.get(0) < 265 && remarkColor.get(1) > 195 && remarkColor.get(1) < 215 && remarkColor.get(2) > -10 && remarkColor.get(2) < 10) {
                        if (selectedIndex > -1) {
                            if (bucket > 1) {
                                selectedIndex = i;
                            }
                        } else {
                            selectedIndex = i;
                        }
                    }
                } else if (colors.get(i).equalsIgnoreCase("GREEN")) {
                    pieChartColors[i] = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_report_adapter_2);
                    if ((remarkColor.get(0) > 94 && remarkColor.get(0) < 114 && remarkColor.get(1) > 176 && remarkColor.get(1) < 196 && remarkColor.get(2) > 36 && remarkColor.get(2) < 56)) {
                        if (selectedIndex > -1) {
                            if (bucket > 1) {
                                selectedIndex = i;
                            }
                        } else {
                            selectedIndex = i;
                        }
                    }
                } else if (colors.get(i).equalsIgnoreCase("LIGHT GREEN")) {
                    pieChartColors[i] = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_report_adapter_3);
                    if (remarkColor.get(0) > 189 && remarkColor.get(0) < 209 && remarkColor.get(1) > 220 && remarkColor.get(1) < 240 && remarkColor.get(2) > 97 && remarkColor.get(2) < 117) {
                        if (selectedIndex > -1) {
                            if (bucket > 1) {
                                selectedIndex = i;
                            }
                        } else {
                            selectedIndex = i;
                        }
                    }
                } else {
                    // Any other name, including an unknown one, gets the default color and is
                    // matched against the same window as GREEN.
                    pieChartColors[i] = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_report_adapter);
                    if (remarkColor.get(0) > 94 && remarkColor.get(0) < 114 && remarkColor.get(1) > 176 && remarkColor.get(1) < 196 && remarkColor.get(2) > 36 && remarkColor.get(2) < 56) {
                        if (selectedIndex > -1) {
                            if (bucket > 1) {
                                selectedIndex = i;
                            }
                        } else {
                            selectedIndex = i;
                        }
                    }
                }
        }

        return pieChartColors;
    }

    }
}
