package app.norroza;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.others.Report;

import h0.k_2;
import h0.m_2;

import app.base.BaseViewModel;

import provider.ComponentSource;

import java.util.List;

public class ReportPresenter extends BaseViewModel {

    public final m_2 reportsHolder=new k_2();

    public ReportPresenter(DataManager dataManager, ComponentSource resourceSource){
        super(dataManager,resourceSource);
    }

    /**
     * Clears first, so calling this again replaces the reports instead of adding duplicates.
     */
    public void setReports(List<Report> reports){
        reportsHolder.clear();
        reportsHolder.addAll(reports);
    }


}
