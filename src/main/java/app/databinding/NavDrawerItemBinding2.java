/*
 * Binds a navigation drawer entry's NavDrawerItemData and a MainViewModel to a title, two images
 * and the title's text color. Dirty bits are 0x1 for the observed paid-user field, 0x2 for the
 * item, 0x4 for the view model and 0x8 for a full refresh. executeBindings() registers the view
 * model's uiState.isPaidUserState in observable slot 0. A later change to it reaches
 * onFieldChange(), sets 0x1 and triggers a pass that recomputes the title and background image
 * from the paid flag and the repository's language code. The icon and text color come from the
 * item alone and are refreshed only for bits 0x2 or 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class NavDrawerItemBinding2 extends NavDrawerItemBinding {

    public static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDES = null;
    public static final SparseIntArray DATA_BINDING_VIEW_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout6;
    public final AppCompatTextView titleText;
    public long dirtyFlags = -1;

    // View ids without a binding expression, mapped to their index in the bindings array
    static {
        DATA_BINDING_VIEW_MAP.put(R.id.root_layout_7, 4);
        DATA_BINDING_VIEW_MAP.put(R.id.icon_view, 5);
    }

    public NavDrawerItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, DATA_BINDING_INCLUDES, DATA_BINDING_VIEW_MAP));
    }

    public NavDrawerItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Field count 1 reserves the single observable slot, used for the paid-user field.
        super(component, root, 1, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[4]);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeStateLiveData( ObservableField stateLiveData, int i) {
        // Only fieldId 0, the id an observable reports when its whole value changes, marks bit
        // 0x1; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks tested in executeBindings(), 15 and 10, so this one bit
            // refreshes every view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((NavDrawerItemData) variable);
        } else if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem( NavDrawerItemData navDrawerItemData) {
        this.item = navDrawerItemData;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel( MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // Slot 0 is the only slot registered, and the cast to ObservableField matches what
        // executeBindings() passes to updateRegistration.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStateLiveData((ObservableField) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean isPaidValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavDrawerItemData navDrawerItem = this.item;
        MainViewModel presenter = this.viewModel;
        boolean providedColor = false;
        String providedTextColor = null;
        String languageCode = null;
        String textColor;
        String icon2;
        String backgroundImage;
        String titleString;
        // Mask 15 covers every bit, so any change recomputes the paid-dependent title and
        // background. Mask 10 is the item bit 0x2 plus the full refresh 0x8.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 10) != 0) {
                if (navDrawerItem != null) {
                    textColor = navDrawerItem.getTextColor();
                    icon2 = navDrawerItem.getIcon();
                } else {
                    textColor = null;
                    icon2 = null;
                }
                providedColor = textColor != null;
                if ((dirtyFlags & 10) != 0) {
                    dirtyFlags |= providedColor ? 32 : 16;
                }
            } else {
                textColor = null;
                icon2 = null;
            }
            ObservableField isPaid = null;
            // A null view model or uiState leaves isPaid null, so isPaidValue reaches the item as
            // null rather than false.
            MainViewModel.UiState stateInfo = presenter != null ? presenter.uiState : null;
            if (stateInfo != null) {
                isPaid = stateInfo.isPaidUserState;
            }
            // This runs on every pass so that the listener follows the current view model's field
            // after setViewModel() replaces the view model.
            updateRegistration(0, isPaid);
            UserRepository userRepository2 = presenter != null ? presenter.userRepository : null;
            if (userRepository2 != null) {
                languageCode = userRepository2.getLanguageCode();
            }
            if (isPaid != null) {
                isPaidValue = (Boolean) isPaid.get();
            } else {
                isPaidValue = null;
            }
            String titleString2;
            if (navDrawerItem != null) {
                // Both the title and the background take the paid value, which is why they are
                // recomputed for bit 0x1 while the icon and text color are not.
                titleString2 = navDrawerItem.getTitleServiceItem(isPaidValue, languageCode);
                backgroundImage = navDrawerItem.getBackgroundImage(isPaidValue);
            } else {
                backgroundImage = null;
                titleString2 = null;
            }
            titleString = "" + titleString2;
        } else {
            backgroundImage = null;
            titleString = null;
            textColor = null;
            icon2 = null;
        }
        if ((dirtyFlags & 10) != 0) {
            // A null item text color falls back to "#FFFFFF". For example, an item whose textColor
            // is "#FF0000" keeps that value, and an item with none gets the fallback.
            providedTextColor = providedColor ? textColor : "#FFFFFF";
        }
        if ((dirtyFlags & 15) != 0) {
            AppBindings.loadImageWithFallback(this.iconOne, backgroundImage);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 10) != 0) {
            // These run only for bits 0x2 or 0x8, so a paid-state or view-model change neither
            // reloads the icon nor resets the color.
            AppBindings.loadImageWithLoader(this.iconThree, icon2);
            app.binding.BindingAdapters.setTextColor(this.titleText, providedTextColor);
        }
    }
}
