/*
 * Holds the pie chart and value container of a report row plus the row model, leaving setChartData
 * to a subclass; the static inflate methods build the binding for R.layout.item_report through the
 * library and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import app.norroza.ReportRowModel;
import com.misano.leannutri.R;

/**
 * Base of a soil report row (layout item_report): the half pie chart and the container of its
 * three values, bound to a ReportRowModel.
 */
public abstract class PieChartBindingBase extends ViewDataBinding {
  @Nullable
  public ReportRowModel mChartData;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout valueContainer;

  public PieChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart, RelativeLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.valueContainer = valueContainer;
  }

  public abstract void setChartData(@Nullable ReportRowModel chartData);

  @NonNull
  public static PieChartBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app's default DataBindingComponent, which is null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PieChartBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding built for item_report; the cast throws
    // ClassCastException if that binding does not extend this class.
    return (PieChartBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, parent, attachToParent, component);
  }
}
