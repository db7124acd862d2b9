/*
 * Backs the advert item layout. bindContent stores the content and sets imageUrl for the current
 * user's language code. shareContent sends that URL and the language-specific sharing text to the
 * view, which it casts to AdvertItemView.
 */
package advert;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.ui.dashboard.advert.AdvertItemView;

import provider.ComponentSource;
import base.BaseViewModel;

public class AdvertItemViewModel extends BaseViewModel {

    /**
     * Starts as the empty string and is overwritten by bindContent; shareContent passes it as the
     * share URL.
     */
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableBoolean shareVisible = new ObservableBoolean(false);
    public AdvertContentFk content;
    public final ObservableBoolean playing = new ObservableBoolean(false);


    public AdvertItemViewModel(DataManager mDataManager, ComponentSource mComponentSource) {
        super(mDataManager, mComponentSource);
    }

    /**
     * Needs bindContent to have run and a non-null user, since it reads content and the user's
     * language code.
     */
    public void shareContent() {
        ((AdvertItemView) getView()).share(imageUrl.get() ,content.getSharingContentAsPerLanguage(getDataManager().getUser().getLanguageCode()));
    }

    public void bindContent(AdvertContentFk content, AllAdvert advert) {
        this.content = content;
        AppUser appUser = getDataManager().getUser();
        // With no user, imageUrl keeps its previous value, which at first is the empty string.
        if (appUser != null) {
            String imageUrl = content.getImageAsPerLanguage(appUser.getLanguageCode());
            this.imageUrl.set(imageUrl);
        }
    }
}
