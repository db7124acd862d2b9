package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.editprofile.EditProfilePresenter;

/**
 * Base of ActionButtonsBinding2: its views with ids and its variables, as the subclass binds them.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public EditProfilePresenter mViewModel;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(EditProfilePresenter mViewModel);

    public EditProfilePresenter getViewModel() {
        return mViewModel;
    }
}
