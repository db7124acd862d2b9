/*
 * Produces the plan's stage list on demand by handing the stored plan, stages and data manager to
 * BlPlanStages.
 */
package app.plan.stages;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.logic.BlPlanStages;
import com.misano.leannutri.data.model.db.Plan;

import java.util.List;

public class PlanStagesProvider {
    public final Plan plan;
    public final List stages;
    public final DataManager dataManager;

    public PlanStagesProvider(Plan plan, List stages, DataManager dataManager) {
        this.plan = plan;
        this.stages = stages;
        this.dataManager = dataManager;
    }

    /**
     * Creates a new BlPlanStages on every call, so nothing is cached between calls.
     */
    public List loadStages() {
        return new BlPlanStages(plan, stages, dataManager).getStagesList();
    }
}
