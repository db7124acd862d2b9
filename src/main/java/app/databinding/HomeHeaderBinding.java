/*
 * Binds a header that shows two text lines, a logo image and a clickable right container, driven
 * by four variables: headline, subheadline, caption and a MainViewModel. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views whose inputs changed, with 0x10 forcing all of them.
 * Clicks on the right container go through one reusable ModelClickListener, which forwards them to
 * the view model's click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.AppBindings;

public class HomeHeaderBinding extends MainHeaderBinding {

    public HomeHeaderBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: 4 to 8 come from sViewsWithIds, while 0 to 3 are filled without an entry
        // there and back the root, the logo and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[8]
            , (Space) bindings[6]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
        );
        this.logo.setTag(null);
        this.rightContainer.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: caption 0x1, subheadline 0x2, headline 0x4, viewModel 0x8, full
                // refresh 0x10.
                dirtyFlags = 0x10L;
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

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
     * type throws ClassCastException in the cast, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setCaption((String) variable);
        }
        else if (79 == variableId) {
            setSubheadline((String) variable);
        }
        else if (78 == variableId) {
            setHeadline((String) variable);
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
    public void setHeadline(@Nullable String Headline) {
        this.headline = Headline;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setSubheadline(@Nullable String Subheadline) {
        this.subheadline = Subheadline;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String headline = this.headline;
        java.lang.String subheadline = this.subheadline;
        java.lang.String Caption = this.caption;
        com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel = this.viewModel;
        // Stays null unless both the view model and its clickHandler are non-null, in which case
        // rightContainer gets a null click listener.
        com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler viewModelClickHandler = null;
        app.databinding.HomeHeaderBinding.ModelClickListener androidViewViewOnClickListenerAtInv = null;

        // 0x18 matches the viewModel bit or a full refresh. For example, calling setHeadline and
        // then setViewModel before a rebind leaves 0x4|0x8 = 0xC. Then 0xC & 0x18 is nonzero, so
        // the listener is rebuilt, and 0xC & 0x14 updates secondaryText, while the logo (0x11) and
        // primaryText (0x12) are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.clickHandler
                    viewModelClickHandler = ViewModel.clickHandler;
                }

                if (viewModelClickHandler != null) {
                    // the listener object is created once and reused
                    if (viewModelClickListener == null) {
                        viewModelClickListener = new ModelClickListener();
                    }
                    // setValue returns the same listener object whenever a handler is present, so
                    // a rebind only swaps its target instead of allocating a new listener.
                    androidViewViewOnClickListenerAtInv = viewModelClickListener.setValue(viewModelClickHandler);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a caption change or a full refresh, and passes the caption string together
            // with the value 12f to AppBindings.loadRoundedImage.
            AppBindings.loadRoundedImage(this.logo, Caption, 12f);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightContainer.setOnClickListener(androidViewViewOnClickListenerAtInv);
        }
        // Note the pairing: primaryText receives subheadline, and secondaryText receives headline.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, subheadline);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, headline);
        }
    }

    /**
     * One instance per binding, kept in viewModelClickListener; its handler is replaced on each
     * rebind that touches the view model.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener{
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler clickListener;

        public app.databinding.HomeHeaderBinding.ModelClickListener setValue(com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.clickListener = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which then removes the click listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads clickListener at click time, so each click uses whatever handler the latest
            // rebind stored.
            this.clickListener.onOrderTrackingNudgeClick2(arg0);
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.addIcon, 5);
        sViewsWithIds.put(R.id.rightContainer, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.switcher, 8);
    }
    /**
     * Created in executeBindings the first time a non-null handler appears, and reused after that.
     */
    public ModelClickListener viewModelClickListener;

    public long dirtyFlags = -1;
}
