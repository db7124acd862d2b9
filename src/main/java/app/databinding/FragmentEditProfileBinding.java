/*
 * Click listeners and the name's text watcher are installed once in the constructor. They read the
 * viewModel field when they fire, so they follow whatever view model setVariable last stored and
 * do nothing while it is null. executeBindings registers the 24 observable fields from fields().
 * It then walks a table of view slot, text field and hint field, reading each field into the
 * matching text view, and finally sets the check box from whatsAppEnabled. A single dirty bit
 * covers every change, so each pass redraws the whole form.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.EditProfileViewModel;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

/**
 * Binds layout/fragment_edit_profile to an EditProfileViewModel: the title, the name (two-way), the
 * phone number, a box each for state, district, taluka, village and language (label and value;
 * a tap asks the view model for that picker, or the host for its language dialog), the WhatsApp
 * check box and the save button. Slots:
 * 1 title, 2-3 name label and input, 4-5 phone, 6/9/12/15/18 the boxes with their label and value
 * in the next two slots, 21-22 the two options, 23 the check box, 24 the button. Every observable
 * field the layout shows has a local slot (the order of fields() below); any change rebinds all.
 */
public class FragmentEditProfileBinding extends ChoiceButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatEditText mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final AppCompatTextView mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final AppCompatTextView mboundView13;
    @NonNull
    public final AppCompatTextView mboundView14;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final AppCompatTextView mboundView16;
    @NonNull
    public final AppCompatTextView mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final AppCompatTextView mboundView19;
    @NonNull
    public final AppCompatTextView mboundView20;
    /** The text views by slot (button and check box included), for executeBindings. */
    private final android.widget.TextView[] textViews = new android.widget.TextView[25];

    public FragmentEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, the views in 1 to 23 and the button in 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 local observable slots, one per entry of fields(); the superclass receives the
        // button, the two option layouts and the check box.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView20 = (AppCompatTextView) bindings[20];
        // Every slot is untagged and, when it is a TextView, stored by its slot. The button, check
        // box and edit text count as TextViews, while the layouts leave null entries, such as 21
        // and 22, which the text table never reads.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
            if (bindings[i] instanceof android.widget.TextView) textViews[i] = (android.widget.TextView) bindings[i];
        }
        mboundView6.setOnClickListener(v -> { if (viewModel != null) viewModel.onStateClicked(); });
        mboundView9.setOnClickListener(v -> { if (viewModel != null) viewModel.onDistrictClicked(); });
        mboundView12.setOnClickListener(v -> { if (viewModel != null) viewModel.onTalukaClicked(); });
        mboundView15.setOnClickListener(v -> { if (viewModel != null) viewModel.onVillageClicked(); });
        // Needs the view's context to be a DashboardActivityReplica, or the cast fails on click;
        // unlike the other listeners it does not check for a view model.
        mboundView18.setOnClickListener(v -> ((DashboardActivityReplica) v.getContext()).showLanguageDialog());
        checkBox.setOnClickListener(v -> { if (viewModel != null) viewModel.onWhatsAppToggled(); });
        primaryButton.setOnClickListener(v -> { if (viewModel != null) viewModel.onSaveClicked(); });
        mboundView3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the full text. The resulting field change rebinds slot 3, where
                // TextViewBindingAdapter.setText skips unchanged text, so the cursor stays where
                // it is.
                if (viewModel != null) viewModel.nameValue.set(s.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** The observable fields in their local slots. */
    private static Object[] fields(EditProfileViewModel vm) {
        // This order defines both the local slot numbers and the field column numbers of the table
        // in executeBindings; inserting an entry shifts every later index in both.
        return new Object[] {vm.editProfileTitle, vm.nameLabel, vm.nameValue, vm.namePlaceholder, vm.phoneLabel,
            vm.phoneValue, vm.stateLabel, vm.stateValue, vm.statePlaceholder, vm.districtLabel, vm.districtValue,
            vm.districtPlaceholder, vm.talukaLabel, vm.talukaValue, vm.talukaPlaceholder, vm.villageLabel,
            vm.villageValue, vm.villagePlaceholder, vm.languageLabel, vm.languageValue, vm.languagePlaceholder,
            vm.updateInfoLabel, vm.whatsAppLabel, vm.whatsAppEnabled};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            // Stored before invalidateAll, so the scheduled pass and any later click both see the
            // new view model.
            this.viewModel = (EditProfileViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        EditProfileViewModel vm = viewModel;
        // A null view model leaves the flags cleared, the earlier registrations in place and the
        // views as last drawn.
        if (vm == null) return;
        Object[] fields = fields(vm);
        // Slot i observes fields[i] for i from 0 to 23; registering on every pass moves the
        // observers when the view model is replaced.
        for (int i = 0; i < fields.length; i++) updateRegistration(i, fields[i]);
        // view slot -> its text field, then its hint field (-1: none)
        int[][] texts = {{1, 0, -1}, {2, 1, -1}, {3, 2, 3}, {4, 4, -1}, {5, 5, -1}, {7, 6, -1}, {8, 7, 8},
            {10, 9, -1}, {11, 10, 11}, {13, 12, -1}, {14, 13, 14}, {16, 15, -1}, {17, 16, 17}, {19, 18, -1},
            {20, 19, 20}, {24, 21, -1}, {23, 22, -1}};
        // Example: {8, 7, 8} puts stateValue in slot 8 with statePlaceholder as its hint; {24, 21,
        // -1} writes updateInfoLabel on the button and sets no hint.
        for (int[] t : texts) {
            // Fields 0 to 22 are read as ObservableField; field 23, whatsAppEnabled, is used only
            // for the check box below.
            TextViewBindingAdapter.setText(textViews[t[0]], (CharSequence) ((ObservableField) fields[t[1]]).get());
            if (t[2] >= 0) textViews[t[0]].setHint((CharSequence) ((ObservableField) fields[t[2]]).get());
        }
        // setChecked does not fire the check box's click listener, so rebinding never calls
        // onWhatsAppToggled.
        checkBox.setChecked(vm.whatsAppEnabled.get());
    }

    /**
     * The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
