/*
 * Holds the display values for one Fertilizer row. The constructor copies the name and quantity
 * into observable fields and formats the price with the rupee symbol from resources. Values are
 * read only once, so later changes to the Fertilizer object show up only when a new view model is
 * built.
 */
package fertilizer;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getfertilizers.Fertilizer;

public class FertilizerItemViewModel {

    public final ObservableField fertilizerName;
    public final ObservableField quantity;
    public final ObservableField approxPrice;

    public final Fertilizer fertilizer;
    public final FertilizerItemViewModel.FertilizerItemListener listener;

    public FertilizerItemViewModel(
            Fertilizer fertilizer,
            FertilizerItemViewModel.FertilizerItemListener listener,
            Context context) {
        this.fertilizer = fertilizer;
        this.listener = listener;

        this.fertilizerName = new ObservableField(fertilizer.getFertilizer());

        this.quantity = new ObservableField(fertilizer.getQuantity());

        // A null price shows " - ". A price of 250 shows the rupee symbol followed by " 250".
        String approxPriceString = " - ";
        if (fertilizer.getApproxPrice() != null) {
            approxPriceString =
                    context.getString(R.string.rupee_symbol) + " " + fertilizer.getApproxPrice();
        }
        this.approxPrice = new ObservableField(approxPriceString);
    }

    public interface FertilizerItemListener {}
}
