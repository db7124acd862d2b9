/*
 * Static setters that write each injected collaborator straight into the matching public field of
 * DetailCropFragment: the tab and image pager adapters, the view model read as its presenter, the
 * deeplink helper and the user repository. Outside code can use them to fill the @Inject fields
 * one at a time.
 */
package app.advisory;

import app.date.ProcessCustomDeeplinkHelper;
import bravetor.PopImagePagerAdapter;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

/**
 * Field setter for DetailCropFragment.
 */
public abstract class DetailCropFieldSetter {
    public static void setTabAdapter(DetailCropFragment target, FragmentListPagerAdapter value) {
        target.tabAdapter = value;
    }
    public static void setCropAdapter(DetailCropFragment target, PopImagePagerAdapter value) {
        target.cropAdapter = value;
    }
    public static void setPresenter(DetailCropFragment target, DetailCropViewModel value) {
        target.presenter = value;
    }
    public static void setDeeplinkProcessor(DetailCropFragment target, ProcessCustomDeeplinkHelper value) {
        target.deeplinkProcessor = value;
    }

    public static void setUserRepository(DetailCropFragment target, UserRepository value) {
        target.userRepository = value;
    }

}
