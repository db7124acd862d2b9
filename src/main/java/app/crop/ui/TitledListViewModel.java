/*
 * View model for a titled list: it copies the source's items into its own observable list, so
 * later changes to the source list don't reach it. hasItems is set once from the source and is
 * true only when that list is non-null and not empty.
 */
package app.crop.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.model.item.KeyValuePair;
import app.model.item.TitledList;

public class TitledListViewModel {

    public final ObservableField<String> title;
    public final ObservableList<KeyValuePair> items;
    public final ObservableBoolean hasItems;

    public TitledListViewModel(TitledList item) {
        this.title = new ObservableField<>(item.getTitle());
        this.items = new ObservableArrayList<>();
        items.addAll(item.getItems());
        hasItems = new ObservableBoolean(item.getItems() != null && !item.getItems().isEmpty());
    }
}
