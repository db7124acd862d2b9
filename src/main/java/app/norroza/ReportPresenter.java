/*
 * View model that holds the current reports in an observable list, which data-binding observers
 * can watch.
 */
package app.norroza;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.others.Report;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import base.BaseViewModel;

import provider.ComponentSource;

import java.util.List;

public class ReportPresenter extends BaseViewModel {

    public final ObservableList reportsHolder=new ObservableArrayList();

    public ReportPresenter(DataManager dataManager, ComponentSource resourceSource){
        super(dataManager,resourceSource);
    }

    /**
     * Clears and then adds, replacing the whole content; observers see a removal followed by an
     * insertion.
     */
    public void setReports(List<Report> reports){
        reportsHolder.clear();
        reportsHolder.addAll(reports);
    }


}
