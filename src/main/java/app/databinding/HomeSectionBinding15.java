/*
 * Binds a home-page banner section to a card layout: it loads an image and an HTML title chosen by
 * the user's language code, and applies background and title colors from the section, with fixed
 * defaults when the section has none. Each setter stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings() later takes and clears the bits under the object lock and updates
 * only the views whose inputs changed. The view model is used only to reach the language code, so
 * a new view model refreshes image and title but leaves the colors alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.HashMap;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeSectionBinding15 extends HomeBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array;
     * slots 0 to 3 hold the tagged views read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_home_boharicom_banner__bg_view, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.product_recycler_view, 6);
    }

    /**
     * All bits start set. invalidateAll() in the constructor replaces this with 0x4, the rebind-all bit.
     */
    public long dirtyFlags = -1L;

    public final View backgroundView;

    public HomeSectionBinding15(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public HomeSectionBinding15(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange() always returning
        // false.
        super(dataBindingComponent, root, 0,
                ((AppCompatImageView) bindings[2]),
                ((ConstraintLayout) bindings[4]),
                ((LottieAnimationView) bindings[5]),
                ((CardView) bindings[0]),
                ((RecyclerView) bindings[6]),
                ((AppCompatTextView) bindings[3])
        );
        this.bannerIcon.setTag(null);
        this.bannerCard.setTag(null);
        this.backgroundView = ((View) bindings[1]);
        this.backgroundView.setTag(null);
        this.bannerTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in masks 5 and 7, so it forces both groups in executeBindings() to rebind.
            this.dirtyFlags = (long) 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Generated variable ids: 47 is the banner section and 118 the main view model; any other
        // id is left unhandled and returns false.
        if (47 == variableId) {
            setBannerSection(((HomePageDUSection) variable));
        } else if (118 == variableId) {
            setMainViewModel(((MainViewModel) variable));
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setBannerSection(HomePageDUSection section) {
        // The value is stored before its bit is set, so an executeBindings() that sees bit 0x1
        // also reads the new section.
        this.mBannerSection = section;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(MainViewModel model) {
        this.mMainViewModel = model;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during the bind sets
            // a fresh bit and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Dirty bits: 0x1 bannerSection, 0x2 mainViewModel
        HomePageDUSection section = this.mBannerSection;
        MainViewModel model = this.mMainViewModel;
        boolean hasTitleTextColor = false;
        String background = null;
        String backgroundColor;
        String titleTextColor;
        boolean hasBackgroundColor;
        HashMap<String, String> image;
        String title;
        // Mask 7 is any of the three bits, because title and image depend on both the section and
        // the language. Mask 5 is the section bit or the rebind-all bit, because colors depend on
        // the section alone.
        if ((dirty & 7L) != 0L) {
            long sectionDirty = dirty & 5L;
            if (sectionDirty != 0L) {
                if (section != null) {
                    backgroundColor = section.getBackgroundColor();
                    titleTextColor = section.getTitleTextColor();
                } else {
                    backgroundColor = null;
                    titleTextColor = null;
                }
                hasBackgroundColor = backgroundColor != null;
                if (titleTextColor != null) {
                    hasTitleTextColor = true;
                }
                if (sectionDirty != 0L) {
                    dirty |= hasBackgroundColor ? 64L : 32L;
                }
                if ((dirty & 5L) != 0L) {
                    dirty |= hasTitleTextColor ? 16L : 8L;
                }
            } else {
                hasBackgroundColor = false;
                backgroundColor = null;
                titleTextColor = null;
            }
            UserRepository userRepository;
            if (model != null) {
                userRepository = model.userRepository;
            } else {
                userRepository = null;
            }
            String language;
            // When the view model or its repository is missing, language stays null and that null
            // is still passed to getImage() and getTitle().
            if (userRepository != null) {
                language = userRepository.getLanguageCode();
            } else {
                language = null;
            }
            if (section != null) {
                image = section.getImage(language);
                title = section.getTitle(language);
            } else {
                title = null;
                image = null;
            }
        } else {
            hasBackgroundColor = false;
            title = null;
            image = null;
            backgroundColor = null;
            titleTextColor = null;
        }
        long colorDirty = 5L & dirty;
        String textColor;
        if (colorDirty != 0L) {
            // Example: a section with no backgroundColor and titleTextColor #ff0000 gives
            // background #ffffff and text #ff0000; a null section gives both defaults.
            background = hasBackgroundColor ? backgroundColor : "#ffffff";
            textColor = hasTitleTextColor ? titleTextColor : "#181B26";
        } else {
            textColor = null;
        }
        if ((dirty & 7L) != 0L) {
            // These are rewritten on any of the three bits, since a language change alone alters
            // them.
            AppBindings.loadImageFromMapAlt(this.bannerIcon, image);
            ViewBindings.setHtmlText(this.bannerTitle, title);
        }
        if (colorDirty != 0L) {
            app.binding.BindingAdapters.setBackgroundColor(this.backgroundView, background);
            app.binding.BindingAdapters.setTextColor(this.bannerTitle, textColor);
        }
    }
}
