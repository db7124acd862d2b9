/*
 * Binds a navigation-drawer row from two inputs. A NavDrawerItemData supplies the icon, text
 * color, new flag and pending-orders count, and a MainViewModel supplies the current language
 * through its userRepository to pick the title. Setters raise dirty bits and schedule a rebind.
 * executeBindings applies the item-derived values only when the item changed or on a full bind,
 * and rewrites the title whenever either input changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public class NavDrawerItemBinding4 extends NavDrawerItemBinding3  {

    @Nullable
    public static final IncludedLayouts bindingIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        bindingIncludes = null;
        // Null because all bound views carry binding tags, which mapBindings uses to fill a 5-slot
        // array.
        viewIdToIndex = null;
    }

    public final ConstraintLayout containerLayout;

    public NavDrawerItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingIncludes, viewIdToIndex));
    }
    public NavDrawerItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass fields; slot 0, the root container, is kept here.
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LottieAnimationView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.animationView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all the flag bits then request a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is contained in both tested masks, 0x5 and 0x7, so it forces a full bind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Known ids are routed to their setters. Other ids return false, and a wrong value
            // type throws ClassCastException.
            if (47 == variableId) {
                setNavDrawerItem((com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData) variable);
            }
            else if (118 == variableId) {
                setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setNavDrawerItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData NavDrawerItem) {
        this.navDrawerItem = NavDrawerItem;
        synchronized(this) {
            // Raises 0x1; a new item affects the icon, badge, color, count and title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel MainViewModel) {
        this.viewModel = MainViewModel;
        synchronized(this) {
            // Raises 0x2; the view model only supplies the language, so only the title is
            // rewritten.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock so changes made during the pass trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NavDrawerItemData navDrawerItem = this.navDrawerItem;
        MainViewModel mainViewModel = this.viewModel;
        int newVisibility = 0;
        String titleColor = null;
        String textColor;
        int pendingOrdersCount;
        String title;
        int badgeVisibility;
        String icon;
        Boolean isNew;
        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means the item changed or a full bind was requested.
            long itemDirty = dirtyFlags & 0x5L;
            int textColorIsNotNull;
            if (itemDirty != 0L) {
                if (navDrawerItem != null) {
                    textColor = navDrawerItem.getTextColor();
                    pendingOrdersCount = navDrawerItem.getPendingOrdersCount();
                    icon = navDrawerItem.getIcon();
                    isNew = navDrawerItem.getNew();
                } else {
                    pendingOrdersCount = 0;
                    textColor = null;
                    icon = null;
                    isNew = null;
                }
                if (textColor != null) {
                    textColorIsNotNull = 1;
                } else {
                    textColorIsNotNull = 0;
                }
                // safeUnbox turns a null isNew into false, so a missing flag hides the badge.
                boolean showNew = safeUnbox(isNew);
                if (itemDirty != 0L) {
                    dirtyFlags |= textColorIsNotNull != 0 ? 16L : 8L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= showNew ? 64L : 32L;
                }
                if (!showNew) {
                    // The badge becomes gone (8) unless the item is marked new; it is shown (0)
                    // otherwise.
                    newVisibility = 8;
                }
            } else {
                pendingOrdersCount = 0;
                textColorIsNotNull = 0;
                textColor = null;
                icon = null;
                isNew = null;
            }
            UserRepository userRepository;
            if (mainViewModel != null) {
                // A null view model or repository gives a null language, which is still passed to
                // getTitle.
                userRepository = mainViewModel.userRepository;
            } else {
                userRepository = null;
            }
            String language = userRepository != null ? userRepository.getCurrentLanguage() : null;
            // Concatenating with "" forces a String, so a null item yields the text "null".
            title = "" + (navDrawerItem != null ? navDrawerItem.getTitle(language) : null);
            badgeVisibility = newVisibility;
            // from here on "newVisibility" tells whether the item has its own text color
            newVisibility = textColorIsNotNull;
        } else {
            badgeVisibility = 0;
            pendingOrdersCount = 0;
            title = null;
            isNew = null;
            icon = null;
            textColor = null;
        }
        long itemFlags = 0x5L & dirtyFlags;
        if (itemFlags != 0L) {
            // The title color is the item's own textColor when it is non-null, otherwise
            // "#181B26". For example, an item with no textColor gets "#181B26".
            titleColor = newVisibility != 0 ? textColor : "#181B26";
        }
        if (itemFlags != 0L) {
            // Item-derived writes run only under 0x5, so a view-model-only change leaves the icon,
            // badge, color and count untouched.
            app.binding.adapters.AppBindings.loadImage(this.imageView, icon);
            this.animationView.setVisibility(badgeVisibility);
            app.binding.adapters.ViewBindings.playAnimation(this.animationView, isNew);
            app.binding.BindingAdapters.setTextColor(this.textView1, titleColor);
            // The pending-orders count and the 9.0F argument are passed to bindCount, which
            // handles the display.
            app.binding.adapters.ViewBindings.bindCount(this.textView2, pendingOrdersCount, 9.0F);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The title is written under 0x7 because it depends on both the item and the view
            // model's language.
            TextViewBindingAdapter.setText(this.textView1, title);
        }
    }
    // dirty flag: 0x1 navDrawerItem, 0x2 mainViewModel, 0x4 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
