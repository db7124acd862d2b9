package app.norroza;

import com.misano.leannutri.data.model.others.Report;

import h0.l_2;

public class ReportRowModel {

    public final Report report;
    public final l_2 type;
    public final l_2 label;
    public final l_2 permissibleValue;


    public interface ReportRowListener{

    }

    public final ReportRowListener listener;

    /**
     * The type is trimmed, so a report with a null type throws here. Label and permissible value
     * are passed on unchanged.
     */
    public ReportRowModel(Report report, ReportRowListener listener){

        this.report=report;
        this.listener=listener;
        this.type=new l_2(report.getType().trim());
        this.label=new l_2(report.getLabel());
        this.permissibleValue=new l_2(report.getPermissibleValue());
    }
}
