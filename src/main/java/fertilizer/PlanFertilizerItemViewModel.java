/*
 * Turns one PlanFertilizer into bindable labels for its card, with translated captions from
 * TranslationStore and model values formatted beside them. The expanded flag starts from the
 * model. refresh copies that flag again and, when it is set, replaces the observable fertilizers
 * list with the model's fertilizers. The model itself is never changed here.
 */
package fertilizer;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.PlanFertilizer;

import app.translation.TranslationStore;

public class PlanFertilizerItemViewModel {

    public final ObservableField planNumberLabel;
    public final ObservableField planIdLabel;
    public final ObservableField cropLabel;
    public final ObservableField areaLabel;
    public final ObservableField areaValue;
    public final ObservableBoolean expanded;
    public final ObservableField fertilizerLabel;
    public final ObservableField quantityLabel;
    public final ObservableField priceLabel;
    public final ObservableField grandTotalLabel;
    public final ObservableField totalLabel;

    public final ObservableList fertilizers = new ObservableArrayList();

    public final PlanFertilizer planFertilizer;
    public final PlanFertilizerItemViewModel.PlanFertilizerItemListener listener;

    public PlanFertilizerItemViewModel(
            PlanFertilizer planFertilizer,
            PlanFertilizerItemViewModel.PlanFertilizerItemListener listener,
            Context context,
            DataManager dataManager) {
        this.planFertilizer = planFertilizer;
        this.listener = listener;

        this.planNumberLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("PLAN_NUMBER"));
        // A plan id of 17 gives " #17".
        this.planIdLabel = new ObservableField(" #" + planFertilizer.getPlanId());
        this.cropLabel = new ObservableField(planFertilizer.getCrop());
        this.areaLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("AREA"));
        // An area of 2.5 gives " 2.5 " followed by the translated ACRES word.
        this.areaValue = new ObservableField(" " + planFertilizer.getAreaAcre()
                + " " + TranslationStore.getInstance(dataManager)
                .translate("ACRES"));
        this.expanded = new ObservableBoolean(planFertilizer.isExpanded());

        this.fertilizerLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("FERTILIZER"));
        this.quantityLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("QUANTITY"));
        this.priceLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("PRICE"));
        this.grandTotalLabel = new ObservableField(TranslationStore.getInstance(dataManager)
                .translate("GRAND_TOTAL"));
        // The rupee symbol is followed directly by the total with no space, unlike the price in
        // FertilizerItemViewModel.
        this.totalLabel = new ObservableField(context.getString(R.string.rupee_symbol)
                + planFertilizer.getTotal());
    }

    /**
     * PlanFertilizerAdapter calls this after each bind.
     */
    public void refresh() {
        updateExpansion();
    }

    public final void updateExpansion() {
        this.expanded.set(planFertilizer.isExpanded());

        // When collapsed, the list is left as it is, which is empty for a newly built view model.
        if (this.expanded.get()) {
            this.fertilizers.clear();
            // Clearing first makes each refresh replace the list instead of appending to it.
            this.fertilizers.addAll(planFertilizer.getFertilizers());
        }
    }

    public interface PlanFertilizerItemListener {}
}
