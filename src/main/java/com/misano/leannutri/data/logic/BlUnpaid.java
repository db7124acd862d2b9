/*
 * Builds a fixed five-substage timeline measured from the plan's sowing date and returns it as an
 * unmodifiable list. Each title from BlPlanStagesConstant is matched by index with a day window of
 * 0–10, 11–35, 36–60, 61–90 or 91–105 days after sowing. The window's dates then decide the
 * substage's status through BlPlanCalculations.
 */
package com.misano.leannutri.data.logic;

import app.binding.DateUtils2;

import app.util.AppSpecificUtils;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.SubStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BlUnpaid {

    public static final String TAG = "BlUnpaid";
    private final Plan plan;
    private final DataManager dataManager;
    private final List<PestPlanSchedule> pestPlanScheduleList;

    public BlUnpaid(Plan plan, List<PestPlanSchedule> pestPlanScheduleList, DataManager dataManager) {
        this.plan = plan;
        this.pestPlanScheduleList = pestPlanScheduleList;
        this.dataManager = dataManager;
    }
    /**
     * For each title, sets dates and status and clears the first, last and expanded flags. A
     * missing start falls back to the sowing date for display, but the status is computed from the
     * raw start, which getStatusBasedOnStartAndEndDates treats as now when null.
     */
    private List<SubStage> getBasicStagesForUnpaid() {
        List<SubStage> basicStages = new ArrayList<>();
        List<String> unpaidStages = BlPlanStagesConstant.getUnpaidStagesList(dataManager);
        for (int i = 0; i < unpaidStages.size(); i++) {
            SubStage substage = new SubStage();
            substage.setTitle(unpaidStages.get(i));
            String startDate = getStartDateForPlanForCrop(plan, i);
            substage.setStartDate(startDate == null ? plan.getSowingDate() : startDate);
            String endDate = getEndDateForPlanForCrop(plan, i);
            substage.setEndDate(endDate);

            String status = BlPlanCalculations.getStatusBasedOnStartAndEndDates(startDate, endDate);
            substage.setStatus(status);
            substage.setIsFirstItem(false);
            substage.setIsLastItem(false);
            substage.setIsExpanded(false);
            basicStages.add(i, substage);
        }
        return basicStages;
    }
    /**
     * Maps the stage index to the last day of its window and adds that many whole days to the
     * sowing date, e.g. index 2 gives sowing plus 60 days. An index outside 0–4 is logged and
     * yields null. The sowing date must parse, as its time is read directly.
     */
    private String getEndDateForPlanForCrop(Plan plan, int currentIndex) {
        String endDate = null;
        Long days = null;
        switch(currentIndex){
            case 0:
                days = 10L;
                break;
            case 1:
                days = 35L;
                break;
            case 2:
                days = 60L;
                break;
            case 3:
                days = 90L;
                break;
            case 4:
                days = 105L;
                break;
            default:
                DateUtils2.logError(TAG, "ERROR: in getEndDateForPlanForCrop");
                break;
        }
        if(days != null) {
            Date startDate = DateUtils2.parseDate(plan.getSowingDate());
            long MILLI_SECONDS_IN_A_DAY =1000L * 60 * 60 * 24;
            Date endDateDate = new Date(startDate.getTime() + (MILLI_SECONDS_IN_A_DAY * days));
            endDate = AppSpecificUtils.formatIsoDate(endDateDate);
        }
        return endDate;
    }
    /**
     * Mirrors the end-date lookup for window starts, each one day after the previous end, so
     * windows never overlap. Index 0 is the sowing date itself and index 2 starts at sowing plus
     * 36 days.
     */
    private String getStartDateForPlanForCrop(Plan plan, int currentIndex) {
        String startDate = null;
        Long days = null;
        switch(currentIndex){
            case 0:
                days = 0L;
                break;
            case 1:
                days = 11L;
                break;
            case 2:
                days = 36L;
                break;
            case 3:
                days = 61L;
                break;
            case 4:
                days = 91L;
                break;
            default:
                DateUtils2.logError(TAG, "ERROR: in getStartDateForPlanForCrop");
                break;
        }
        if(days != null) {
            Date programStartDate = DateUtils2.parseDate(plan.getSowingDate());
            long MILLI_SECONDS_IN_A_DAY =1000L * 60 * 60 * 24;
            Date substageStartDate = new Date(programStartDate.getTime() + (MILLI_SECONDS_IN_A_DAY * days));
            startDate = AppSpecificUtils.formatIsoDate(substageStartDate);
        }
        return startDate;
    }
    /**
     * Callers get a read-only view, so adding or removing substages throws; the SubStage objects
     * inside can still be changed.
     */
    public List<SubStage> getStagesForUnpaid() {
        return Collections.unmodifiableList(getBasicStagesForUnpaid());
    }
}
