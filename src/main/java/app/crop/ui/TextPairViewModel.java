/*
 * View model for a key/value text row: it holds both texts as observable fields and a flag that is
 * true only when each text is non-null and at least two characters long, so the key "pH" with the
 * value "6" gives false.
 */
package app.crop.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.item.KeyValuePair;

public class TextPairViewModel {

    public final ObservableField<String> firstText;

    public final ObservableField<String> secondText;

    public final ObservableBoolean hasBothTexts;

    public TextPairViewModel(KeyValuePair item) {
        this.firstText = new ObservableField<>(item.getKey());
        this.secondText = new ObservableField<>(item.getValue());
        this.hasBothTexts = new ObservableBoolean(
                item.getKey() != null && item.getKey().length() > 1 &&
                        item.getValue() != null && item.getValue().length() > 1
        );
    }
}
