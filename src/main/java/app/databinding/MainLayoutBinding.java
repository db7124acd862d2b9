/*
 * Holds typed references to the main screen's app bar, drawer layout, three frame panels and
 * included toolbar binding, plus a DashboardViewModel presenter variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import dashboard.DashboardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final DrawerLayout drawerLayout;

    public final FrameLayout leftPanel;

    public final FrameLayout overlayPanel;

    public final FrameLayout rightPanel;

    public final ToolbarLayoutBinding toolbarHost;

    /**
     * No setter is declared here, so assigning presenter directly requests no rebind.
     */
    public DashboardViewModel presenter;

    /**
     * The parameters take rightPanel before overlayPanel, unlike the field order, so subclasses
     * must pass the views in parameter order.
     */
    public MainLayoutBinding(Object component, View root, int fieldCount, AppBarLayout appBar, DrawerLayout drawerLayout, FrameLayout leftPanel, FrameLayout rightPanel, FrameLayout overlayPanel, ToolbarLayoutBinding toolbarHost) {
        super(component, root, fieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.overlayPanel = overlayPanel;
        this.toolbarHost = toolbarHost;
    }

}
