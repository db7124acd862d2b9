/*
 * Wraps one Report as observable type, label and permissible-value fields for the chart row
 * binding, along with the listener passed in.
 */
package app.norroza;

import com.misano.leannutri.data.model.others.Report;

import androidx.databinding.ObservableField;

public class ReportRowModel {

    public final Report report;
    public final ObservableField type;
    public final ObservableField label;
    public final ObservableField permissibleValue;


    public interface ReportRowListener{

    }

    public final ReportRowListener listener;

    public ReportRowModel(Report report, ReportRowListener listener){

        this.report=report;
        this.listener=listener;
        // Only type is trimmed; a null type throws here.
        this.type=new ObservableField(report.getType().trim());
        this.label=new ObservableField(report.getLabel());
        this.permissibleValue=new ObservableField(report.getPermissibleValue());
    }
}
