/*
 * Static helpers that shape schedule data for display: they measure day offsets between dates,
 * build Pesticide entries from API items, fold nutrient schedules into the pest schedules that
 * share their date and activity type, order each substage's schedules and set the
 * isNextItemCompleted flags, and derive a status from a date range. getMergedStagesList groups
 * each substage's schedules by start date and hands the groups to getMergedSeltaZaSchedules. The
 * merge emits groups in HashMap order, so getSortedStagesList is what puts them back in date
 * order. The merge and sort methods change the substages and schedules they are given in place.
 */
package com.misano.leannutri.data.logic;

import app.binding.DateUtils2;

import com.misano.leannutri.data.model.api.pestplanschedule.Item;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.Pesticide;
import com.misano.leannutri.data.model.others.SubStage;
import app.binding.AppLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BlPlanCalculations {

    private static final String TAG = "BlPlanCalculations";

    /**
     * Private constructor keeps the class static-only.
     */
    private BlPlanCalculations() {
    }

    /**
     * Whole days from scheduleStartDate to dateTime. The long division truncates toward zero, so
     * 36 hours later gives 1, 12 hours earlier gives 0 and 36 hours earlier gives -1.
     */
    public static int getDeltaFromExecutionDate(String dateTime, String scheduleStartDate) {
        Date executionDate = DateUtils2.parseDate(scheduleStartDate);
        Date specificDate = DateUtils2.parseDate(dateTime);
        long difference = specificDate.getTime() - executionDate.getTime();
        // 24 hours
        long MILLI_SECONDS_IN_A_DAY = 1000L * 60 * 60 * 24;
        return Long.valueOf(difference / MILLI_SECONDS_IN_A_DAY).intValue();
    }
    /**
     * The quantity is the first two quantityType entries trimmed and joined by one space, so "5 "
     * and " ml" give "5 ml", and the list needs at least two entries. Company and brand names are
     * trimmed when present and stay null otherwise.
     */
    public static Pesticide getFormattedPesticide(Item item) {
        return new Pesticide(item.getPesticidePacking().getPesticideName(),
                item.getQuantityType().get(0).trim() + " " + item.getQuantityType().get(1).trim(),
                item.getBomCompanyName() != null ? item.getBomCompanyName().trim() : null,
                item.getBomBrandName() != null ? item.getBomBrandName().trim() : null,
                null,
                false);
    }
    /**
     * Appends the base schedule's banners to the merged schedule's list. Either null list is first
     * replaced with an empty one so addAll never meets null, which also leaves the base schedule
     * holding an empty list.
     */
    private static void setMergedBannerImageList(SeltaZaSchedule baseSchedule,
                                                 SeltaZaSchedule mergedSchedule) {
        // Merge Banner image lists
        if (mergedSchedule.getBannerItemList() == null) {
            mergedSchedule.setBannerItemList(new ArrayList<>());
        }
        if (baseSchedule.getBannerItemList() == null) {
            baseSchedule.setBannerItemList(new ArrayList<>());
        }
        mergedSchedule.getBannerItemList().addAll(baseSchedule.getBannerItemList());
    }

    private static void setMergedAudioVideoUrls(SeltaZaSchedule unscheduledNutrientItem, SeltaZaSchedule savedPestSchedule) {
        // URL and thumbnail are replaced together: if either is missing, the pest schedule takes
        // the nutrient item's pair so the two stay matched.
        if (savedPestSchedule.getAudioVideoUrl() == null || savedPestSchedule.getThumbnailImg() == null) {
            savedPestSchedule.setAudioVideoUrl(unscheduledNutrientItem.getAudioVideoUrl());
            savedPestSchedule.setThumbnailImg(unscheduledNutrientItem.getThumbnailImg());
        }
    }
    /**
     * Takes schedules grouped by start date and returns one flat list. Mixed groups are split
     * again by activity type, and in each split with two or more schedules and a non-pest base,
     * every pest schedule absorbs the base's details and only those pest schedules are kept. All
     * other groups pass through unchanged. Example: [N type A non-pest, P1 type A, P2 type B]
     * yields P1 enriched by N, plus P2 as is, with N dropped.
     */
    public static List<SeltaZaSchedule> getMergedSeltaZaSchedules(HashMap<String, List<SeltaZaSchedule>> seltaZaScheduleGroupedList) {
        List<SeltaZaSchedule> mergedSchedules = new ArrayList<>();
        for (List<SeltaZaSchedule> seltaZaScheduleList : seltaZaScheduleGroupedList.values()) {
            // Getting the first schedule that is not an actual pest schedule
            SeltaZaSchedule unscheduledNutrientItem = null;
            // The try only guards the search for a non-pest item; a failure is logged and treated
            // as no item found.
            try {
                for(SeltaZaSchedule seltaZaSchedule : seltaZaScheduleList) {
                    if (!seltaZaSchedule.isActualPestSchedule()) {
                        unscheduledNutrientItem = seltaZaSchedule;
                        break;
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }

            // Only a group holding a non-pest item alongside others is merged; a single schedule,
            // or a group of pest schedules only, is copied unchanged by the else branch.
            if (unscheduledNutrientItem != null && seltaZaScheduleList.size() > 1) {
                // There can be multiple pest control schedules from different activity type grouped together, so segregating them again before merging the details.
                HashMap<String, List<SeltaZaSchedule>> groupedByActivityType = new HashMap<>();
                for (SeltaZaSchedule seltaZaSchedule : seltaZaScheduleList) {
                    List<SeltaZaSchedule> activityTypeSpecificList;
                    // Manual grouping keyed by activity type; a null type is a valid HashMap key,
                    // so such schedules form their own group.
                    if (groupedByActivityType.containsKey(seltaZaSchedule.getActivityType())) {
                        activityTypeSpecificList = groupedByActivityType.get(seltaZaSchedule.getActivityType());
                    } else {
                        activityTypeSpecificList = new ArrayList<>();
                    }
                    activityTypeSpecificList.add(seltaZaSchedule);
                    groupedByActivityType.put(seltaZaSchedule.getActivityType(), activityTypeSpecificList);
                }

                for (List<SeltaZaSchedule> seltaZaActivityTypeGroup: groupedByActivityType.values()) {
                    if (seltaZaActivityTypeGroup.size() > 1) {
                        // The first non-pest schedule in this activity type is the base; with
                        // none, the group's schedules are kept unmerged.
                        SeltaZaSchedule baseSchedule = null;
                        for (SeltaZaSchedule seltaZaSchedule : seltaZaActivityTypeGroup) {
                            if (!seltaZaSchedule.isActualPestSchedule()) {
                                baseSchedule = seltaZaSchedule;
                                break;
                            }
                        }
                        if (baseSchedule == null) {
                            mergedSchedules.addAll(seltaZaActivityTypeGroup);
                            continue;
                        }
                        for (SeltaZaSchedule seltaZaSchedule : seltaZaActivityTypeGroup) {
                            // Non-pest schedules, the base included, are not added to the result,
                            // so their content survives only through the pest schedules merged
                            // here.
                            if (seltaZaSchedule.isActualPestSchedule()) {

                                seltaZaSchedule.setActivityTypeContent(baseSchedule.getActivityTypeContent());

                                // Symptoms are joined base first with a newline, e.g. "Yellow
                                // leaves" and "Spots" give "Yellow leaves\nSpots"; if either side
                                // is null the other is used alone.
                                seltaZaSchedule.setSymptoms(baseSchedule.getSymptoms() != null ?
                                        (seltaZaSchedule.getSymptoms() != null ? baseSchedule.getSymptoms() + "\n" + seltaZaSchedule.getSymptoms() : baseSchedule.getSymptoms()) :
                                        seltaZaSchedule.getSymptoms());

                                setMergedAudioVideoUrls(baseSchedule, seltaZaSchedule);

                                setMergedBannerImageList(baseSchedule, seltaZaSchedule);

                                seltaZaSchedule.setNutriDescription(baseSchedule.getNutriDescription());
                                // A non-empty base custom activity type wins; otherwise the pest
                                // schedule keeps its own.
                                if (baseSchedule.getCustomActivityType() != null && !baseSchedule.getCustomActivityType().isEmpty()) {
                                    seltaZaSchedule.setCustomActivityType(baseSchedule.getCustomActivityType());
                                } else if (seltaZaSchedule.getCustomActivityType() != null && !seltaZaSchedule.getCustomActivityType().isEmpty()) {
                                    seltaZaSchedule.setCustomActivityType(seltaZaSchedule.getCustomActivityType());
                                }

                                try {
                                    List<Pesticide> pesticideList;
                                    if (seltaZaSchedule.getPesticideList() == null) {
                                        pesticideList = new ArrayList<>();
                                    } else {
                                        pesticideList = seltaZaSchedule.getPesticideList();
                                    }
                                    // Nutrient entries go in front of the pest's own pesticides,
                                    // inside its existing list when it has one, and only then is
                                    // the base's scheduleId stored on the pest schedule as its
                                    // nutrient schedule id.
                                    if (baseSchedule.getNutrientPesticideList() != null && baseSchedule.getNutrientPesticideList().size() > 0) {
                                        // Adding the Nutrient list at the start
                                        pesticideList.addAll(0, baseSchedule.getNutrientPesticideList());
                                        seltaZaSchedule.setNutrientScheduleId(baseSchedule.getScheduleId());
                                    }
                                    seltaZaSchedule.setPesticideList(pesticideList);
                                } catch (Exception e) {
                                    AppLogger.logException(e);
                                }
                                mergedSchedules.add(seltaZaSchedule);
                            }
                        }
                    } else {
                        // A one-schedule activity type group needs no merge and is kept whatever
                        // its kind, so a lone nutrient item survives here.
                        mergedSchedules.addAll(seltaZaActivityTypeGroup);
                    }
                }
            } else {
                mergedSchedules.addAll(seltaZaScheduleList);
            }
        }
        return mergedSchedules;
    }
    /**
     * For each substage, groups its schedules by exact startDate string and replaces the list with
     * the merged result; a substage with a null list ends up with an empty one. Returns the same
     * list it received.
     */
    public static List<SubStage> getMergedStagesList(List<SubStage> stagesList) {
        for (SubStage subStage : stagesList) {
            // Step 1: Create grouped items
            HashMap<String, List<SeltaZaSchedule>> groupedSeltaZaDate = new HashMap<>();
            if (subStage.getSeltaZaSchedules() != null) {
                for (SeltaZaSchedule seltaZaSchedule : subStage.getSeltaZaSchedules()) {
                    List<SeltaZaSchedule> samePestDateList;
                    if (groupedSeltaZaDate.containsKey(seltaZaSchedule.getStartDate())) {
                        samePestDateList = groupedSeltaZaDate.get(seltaZaSchedule.getStartDate());
                    } else {
                        samePestDateList = new ArrayList<>();
                    }
                    samePestDateList.add(seltaZaSchedule);
                    groupedSeltaZaDate.put(seltaZaSchedule.getStartDate(), samePestDateList);
                }
            }
            // Step 2: merge items
            List<SeltaZaSchedule> mergedSeltaZaDate = getMergedSeltaZaSchedules(groupedSeltaZaDate);
            subStage.setSeltaZaSchedules(mergedSeltaZaDate);
        }
        return stagesList;
    }
    /**
     * Sorts each substage's schedules by dateTime, then sets isNextItemCompleted on substages and
     * schedules. Sorting must come first, since the flag pass compares each schedule with the one
     * after it.
     */
    public static List<SubStage> getSortedStagesList(List<SubStage> stagesList) {
        for (SubStage subStage : stagesList) {
            // Sort to render the substage items according to their dates.
            List<SeltaZaSchedule> schedules;
            schedules = subStage.getSeltaZaSchedules();
            // A null schedule list is only logged, and the flag pass below skips it.
            if (schedules == null) {
                DateUtils2.logError(TAG, subStage.getTitle() + "SeltaZaSchedule list is NULL");
            } else {
                Collections.sort(schedules,(a, b) -> a.getDateTime().compareTo(b.getDateTime()));
            }
            subStage.setSeltaZaSchedules(schedules);
        }
        // A substage is flagged when it is last or when the next one's status is completed or
        // working, compared case-insensitively; the size check comes first so get(pestStageIndex +
        // 1) is never read past the end.
        for (int pestStageIndex = 0; pestStageIndex < stagesList.size(); pestStageIndex++) {
            /**
             * After ascending sorting we need to iterate twice to write logic for few scenarios
             * */
            if (stagesList.size() == pestStageIndex + 1 ||
                    (stagesList.get(pestStageIndex + 1).getStatus().equalsIgnoreCase("STATUS_COMPLETED") || stagesList.get(pestStageIndex + 1).getStatus().equalsIgnoreCase("STATUS_WORKING"))) {
                /**
                 * When this is the last substage or the next substage is completed or working then disable this substage
                 * */
                stagesList.get(pestStageIndex).setIsNextItemCompleted(true);
                if (stagesList.size() == (pestStageIndex + 1) && stagesList.get(pestStageIndex).getSeltaZaSchedules() != null && stagesList.get(pestStageIndex).getSeltaZaSchedules().size() > 0 && stagesList.get(pestStageIndex).getSeltaZaSchedules().get(0).isCompleted()) {
                    /**
                     * When first item of the last substage is completed then disable this substage
                     * */
                    stagesList.get(pestStageIndex).setIsNextItemCompleted(true);
                }
            }
            List<SeltaZaSchedule> schedules = stagesList.get(pestStageIndex).getSeltaZaSchedules();
            // For each schedule in order: it is flagged when the next schedule is completed; the
            // last schedule is flagged when the next substage is completed or working; otherwise,
            // only in the last substage, the flag is true for a completed schedule that is not the
            // last. Example: last substage [done, done, pending] gives true, true, false. Other
            // cases leave the flag as it was.
            for (int i = 0; schedules != null && i < schedules.size(); i++) {
                /**
                 * If next Item is completed then disable current Item
                 * */
                if (i + 1 < schedules.size() && schedules.get(i + 1).isCompleted()) {
                        schedules.get(i).setIsNextItemCompleted(true);
                }
                /**
                 * At end of 1st substage, if next item of 2nd substage is completed then disable current item of 1st Substage
                 * */
                else if (i + 1 == schedules.size() && pestStageIndex + 1 < stagesList.size() && (stagesList.get(pestStageIndex + 1).getStatus().equalsIgnoreCase("STATUS_COMPLETED") || stagesList.get(pestStageIndex + 1).getStatus().equalsIgnoreCase("STATUS_WORKING"))) {
                    schedules.get(i).setIsNextItemCompleted(true);
                }
                /**
                 * At end of last Substage enables the end item irrespective of completed
                 * */
                else if (pestStageIndex + 1 == stagesList.size()) {
                        schedules.get(i).setIsNextItemCompleted(schedules.size() != i + 1 && schedules.get(i).isCompleted());
                }
            }
        }
        return stagesList;
    }
    /**
     * Compares now with the parsed range, both ends inclusive: before the start gives
     * "STATUS_PENDING", inside the range "STATUS_WORKING", after the end "STATUS_COMPLETED".
     * Example: start yesterday and end tomorrow gives working.
     */
    public static String getStatusBasedOnStartAndEndDates(String subStageStartDate, String subStageEndDate) {
        String status = null;
        Date todayDateTime = Calendar.getInstance().getTime();
        Date startDate = DateUtils2.parseDate(subStageStartDate);
        Date endDate = DateUtils2.parseDate(subStageEndDate);
        // When parsing yields no start date, now is used, so pending is then impossible; with no
        // end date and now at or past the start, the result is null and an error is logged.
        if (startDate == null) startDate = todayDateTime;
        if (todayDateTime.before(startDate)) {
            status = "STATUS_PENDING";
        } else if ((todayDateTime.equals(startDate) || todayDateTime.after(startDate)) && endDate != null && ((todayDateTime.before(endDate) || todayDateTime.equals(endDate)))) {
            status = "STATUS_WORKING";
        } else if (endDate != null && todayDateTime.after(endDate)) {
            status = "STATUS_COMPLETED";
        } else {
            DateUtils2.logError(TAG, "ERROR: in getStatusBasedOnStartAndEndDates");
        }
        return status;
    }
}
