/*
 * Turns one list item from the crop card screen into observable state for a data-binding layout.
 * The constructor copies the shared label, detail, value and visibility fields, then runs at most
 * one type-specific setter chosen by the item's runtime type: headline text, pair or entry
 * sections, expected figures, seed-rate details, weed management or advert content. Each setter
 * writes only the observables of its own section, and the layout reads flags such as
 * hasExpectedBoth or hasVarieties to decide what to show. The setters are public and can run again
 * on the same instance, and some of them keep earlier values when the new input is absent.
 */
package app.crop.ui;

import android.text.SpannableString;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.others.WeedManagement;

import app.model.item.AdvertItem;
import app.model.item.BaseItem;
import app.model.item.ZaldeVioItem;
import app.model.item.CropItemHolder;
import app.model.item.CropSpanItem;
import app.model.item.EntryListItem;
import app.model.item.PairListItem;
import app.model.item.StringItem;

import java.util.ArrayList;
import java.util.List;

public class CropCardViewModel {

    public final ObservableField cropName = new ObservableField();
    public final ObservableField cropVariety = new ObservableField();
    public final ObservableField cropDescription = new ObservableField();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean showDetails = new ObservableBoolean(true);
    public final ObservableBoolean showHeader = new ObservableBoolean(false);
    public final ObservableField headline = new ObservableField();
    public final ObservableList sectionsPrimary = new ObservableArrayList();
    public final ObservableList sectionsSecondary = new ObservableArrayList();
    /**
     * Holds the styled SpannableString title as given, so its spans reach the layout; expectedUnit
     * holds the plain subtitle.
     */
    public final ObservableField expectedSummary = new ObservableField();
    public final ObservableField expectedUnit = new ObservableField();

    /**
     * True only when both the own figures and the full set of BA figures exist; it selects the
     * two-column layout in which the ba* fields below are filled.
     */
    public final ObservableBoolean hasExpectedBoth = new ObservableBoolean();
    public final ObservableBoolean harvestHintsAbsent = new ObservableBoolean();
    public final ObservableField harvestHint = new ObservableField();
    public final ObservableField harvestValue = new ObservableField();

    public final ObservableBoolean durationHintsAbsent = new ObservableBoolean();
    public final ObservableField durationHint = new ObservableField();
    public final ObservableField durationValue = new ObservableField();

    public final ObservableBoolean expenditureHintsAbsent = new ObservableBoolean();
    public final ObservableField expenditureHint = new ObservableField();
    public final ObservableField expenditureValue = new ObservableField();

    public final ObservableBoolean incomeHintsAbsent = new ObservableBoolean();
    public final ObservableField incomeHint = new ObservableField();
    public final ObservableField incomeValue = new ObservableField();
    public final ObservableField cardImage = new ObservableField();
    public final ObservableBoolean hasCardImage = new ObservableBoolean();
    /**
     * Starts true and stays true when setExpectedValues finds no own figures, since neither of its
     * branches runs then.
     */
    public final ObservableBoolean showSeparator = new ObservableBoolean(true);

    /**
     * Filled only in the two-column case of setExpectedValues, from the duration hint and value.
     */
    public final ObservableField durationSummary = new ObservableField();
    public final ObservableField baHarvestValue = new ObservableField();
    public final ObservableField baDurationValue = new ObservableField();
    public final ObservableField baIncomeValue = new ObservableField();
    public final ObservableField baExpenditureValue = new ObservableField();

    public final ObservableField seedRateSummary = new ObservableField();
    public final ObservableField seedRateDetail = new ObservableField();
    public final ObservableField seedRateVarieties = new ObservableField();
    public final ObservableField seedRateNotes = new ObservableField();
    public final ObservableField seedRateHybrids = new ObservableField();
    public final ObservableField seedRateRemarks = new ObservableField();

    public final ObservableField seedTreatmentText = new ObservableField();
    public final ObservableField seedTreatmentImage = new ObservableField();
    public final ObservableBoolean hasSeedTreatmentImage = new ObservableBoolean();
    /**
     * Starts true and is overwritten by setSeedRateValues from the seed treatment text.
     */
    public final ObservableBoolean hasSeedTreatment = new ObservableBoolean(true);
    public final ObservableField seedRateInstruction = new ObservableField();
    public final ObservableBoolean hasSeedRateInstruction = new ObservableBoolean();

    public final ObservableBoolean hasVarieties = new ObservableBoolean();
    public final ObservableBoolean hasHybrids = new ObservableBoolean();
    public final ObservableBoolean hasSeedRateOptions = new ObservableBoolean();

    public final ObservableBoolean hasNurseryPreparations = new ObservableBoolean();
    public final ObservableList nurseryPreparations = new ObservableArrayList();

    public final ObservableField alertTitle = new ObservableField();
    public final ObservableField alertMessage = new ObservableField();
    public final ObservableBoolean hasAlert = new ObservableBoolean();
    public final ObservableBoolean hasWeeding = new ObservableBoolean();
    public final ObservableBoolean hasInterculture = new ObservableBoolean();
    public final ObservableList weedManagementItems = new ObservableArrayList();
    /**
     * Receives the flattened list built by setWeedManagement, including the placeholder entries
     * between operations.
     */
    public final ObservableList<WeedManagement> weedManagementList = new ObservableArrayList<>();

    public final ObservableBoolean hasMultipleAdverts = new ObservableBoolean(false);
    public final ObservableList advertContents = new ObservableArrayList();

    /**
     * The shared BaseItem fields are copied first, so every card type gets name, variety,
     * description and visibility. The instanceof chain then applies only the first type that
     * matches, so if one of these item types extends another, the earlier test wins.
     */
    public CropCardViewModel(BaseItem cropItem) {
        cropName.set(cropItem.getLabel());
        cropVariety.set(cropItem.getDetail());
        cropDescription.set(cropItem.getValue());
        showDetails.set(cropItem.getVisible());
        showHeader.set(cropItem.getHasValue());
        loading.set(false);
        if (cropItem instanceof StringItem) {
            headline.set(((StringItem) cropItem).getText());
        } else if (cropItem instanceof PairListItem) {
            sectionsPrimary.addAll(((PairListItem) cropItem).getPairs());
        } else if (cropItem instanceof EntryListItem) {
            sectionsSecondary.addAll(((EntryListItem) cropItem).getEntries());
        } else if (cropItem instanceof CropSpanItem) {
            // The styled label and subtitle become the expectation title and unit.
            setExpectedValues(((CropSpanItem) cropItem).getCrop(), ((CropSpanItem) cropItem).getStyledLabel(), ((CropSpanItem) cropItem).getSubtitle());
        } else if (cropItem instanceof ZaldeVioItem) {
            // Arguments map sowing date to seedRateSummary, harvest date to seedRateDetail, crop
            // stage to seedRateRemarks and notes to seedRateNotes.
            setSeedRateValues(((ZaldeVioItem) cropItem).getCrop(), ((ZaldeVioItem) cropItem).getSowingDate(), ((ZaldeVioItem) cropItem).getHarvestDate(), ((ZaldeVioItem) cropItem).getCropStage(), ((ZaldeVioItem) cropItem).getNotes());
        } else if (cropItem instanceof CropItemHolder) {
            setWeedManagement(((CropItemHolder) cropItem).getCrop());
        }else if (cropItem instanceof AdvertItem) {
            setAdvertContent(((AdvertItem)cropItem).getAdvert());
        }
    }

    public void reportError() {
        String message = (String) headline.get();
        throw new NullPointerException();
    }

    /**
     * Changes state only when the advert, its info and its content list are all non-null;
     * otherwise the earlier advertContents and flag stay as they were. Example: a content list of
     * three entries gives hasMultipleAdverts true, while one entry gives false.
     */
    public final void setAdvertContent(AllAdvert allAdvertItem) {
        if (allAdvertItem != null && allAdvertItem.getAdvertInfo() != null && allAdvertItem.getAdvertInfo().getAdvertContentFk() != null) {
            advertContents.clear();
            advertContents.addAll(allAdvertItem.getAdvertInfo().getAdvertContentFk());
            hasMultipleAdverts.set(allAdvertItem.getAdvertInfo().getAdvertContentFk().size() > 1);
        }
    }

    /**
     * Two flags pick the layout: hasExpected needs any one of the four own figures to be non-null,
     * while hasBaExpected needs all four BA figures to be non-null. With both, the two-column
     * branch runs; with own figures only, the single branch runs; with no own figures, only the
     * title and unit are set and every other field keeps its earlier value.
     */
    public final void setExpectedValues(CropItem crop, SpannableString title, String subtitle) {
        boolean hasExpected = crop.getExpextedHarvest() != null ||
                crop.getExpextedDuration() != null ||
                crop.getExpextedExpenditure() != null ||
                crop.getExpextedIncome() != null ;
        boolean hasBaExpected = crop.getBaExpextedHarvest() != null &&
                crop.getBaExpextedDuration() != null &&
                crop.getBaExpextedExpenditure() != null &&
                crop.getBaExpextedIncome() != null;

        expectedSummary.set(title);
        expectedUnit.set(subtitle);
        if (hasExpected && hasBaExpected) {
            hasExpectedBoth.set(true);
            // In this branch a row counts as hint-less only when both the own hint and the BA hint
            // are null.
            harvestHintsAbsent.set(crop.getExpextedHarvestHint() == null && crop.getBaExpextedHarvestHint() == null);
            harvestHint.set(crop.getExpextedHarvestHint() == null ? "" : crop.getExpextedHarvestHint());
            // A value is shown only if its hint exists: a null hint gives "", otherwise a null or
            // blank value gives " - ". Example: hint "Yield" with harvest "  " trims to length 0
            // and shows " - ", while harvest "20 q" is shown as is.
            harvestValue.set(crop.getExpextedHarvestHint() == null ? "" : ((crop.getExpextedHarvest() != null && crop.getExpextedHarvest().trim().length() != 0) ? crop.getExpextedHarvest() : " - "));
            durationHintsAbsent.set(crop.getExpextedDurationHint() == null && crop.getBaExpextedDurationHint() == null);
            durationHint.set(crop.getExpextedDurationHint() == null ? "" : crop.getExpextedDurationHint());
            durationValue.set(crop.getExpextedDurationHint() == null ? "" : ((crop.getExpextedDuration() != null && crop.getExpextedDuration().trim().length() != 0) ? crop.getExpextedDuration() : " - "));
            // Must follow the two sets above because it reads them back; hint "Duration" and value
            // "120 days" give "Duration : 120 days", and a null hint gives " : ".
            durationSummary.set((String) durationHint.get() + " : " + (String) durationValue.get());
            expenditureHintsAbsent.set(crop.getExpextedExpenditureHint() == null && crop.getBaExpextedExpenditureHint() == null);
            expenditureHint.set(crop.getExpextedExpenditureHint() == null ? "" : crop.getExpextedExpenditureHint());
            expenditureValue.set(crop.getExpextedExpenditureHint() == null ? "" : ((crop.getExpextedExpenditure() != null && crop.getExpextedExpenditure().trim().length() != 0) ? "\u20B9 " + crop.getExpextedExpenditure() : " - "));
            incomeHintsAbsent.set(crop.getExpextedIncomeHint() == null && crop.getBaExpextedIncomeHint() == null);
            incomeHint.set(crop.getExpextedIncomeHint() == null ? "" : crop.getExpextedIncomeHint());
            incomeValue.set(crop.getExpextedIncomeHint() == null ? "" : ((crop.getExpextedIncome() != null && crop.getExpextedIncome().trim().length() != 0) ? "\u20B9 " + crop.getExpextedIncome() : " - "));
            cardImage.set(crop.getExpectationCardImage());
            // True only for an image string that is non-null and non-empty.
            hasCardImage.set(crop.getExpectationCardImage() == null ? false : (crop.getExpectationCardImage().isEmpty() ? false : true));

            // BA values follow the same rule, keyed on the BA hints; no BA hint text is stored,
            // only the values.
            baHarvestValue.set(crop.getBaExpextedHarvestHint() == null ? "" : ((crop.getBaExpextedHarvest() != null && crop.getBaExpextedHarvest().trim().length() != 0) ? crop.getBaExpextedHarvest() : " - "));
            baDurationValue.set(crop.getBaExpextedDurationHint() == null ? "" : ((crop.getBaExpextedDuration() != null && crop.getBaExpextedDuration().trim().length() != 0) ? crop.getBaExpextedDuration() : " - "));
            baExpenditureValue.set(crop.getBaExpextedExpenditureHint() == null ? "" : ((crop.getBaExpextedExpenditure() != null && crop.getBaExpextedExpenditure().trim().length() != 0) ? "\u20B9 " + crop.getBaExpextedExpenditure() : " - "));
            baIncomeValue.set(crop.getBaExpextedIncomeHint() == null ? "" : ((crop.getBaExpextedIncome() != null && crop.getBaExpextedIncome().trim().length() != 0) ? "\u20B9 " + crop.getBaExpextedIncome() : " - "));
            // The separator is hidden in the two-column layout.
            showSeparator.set(false);
        } else if (hasExpected) {
            // Cleared explicitly so that a later call on the same instance switches the layout
            // back from two columns.
            hasExpectedBoth.set(false);
            harvestHintsAbsent.set(crop.getExpextedHarvestHint() == null);
            harvestHint.set(crop.getExpextedHarvestHint() == null ? "" : crop.getExpextedHarvestHint());
            harvestValue.set(crop.getExpextedHarvestHint() == null ? "" : ((crop.getExpextedHarvest() != null && crop.getExpextedHarvest().trim().length() != 0) ? crop.getExpextedHarvest() : " - "));
            durationHintsAbsent.set(crop.getExpextedDurationHint() == null);
            durationHint.set(crop.getExpextedDurationHint() == null ? "" : crop.getExpextedDurationHint());
            durationValue.set(crop.getExpextedDurationHint() == null ? "" : ((crop.getExpextedDuration() != null && crop.getExpextedDuration().trim().length() != 0) ? crop.getExpextedDuration() : " - "));
            expenditureHintsAbsent.set(crop.getExpextedExpenditureHint() == null);
            expenditureHint.set(crop.getExpextedExpenditureHint() == null ? "" : crop.getExpextedExpenditureHint());
            // Unlike the two-column branch, expenditure and income values here carry no currency
            // sign.
            expenditureValue.set(crop.getExpextedExpenditureHint() == null ? "" : ((crop.getExpextedExpenditure() != null && crop.getExpextedExpenditure().trim().length() != 0) ? crop.getExpextedExpenditure() : " - "));
            incomeHintsAbsent.set(crop.getExpextedIncomeHint() == null);
            incomeHint.set(crop.getExpextedIncomeHint() == null ? "" : crop.getExpextedIncomeHint());
            incomeValue.set(crop.getExpextedIncomeHint() == null ? "" : ((crop.getExpextedIncome() != null && crop.getExpextedIncome().trim().length() != 0) ? crop.getExpextedIncome() : " - "));
            cardImage.set(crop.getExpectationCardImage());
            hasCardImage.set(crop.getExpectationCardImage() == null ? false : (crop.getExpectationCardImage().isEmpty() ? false : true));
            // The separator shows when at least one of the four hints is present; with all four
            // hints null it is hidden.
            showSeparator.set(!(harvestHintsAbsent.get() && durationHintsAbsent.get() && expenditureHintsAbsent.get() && incomeHintsAbsent.get()));
        }
    }

    /**
     * Flattens the weed lists of every intercultural operation into one list, with a
     * WeedManagement(null) placeholder between consecutive operations but none after the last.
     * Example: operations holding 2, 0 and 1 entries give 2 + 1 + 0 + 1 + 1 = 5 elements. Only the
     * final element is flagged as last, and if the last operation has no entries that element is
     * the placeholder before it.
     */
    public final void setWeedManagement(final CropItem crop) {
        List<WeedManagement> weedManagements = new ArrayList<>();
        for (int i = 0; i < crop.getInterculturalOperationsList().size(); i++) {
            weedManagements.addAll(crop.getInterculturalOperationsList().get(i).getWeedManagementList());
            // an empty entry separates the weed lists of consecutive operations
            if (i != crop.getInterculturalOperationsList().size() - 1) {
                weedManagements.add(new WeedManagement(null));
            }
        }
        if (weedManagements.size() > 0) {
            // setLastItem changes the element object itself, which for real entries is the same
            // object held in the crop's operation list.
            weedManagements.get(weedManagements.size() - 1).setLastItem(true);
        }
        // Cleared before refilling so that repeated calls replace the list instead of appending;
        // an empty operations list leaves it empty.
        weedManagementList.clear();
        weedManagementList.addAll(weedManagements);
    }

    public final void setSeedRateValues(final CropItem crop, final String title, final String schedule, final String subTitle, final String notes) {
        seedRateSummary.set(title);
        seedRateDetail.set(schedule);
        seedRateRemarks.set(subTitle);
        seedRateNotes.set(notes);
        // A missing instruction becomes "" so the bound text is never null; the flag also needs at
        // least one character.
        seedRateInstruction.set(crop.getSeedRateInstruction() != null ? crop.getSeedRateInstruction() : "");
        hasSeedRateInstruction.set(crop.getSeedRateInstruction() != null && crop.getSeedRateInstruction().length() > 0);

        // Needs more than one character, so a one-character string counts as absent; when absent,
        // seedRateVarieties keeps its earlier value and only the flag is cleared. Hybrids below
        // follow the same rule.
        if (crop.getSeedRateVarieties() != null && crop.getSeedRateVarieties().length() > 1) {
            seedRateVarieties.set(crop.getSeedRateVarieties());
            hasVarieties.set(true);
        } else {
            hasVarieties.set(false);
        }

        if (crop.getSeedRateHybrids() != null && crop.getSeedRateHybrids().length() > 1) {
            seedRateHybrids.set(crop.getSeedRateHybrids());
            hasHybrids.set(true);
        } else {
            hasHybrids.set(false);
        }

        // Set only after both flags are decided, since it reads them back.
        hasSeedRateOptions.set(hasVarieties.get() || hasHybrids.get());

        // The text is stored trimmed, and hasSeedTreatment needs more than one character after
        // trimming, so " x " stores "x" but counts as no treatment.
        seedTreatmentText.set(crop.getSeedTreatment() != null ? crop.getSeedTreatment().trim() : "");
        seedTreatmentImage.set(crop.getSeedTreatmentCardImage());
        hasSeedTreatmentImage.set(crop.getSeedTreatmentCardImage() == null ? false : (crop.getSeedTreatmentCardImage().isEmpty() ? false : true));
        hasSeedTreatment.set(crop.getSeedTreatment() != null && crop.getSeedTreatment().trim().length() > 1);

        // The list is replaced only when new preparations exist; with null or empty input the old
        // entries remain and only hasNurseryPreparations turns false.
        if (crop.getNurseryPreparations() != null && crop.getNurseryPreparations().size() > 0) {
            nurseryPreparations.clear();
            nurseryPreparations.addAll(crop.getNurseryPreparations());
        }
        hasNurseryPreparations.set(crop.getNurseryPreparations() != null && crop.getNurseryPreparations().size() > 0);
    }


}
