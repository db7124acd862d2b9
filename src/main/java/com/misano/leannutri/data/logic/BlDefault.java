/*
 * Builds the stage list shown for a plan in the default view. It starts from fixed stage titles,
 * then turns each nutrient schedule of the plan and then each pest plan schedule into a
 * SeltaZaSchedule, and appends each one to the stage chosen from its offset in days from sowing.
 * Finally it hands the list to BlPlanCalculations to merge and sort. The plan, pest schedule list
 * and DataManager passed to the constructor are read by every builder, and the DataManager
 * supplies the user's language code and the translation store.
 */
package com.misano.leannutri.data.logic;

import app.binding.DateUtils2;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.pestplanschedule.Image;
import com.misano.leannutri.data.model.api.pestplanschedule.Item;
import com.misano.leannutri.data.model.api.pestplanschedule.PossibleSchedule;
import com.misano.leannutri.data.model.api.pestplanschedule.Symptom;
import com.misano.leannutri.data.model.api.userfull.ActivityType;
import com.misano.leannutri.data.model.api.userfull.NutrientImage;
import com.misano.leannutri.data.model.api.userfull.Schedule;
import com.misano.leannutri.data.model.api.userfull.ScheduleTemplateFk;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.BannerItem;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.Pesticide;
import com.misano.leannutri.data.model.others.SubStage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class BlDefault {

  public static final String TAG = "BlDefault";
  /**
   * Supplies the user's language code and the translation store for every translated string built
   * here.
   */
  private final DataManager dataManager;
  /**
   * Source of the sowing date, nutrient schedules, crop name, crop images, farm name and id copied
   * into each built schedule.
   */
  private final Plan plan;
  private final List<PestPlanSchedule> pestPlanScheduleList;

  public BlDefault(Plan plan,
      List<PestPlanSchedule> pestPlanScheduleList,
      DataManager dataManager) {
    this.plan = plan;
    this.pestPlanScheduleList = pestPlanScheduleList;
    this.dataManager = dataManager;
  }

  /**
   * Makes one collapsed SubStage per title from BlPlanStagesConstant.getDefaultStagesList, in list
   * order, and flags each as both first and last item. Both builders below index into this list,
   * so it must hold at least one stage whenever the plan or the pest list has schedules.
   */
  private List<SubStage> getBasicStagesForDefault() {
    List<SubStage> subStageList = new ArrayList<>();
    List<String> defaultStateList = BlPlanStagesConstant.getDefaultStagesList();
    for (int i = 0; i < defaultStateList.size(); i++) {
      SubStage subStage = new SubStage();
      subStage.setTitle(defaultStateList.get(i));
      subStage.setIsFirstItem(true);
      subStage.setIsLastItem(true);
      subStage.setIsExpanded(false);
      subStageList.add(subStage);
    }
    return subStageList;
  }

  /**
   * Returns true only when the current time is strictly after the sowing instant plus
   * deltaFromSowing whole days. For example, a delta of 10 adds 10 * 86,400,000 = 864,000,000 ms,
   * and at exactly that instant the result is still false.
   */
  private Boolean getIsScheduleCompleted(Integer deltaFromSowing, String sowingDate) {
    Date sowingTime = DateUtils2.parseDate(sowingDate);
    // deltaFromSowing * 24 * 3600 is computed in int before the long factor is applied, so the
    // product stays exact only while it fits in an int, that is for deltas up to 24,855 days.
    long timeToAdd = deltaFromSowing * 24 * 3600 * 1000L;
    Date scheduleTime = new Date(sowingTime.getTime() + timeToAdd);

    Date currentDate = Calendar.getInstance().getTime();
    if (currentDate.after(scheduleTime)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Turns each pest plan schedule into a SeltaZaSchedule and appends it to a stage. The stage
   * is picked from the schedule's offset in days from sowing.
   */
  private List<SubStage> getStagesForDefaultWithPestPlanSchedule(List<SubStage> subStageList) {
    // Both variables are reassigned for every pest schedule, so nothing carries over between
    // iterations.
    int delta = 0;
    int index = 0;
    for (PestPlanSchedule pestPlanSchedule : pestPlanScheduleList) {
      // The template's own day offset wins; otherwise the offset is derived from the template's
      // absolute date and the plan's sowing date.
      if (pestPlanSchedule.getScheduleTemplate().getDeltaFromSowing() != null) {
        delta = pestPlanSchedule.getScheduleTemplate().getDeltaFromSowing();
      } else {
        delta = BlPlanCalculations.getDeltaFromExecutionDate(
            pestPlanSchedule.getScheduleTemplate().getAbsoluteDate(), plan.getSowingDate());
      }

      // getDefaultInsertionIndexBasedOnDelta returns 0 for any delta, so every pest schedule lands
      // in the first stage.
      index = getDefaultInsertionIndexBasedOnDelta(delta);
      SeltaZaSchedule seltaZaSchedule = new SeltaZaSchedule();
      seltaZaSchedule.setStatus(pestPlanSchedule.getStatus());
      seltaZaSchedule.setScheduleId(pestPlanSchedule.getId());
      seltaZaSchedule.setStartDate(pestPlanSchedule.getExecutionDate());
      seltaZaSchedule.setDateTime(DateUtils2.parseDate(pestPlanSchedule.getExecutionDate()));
      seltaZaSchedule.setCropName(plan.getCropName());
      seltaZaSchedule.setFarmId("" + plan.getId());
      seltaZaSchedule.setIsActualPestSchedule(true);
      seltaZaSchedule.setFarmLocation(plan.getFarmName());
      // The first template image becomes the primary image, and every template image becomes a
      // banner item, in order.
      if (pestPlanSchedule.getScheduleTemplate() != null
          && pestPlanSchedule.getScheduleTemplate().getTemplate() != null
          && pestPlanSchedule.getScheduleTemplate().getTemplate().getImages() != null
          && pestPlanSchedule.getScheduleTemplate().getTemplate().getImages().size() > 0
          && pestPlanSchedule.getScheduleTemplate().getTemplate().getImages().get(0).getImage()
          != null) {
        seltaZaSchedule.setPrimaryImage(pestPlanSchedule.getScheduleTemplate().getTemplate()
            .getImages()
            .get(
                0).getImage());
        List<BannerItem> bannerItemList = new ArrayList<>();
        for (Image image : pestPlanSchedule.getScheduleTemplate().getTemplate().getImages()) {
          BannerItem bannerItem = new BannerItem();
          bannerItem.setImage(image.getImage());
          bannerItemList.add(bannerItem);
        }
        seltaZaSchedule.setBannerItemList(bannerItemList);
      } else {
        // The fallback uses the first crop image or an empty string, and it leaves the banner list
        // unset.
        seltaZaSchedule.setPrimaryImage(
            (plan.getCropImages() == null || plan.getCropImages().size() == 0) ? ""
                : plan.getCropImages().get(0));
      }
      // Symptom names are joined with newlines and no trailing newline, so symptoms A and B give
      // "A\nB".
      List<Symptom> symptomList =
          pestPlanSchedule.getScheduleTemplate().getTemplate() == null ? new ArrayList<Symptom>()
              : pestPlanSchedule.getScheduleTemplate().getTemplate().getSymptoms();
      StringBuilder symptomsBuilder = new StringBuilder();
      for (int i = 0; i < symptomList.size(); i++) {
        symptomsBuilder.append(symptomList.get(i).getName());
        if (i != symptomList.size() - 1) {
          symptomsBuilder.append("\n");
        }
      }
      seltaZaSchedule.setSymptoms(symptomsBuilder.toString());

      StringBuilder instructionBuilder = new StringBuilder();
      StringBuilder instructionBuilderList = new StringBuilder();
      String CustomActivityType = "";
      // The set drops duplicate translated instructions, and its iteration order need not match
      // the order of the possible schedules.
      HashSet<String> pestInstStringHashSet = new HashSet<>();
      List<PossibleSchedule> possibleScheduleList =
          pestPlanSchedule.getScheduleTemplate().getPossibleSchedules();
      for (int i = 0; i < possibleScheduleList.size(); i++) {
        PossibleSchedule possibleSchedule = possibleScheduleList.get(i);
        if (possibleSchedule == null) {
          continue;
        }
        if (possibleSchedule != null) {
          // A video URL is preferred over an audio URL. Each non-null possible schedule overwrites
          // these fields, so the last one in the list wins.
          String audioVideoLink = possibleSchedule.getVideoUrl();
          if (audioVideoLink == null) {
            audioVideoLink = possibleSchedule.getAudioUrl();
          }
          seltaZaSchedule.setAudioVideoUrl(audioVideoLink);
          seltaZaSchedule.setThumbnailImg(possibleSchedule.getThumbnailImg());
        }
        // An instruction key missing from the pest bucket map yields null, which StringBuilder
        // appends as the text "null".
        instructionBuilder.append(
            BlPlanBucketsConstant.getTranslatedPestInstructionFromBucketMap(
                possibleSchedule.getInstruction(), dataManager));

        if (!possibleSchedule.getInstructionTranslated().isEmpty()) {
          pestInstStringHashSet.add(possibleSchedule.getInstructionTranslated());
        }
        // A comma follows this instruction only if the next possible schedule is non-null and has
        // a non-empty instruction. For spray, null, drip this gives "Spray" followed by "Drip"
        // with no comma between them.
        if (i < possibleScheduleList.size() - 1
            && possibleScheduleList.get(i + 1) != null
            && possibleScheduleList.get(i + 1).getInstruction() != null
            && !possibleScheduleList.get(i + 1).getInstruction().isEmpty()) {
          instructionBuilder.append(", ");
        }
        // Custom activity types are translated to the user's language and joined with ", ",
        // including across possible schedules, because the string is only prefixed with a
        // separator when it is already non-empty.
        if (possibleSchedule.getCustomActivityType() != null
            && possibleSchedule.getCustomActivityType().size() > 0) {
          List<ActivityType> activityTypeList =
              new ArrayList<>(possibleSchedule.getCustomActivityType());
          if (!CustomActivityType.isEmpty()) {
            CustomActivityType = CustomActivityType + ", ";
          }
          for (int j = 0; j < activityTypeList.size(); j++) {
            if (j != activityTypeList.size() - 1) {
              CustomActivityType = CustomActivityType + activityTypeList.get(j)
                  .getActivityTypeAsPerLanguage(
                      dataManager.getUser().getLanguageCode()) + ", ";
            } else {
              CustomActivityType = CustomActivityType + activityTypeList.get(j)
                  .getActivityTypeAsPerLanguage(dataManager.getUser().getLanguageCode());
            }
          }
        }
      }

      // Before each title after the first, a newline plus the translated "OR" is inserted; the
      // separator starts once the builder holds more than one character.
      for (String pestInstructionTitleString : pestInstStringHashSet) {
        if (instructionBuilderList.length() > 1) {
          instructionBuilderList.append("\n");
          instructionBuilderList.append(
              TranslationStore.getInstance(dataManager).translate("OR"));
        }
        instructionBuilderList
            .append(pestInstructionTitleString);
      }
      seltaZaSchedule.setActivityType(instructionBuilder.toString());
      seltaZaSchedule.setActivityTypeContent(instructionBuilderList.toString());
      seltaZaSchedule.setCustomActivityType(CustomActivityType);

      if (pestPlanSchedule.getScheduleTemplate().getTemplate() != null) {
        seltaZaSchedule
            .setPestOrDisease(pestPlanSchedule.getScheduleTemplate().getTemplate().getPest());
      }

      // Between consecutive possible schedules, a Pesticide with all fields null is added as a
      // separator. Three possible schedules therefore give two separators, even when one of them
      // is null.
      List<Pesticide> pesticideList = new ArrayList<>();
      for (int i = 0; i < possibleScheduleList.size(); i++) {
        if (possibleScheduleList.get(i) != null) {
          for (Item item : possibleScheduleList.get(i).getItems()) {
            // Only items with at least two quantity types are formatted; the rest are skipped.
            if (item.getQuantityType().size() >= 2) {
              pesticideList.add(BlPlanCalculations.getFormattedPesticide(item));
            }
          }
        }

        if (i + 1 < possibleScheduleList.size()) {
          Pesticide pesticideLineBar = new Pesticide(null, null, null, null, null,
              null);
          pesticideList.add(pesticideLineBar);
        }
      }
      seltaZaSchedule.setPesticideList(pesticideList);
      List<SeltaZaSchedule> seltaZaScheduleList;
      // The stage's existing schedule list is reused and appended to, so nutrient entries added
      // earlier stay ahead of pest entries.
      if (subStageList.get(index).getSeltaZaSchedules() == null) {
        seltaZaScheduleList = new ArrayList<>();
      } else {
        seltaZaScheduleList = subStageList.get(index).getSeltaZaSchedules();
      }
      seltaZaScheduleList.add(seltaZaSchedule);
      subStageList.get(index).setSeltaZaSchedules(seltaZaScheduleList);
    }
    return subStageList;
  }

  /**
   * Turns each nutrient schedule of the plan into a SeltaZaSchedule, marked as not an actual
   * pest schedule.
   */
  private List<SubStage> getStagesForDefaultWithPlanSchedule(List<SubStage> subStageList) {
    int delta = 0;
    int index = 0;
    // Each nutrient schedule of the plan gets the same offset-to-stage handling as the pest
    // schedules, which always puts it in stage 0.
    for (Schedule schedule : plan.getSchedules()) {
      if (schedule.getDeltaFromSowing() != null) {
        delta = schedule.getDeltaFromSowing();
      } else {
        delta = BlPlanCalculations.getDeltaFromExecutionDate(schedule.getExecutionDate(),
            plan.getSowingDate());
      }
      index = getDefaultInsertionIndexBasedOnDelta(delta);
      SeltaZaSchedule seltaZaSchedule = new SeltaZaSchedule();
      seltaZaSchedule.setStatus(schedule.getStatus());
      seltaZaSchedule.setScheduleId(schedule.getId());
      seltaZaSchedule.setStartDate(schedule.getExecutionDate());
      seltaZaSchedule.setDateTime(DateUtils2.parseDate(schedule.getExecutionDate()));
      seltaZaSchedule.setCropName(plan.getCropName());
      seltaZaSchedule.setFarmId("" + plan.getId());
      // Completion is computed from the day offset relative to sowing, not from the execution date
      // string.
      seltaZaSchedule.setIsCompleted(getIsScheduleCompleted(delta, plan.getSowingDate()));
      seltaZaSchedule.setIsActualPestSchedule(false);
      // The translated instruction field is used as the lookup key into the numeric nutrient
      // bucket map; the untranslated instruction becomes the content.
      seltaZaSchedule.setActivityType(
          BlPlanBucketsConstant.getTranslatedNutrientInstructionFromBucketMap(
              schedule.getInstructionsTranslated(), dataManager));
      seltaZaSchedule.setActivityTypeContent(schedule.getInstruction());
      ScheduleTemplateFk scheduleTemplateFk = schedule.getScheduleTemplate();
      if (null != scheduleTemplateFk) {
        // A video URL is preferred, with the audio URL as the fallback; without a schedule
        // template both fields stay unset.
        String audioVideoLink = scheduleTemplateFk.getVideoUrl();
        if (audioVideoLink == null) {
          audioVideoLink = scheduleTemplateFk.getAudioUrl();
        }
        seltaZaSchedule.setAudioVideoUrl(audioVideoLink);
        seltaZaSchedule.setThumbnailImg(scheduleTemplateFk.getThumbnailImg());
      }
      // Types are joined with ", " in the user's language, and the field is set only when at least
      // one type exists.
      if (schedule.getCustomActivityType() != null
          && schedule.getCustomActivityType().size() > 0) {
        List<ActivityType> activityTypeList = new ArrayList<>(schedule.getCustomActivityType());
        String CustomActivityType = "";
        for (int i = 0; i < activityTypeList.size(); i++) {
          if (i != activityTypeList.size() - 1) {
            CustomActivityType = CustomActivityType + activityTypeList.get(i)
                .getActivityTypeAsPerLanguage(
                    dataManager.getUser().getLanguageCode()) + ", ";
          } else {
            CustomActivityType = CustomActivityType + activityTypeList.get(i)
                .getActivityTypeAsPerLanguage(dataManager.getUser().getLanguageCode());
          }
        }
        seltaZaSchedule.setCustomActivityType(CustomActivityType);
      }
      if (schedule.getNutriDescription() != null) {
        seltaZaSchedule.setNutriDescription(
            schedule.getNutriDescription()
                .getDescriptionAsPerLanguage(dataManager.getUser().getLanguageCode()));
      }
      // The first nutrient image is the primary image and every image becomes a banner item;
      // otherwise the crop image fallback applies, without a banner list.
      if (schedule.getNutrientImages() != null && schedule.getNutrientImages().size() > 0) {
        seltaZaSchedule.setPrimaryImage(schedule.getNutrientImages().get(0).getImage());
        List<BannerItem> bannerItemList = new ArrayList<>();
        for (NutrientImage image : schedule.getNutrientImages()) {
          BannerItem bannerItem = new BannerItem();
          bannerItem.setImage(image.getImage());
          bannerItemList.add(bannerItem);
        }
        seltaZaSchedule.setBannerItemList(bannerItemList);
      } else {
        seltaZaSchedule.setPrimaryImage(
            (plan.getCropImages() == null || plan.getCropImages().size() == 0) ? ""
                : plan.getCropImages().get(0));
      }
      List<Pesticide> pesticideList = new ArrayList<>();
      if (null != schedule.getItems()) {
        for (com.misano.leannutri.data.model.api.userfull.Item item : schedule.getItems()) {
          // Each item becomes a Pesticide whose fifth argument is null and whose last flag is
          // true; the list stays empty when there are no items.
          Pesticide pesticide = new Pesticide(item.getFertilizer(), item.getQuantity(),
              item.getCompanyName(),
              item.getBrandName(), null, true);
          pesticideList.add(pesticide);
        }
      }
      seltaZaSchedule.setNutrientPesticideList(pesticideList);
      List<SeltaZaSchedule> seltaZaScheduleList = null;
      if (subStageList.get(index).getSeltaZaSchedules() == null) {
        seltaZaScheduleList = new ArrayList<>();
      } else {
        seltaZaScheduleList = subStageList.get(index).getSeltaZaSchedules();
      }
      seltaZaScheduleList.add(seltaZaSchedule);
      subStageList.get(index).setSeltaZaSchedules(seltaZaScheduleList);
    }
    return subStageList;
  }

  /**
   * Nutrient schedules are added before pest schedules, so within a stage the nutrient entries
   * come first until the merge and sort reorder them.
   */
  public List<SubStage> getStagesForDefault() {
    List<SubStage> subStageList = getBasicStagesForDefault();
    subStageList = getStagesForDefaultWithPlanSchedule(subStageList);
    subStageList = getStagesForDefaultWithPestPlanSchedule(subStageList);
    // Stages are merged first and the merged list is then sorted, both by BlPlanCalculations.
    subStageList =
        BlPlanCalculations.getSortedStagesList(
            BlPlanCalculations.getMergedStagesList(subStageList));
    return subStageList;
  }

  /**
   * Returns 0 for every delta.
   */
  private int getDefaultInsertionIndexBasedOnDelta(int delta) {
    return 0;
  }
}
