/*
 * Exposes one management entry to data binding as observable name, period and image fields plus a
 * list of its advert contents. A click on the item passes that entry to the listener. The
 * one-argument constructor, used for placeholder rows, leaves every field except the list and the
 * listener null.
 */
package app.advisory;

import com.misano.leannutri.data.model.others.SeltaZaManagement;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class SeltaZaViewModel {

    public final AdvertClickListener listener;
    public ObservableList contentItems;
    public ObservableField imageField;
    public ObservableField nameField;
    public ObservableField periodField;
    public SeltaZaManagement management;

    public SeltaZaViewModel(AdvertClickListener listener) {
        contentItems = new ObservableArrayList();
        this.listener = listener;
    }

    public final Boolean hasAdverts() {
        return (
                management != null &&
                        management.getAllAdvert() != null &&
                        management.getAllAdvert().getAdvertInfo() != null &&
                        management.getAllAdvert().getAdvertInfo().getAdvertContentFk() != null &&
                        management.getAllAdvert().getAdvertInfo().getAdvertContentFk().size() > 0
        );
    }

    public void onItemClick() {
        // For a placeholder model the entry passed here is null.
        listener.onCardClicked(management);
    }

    public SeltaZaViewModel(SeltaZaManagement item, AdvertClickListener listener) {
        this.contentItems = new ObservableArrayList();
        this.management = item;
        this.listener = listener;

        nameField = new ObservableField(item.getName());
        // Example: start "March" and end "June" give "March - June"; if either month is null, the
        // period is an empty string.
        periodField =
                new ObservableField(
                        item.getStartMonth() != null && item.getEndMonth() != null
                                ? item.getStartMonth() + " - " + item.getEndMonth()
                                : ""
                );
        imageField = new ObservableField(item.getImageUrl());

        // Contents are copied only when at least one exists; otherwise the list stays empty.
        if (hasAdverts()) {
            contentItems.addAll(item.getAllAdvert().getAdvertInfo().getAdvertContentFk());
        }
    }

    public interface AdvertClickListener {
        void onCardClicked(SeltaZaManagement seltaZaManagement);
    }
}
