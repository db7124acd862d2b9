/*
 * Picks which stage builder produces the substage list for a plan: a plan id of -10 goes to
 * BlUnpaid and any other id to BlDefault. Each is built with the same plan, schedules and
 * DataManager, which this class only holds and passes on.
 */
package com.misano.leannutri.data.logic;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.SubStage;

import java.util.List;

public class BlPlanStages {
    private final Plan plan;
    private final List<PestPlanSchedule> pestPlanScheduleList;
    private final DataManager dataManager;

    public BlPlanStages(Plan plan, List<PestPlanSchedule> pestPlanScheduleList, DataManager dataManager) {
        this.plan = plan;
        this.pestPlanScheduleList = pestPlanScheduleList;
        this.dataManager = dataManager;
    }
    public List<SubStage> getStagesList() {
        if(plan.getId() == -10){
            BlUnpaid blUnpaid = new BlUnpaid(plan, pestPlanScheduleList, dataManager);
            return blUnpaid.getStagesForUnpaid();
        } else {
            BlDefault blDefault = new BlDefault(plan, pestPlanScheduleList,dataManager);
            return blDefault.getStagesForDefault();
        }
    }
}
