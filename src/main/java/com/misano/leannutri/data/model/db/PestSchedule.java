/*
 * Pairs a plan id with its PestPlanSchedule list, both final and set once by the constructor; the
 * getter hands back the very list passed in, not a copy.
 */
package com.misano.leannutri.data.model.db;

import java.util.List;

public class PestSchedule {

    public PestSchedule(Integer planId, List<PestPlanSchedule> pestPlanScheduleList) {
        this.planId = planId;
        this.pestPlanScheduleList = pestPlanScheduleList;
    }

    private final Integer planId;
    private final List<PestPlanSchedule> pestPlanScheduleList;

    public List<PestPlanSchedule> getPestPlanScheduleList() {
        return pestPlanScheduleList;
    }

    public Integer getPlanId() {
        return planId;
    }
}
