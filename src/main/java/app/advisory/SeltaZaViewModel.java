package app.advisory;

import com.misano.leannutri.data.model.others.SeltaZaManagement;

import h0.k_2;
import h0.l_2;
import h0.m_2;

public class SeltaZaViewModel {

    public final AdvertClickListener listener;
    public m_2 contentItems;
    public l_2 imageField;
    public l_2 nameField;
    public l_2 periodField;
    public SeltaZaManagement management;

    /**
     * Item-less constructor for placeholder cards, so management and the display fields stay null.
     */
    public SeltaZaViewModel(AdvertClickListener listener) {
        contentItems = new k_2();
        this.listener = listener;
    }

    /**
     * False unless the whole chain is non-null and holds at least one advert content entry.
     */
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
        listener.onCardClicked(management);
    }

    public SeltaZaViewModel(SeltaZaManagement item, AdvertClickListener listener) {
        this.contentItems = new k_2();
        this.management = item;
        this.listener = listener;

        nameField = new l_2(item.getName());
        // Empty unless both months are present.
        periodField =
                new l_2(
                        item.getStartMonth() != null && item.getEndMonth() != null
                                ? item.getStartMonth() + " - " + item.getEndMonth()
                                : ""
                );
        imageField = new l_2(item.getImageUrl());

        // Relies on management being assigned above, because hasAdverts reads the field rather
        // than item.
        if (hasAdverts()) {
            contentItems.addAll(item.getAllAdvert().getAdvertInfo().getAdvertContentFk());
        }
    }

    public interface AdvertClickListener {
        void onCardClicked(SeltaZaManagement seltaZaManagement);
    }
}
