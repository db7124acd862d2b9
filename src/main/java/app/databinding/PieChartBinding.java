/*
 * Shows three text values from a ReportRowModel beside a pie chart. The model's label, type and
 * permissibleValue observable fields feed the first, second and third value views, each through
 * its own registration slot. Changes inside those fields set bits 0x1, 0x2 and 0x4, a new model
 * sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads and rewrites only the views whose
 * mask contains a dirty bit, re-pointing each slot's observer at the current model's field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;

import app.norroza.ReportRowModel;

public class PieChartBinding extends PieChartBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chart and its value container are found by id into slots 5 and 4 of the six-slot
        // array.
        sViewsWithIds.put(R.id.value_container, 4);
        sViewsWithIds.put(R.id.pieChart, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final TextView firstValueView;

    @NonNull
    public final TextView secondValueView;

    @NonNull
    public final TextView thirdValueView;


    public PieChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 asks the base class for three registration slots, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (com.github.mikephil.charting.charts.PieChart) bindings[5],
                (RelativeLayout) bindings[4]);
        this.chartContainer = (RelativeLayout) bindings[0];
        this.chartContainer.setTag(null);
        this.firstValueView = (TextView) bindings[1];
        this.firstValueView.setTag(null);
        this.secondValueView = (TextView) bindings[2];
        this.secondValueView.setTag(null);
        this.thirdValueView = (TextView) bindings[3];
        this.thirdValueView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which every group mask includes, so the first pass fills all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Only id 118 is accepted, the same id setChartData notifies.
        if (118 == variableId) {
            setChartData((ReportRowModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChartData(@Nullable ReportRowModel ChartData) {
        this.mChartData = ChartData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the first argument of updateRegistration in executeBindings:
        // 0 for label, 1 for type and 2 for permissibleValue.
        switch (localFieldId) {
            case 0:
                return onChangeFirstEntry((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecondEntry((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeThirdEntry((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstEntry(ObservableField<java.lang.String> ChartDatafirstEntry, int fieldId) {
        // fieldId 0 is the id ObservableField reports on set(), so a field update is what reaches
        // this branch; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondEntry(ObservableField<java.lang.String> ChartDatasecondEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdEntry(ObservableField<java.lang.String> ChartDatathirdEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes during binding start a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportRowModel chartData = mChartData;
        androidx.databinding.ObservableField chartDatafirstEntry = null;
        androidx.databinding.ObservableField chartDatasecondEntry = null;
        java.lang.String chartDatafirstEntryget = null;
        java.lang.String ChartDatasecondEntryget = null;
        java.lang.String ChartDatathirdEntryget = null;
        androidx.databinding.ObservableField chartDatathirdEntry = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x19 combines the label bit with a new model and a full invalidation. For
                // example, label.set("x") sets only 0x1: this block re-reads the label, while 0x1
                // & 0x1a and 0x1 & 0x1c are 0, so the other two views stay untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (chartData != null) {
                        chartDatafirstEntry = chartData.label;
                    }
                    // Re-pointing the slot drops the observer on a previous model's field; a null
                    // model clears the slot and the view gets null text.
                    updateRegistration(0, chartDatafirstEntry);

                    if (chartDatafirstEntry != null) {
                        chartDatafirstEntryget = (java.lang.String) chartDatafirstEntry.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (chartData != null) {
                        chartDatasecondEntry = chartData.type;
                    }
                    updateRegistration(1, chartDatasecondEntry);

                    if (chartDatasecondEntry != null) {
                        ChartDatasecondEntryget = (java.lang.String) chartDatasecondEntry.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (chartData != null) {
                        // permissibleValue feeds the third view, after label for the first and
                        // type for the second.
                        chartDatathirdEntry = chartData.permissibleValue;
                    }
                    updateRegistration(2, chartDatathirdEntry);

                    if (chartDatathirdEntry != null) {
                        ChartDatathirdEntryget = (java.lang.String) chartDatathirdEntry.get();
                    }
                }


        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.firstValueView, chartDatafirstEntryget);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.secondValueView, ChartDatasecondEntryget);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.thirdValueView, ChartDatathirdEntryget);
        }
    }
}
