/*
 * Supplies the stage titles that stage builders start from. The default list holds a single null
 * entry, while the unpaid list holds five translated titles from seedling to harvest. BlUnpaid
 * pairs index i of that list with the i-th day window after sowing, so the order here must match
 * its switch cases.
 */
package com.misano.leannutri.data.logic;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;

import java.util.ArrayList;
import java.util.List;

public class BlPlanStagesConstant {
    public static List<String> getDefaultStagesList() {
        List<String> defaultStages = new ArrayList<>();
        defaultStages.add(0, null);
        return defaultStages;
    }
    public static List<String> getUnpaidStagesList(DataManager dataManager) {
        List<String> unpaidStages = new ArrayList<>();
        unpaidStages.add(0, TranslationStore.getInstance(dataManager).translate("SEEDLING_STAGE"));
        unpaidStages.add(1, TranslationStore.getInstance(dataManager).translate("VEGETATIVE_GROWTH_STAGE"));
        unpaidStages.add(2, TranslationStore.getInstance(dataManager).translate("FLOWERING_STAGE"));
        unpaidStages.add(3, TranslationStore.getInstance(dataManager).translate("MATURATION_STAGE"));
        unpaidStages.add(4, TranslationStore.getInstance(dataManager).translate("HARVEST_STAGE"));
        return unpaidStages;
    }
}
