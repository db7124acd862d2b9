/*
 * Builds the report screen's adapter around a new empty mutable list, and builds a ReportPresenter
 * from the data manager and resource source.
 */
package app.norroza;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

import java.util.ArrayList;

public class ReportModule {

    public ReportAdapter createAdapter(){
        return new ReportAdapter(new ArrayList<>());
    }

    public ReportPresenter createPresenter(DataManager dataManager, ComponentSource resourceSource){
        return new ReportPresenter(dataManager,resourceSource);
    }
}
