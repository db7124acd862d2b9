/*
 * Binds an avatar image and a name text to a MainViewModel held in the public field mViewModel,
 * which getViewModel returns unchanged and which stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
    public MainViewModel mViewModel;

    public final ImageView avatarImage;
    public final AppCompatTextView nameText;

    public AvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView avatarImage,
                                  AppCompatTextView nameText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Abstract; getViewModel sees the value passed here only if the implementation writes
     * mViewModel.
     */
    public abstract void setViewModel(MainViewModel vm);

    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
