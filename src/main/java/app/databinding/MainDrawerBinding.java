/*
 * Abstract binding base for the main drawer screen. It stores the drawer, buttons, icons, text
 * views, dividers, content frame and four nested bindings passed in by a subclass. setViewModel()
 * is left to that subclass for binding a MainViewModel. The constructor only assigns fields and
 * does not read or change any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    /**
     * navHeader, navFooter, searchBar and bottomBar hold binding objects, not views, so the views
     * inside them are reached through those bindings.
     */
    public final ScrollListBinding2 navHeader;
    public final HomeDashboardBinding navFooter;
    public final AppCompatButton loginButton;
    public final AppCompatButton signupButton;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    public final Guideline guideline;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView profileIcon;
    public final AppCompatImageView notifyIcon;
    public final AvatarHeaderBinding searchBar;
    public final MainHeaderBinding bottomBar;
    public final FrameLayout contentFrame;
    public final View dividerTop;
    public final View dividerBottom;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * This class declares this field but never assigns it.
     */
    public MainViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, with no null checks. fieldCount goes
     * to ViewDataBinding as the number of observable slots.
     */
    public MainDrawerBinding(Object init, View root, int fieldCount, DrawerLayout drawerLayout, ScrollListBinding2 navHeader, HomeDashboardBinding navFooter, AppCompatButton loginButton, AppCompatButton signupButton, Guideline guideline, AppCompatImageView menuIcon, AppCompatImageView closeIcon, AppCompatImageView profileIcon, AppCompatImageView notifyIcon, AvatarHeaderBinding searchBar, MainHeaderBinding bottomBar, FrameLayout contentFrame, View dividerTop, View dividerBottom, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(init, root, fieldCount);
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.navFooter = navFooter;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.guideline = guideline;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.profileIcon = profileIcon;
        this.notifyIcon = notifyIcon;
        this.searchBar = searchBar;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses implement this to attach a MainViewModel to the screen's views.
     */
    public abstract void setViewModel(MainViewModel viewModel);

}
