/*
 * Abstract binding base that holds a primary button, two option layouts and a checkbox, plus an
 * EditProfileViewModel field that subclasses can use. The constructor only stores what it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.profile.EditProfileViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceButtonsBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final RelativeLayout leftOption;
    public final RelativeLayout rightOption;
    public final AppCompatCheckBox checkBox;
    public EditProfileViewModel viewModel;

    /**
     * fieldCount goes to ViewDataBinding as the number of observable slots. The views are stored
     * exactly as passed in.
     */
    public ChoiceButtonsBinding(Object init, View root, int fieldCount, AppCompatButton primaryButton, RelativeLayout leftOption, RelativeLayout rightOption, AppCompatCheckBox checkBox) {
        super(init, root, fieldCount);
        this.primaryButton = primaryButton;
        this.leftOption = leftOption;
        this.rightOption = rightOption;
        this.checkBox = checkBox;
    }

}
