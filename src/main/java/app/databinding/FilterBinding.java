package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The type Filter binding.
 */
public abstract class FilterBinding extends ViewDataBinding {

    /**
     * The Container.
     */
    public final RelativeLayout container;
    /**
     * The Content binding.
     */
    public final VideoProgressBinding contentBinding;
    /**
     * The Frame.
     */
    public final FrameLayout frame;
    /**
     * The Icon.
     */
    public final AppCompatImageView icon;
    /**
     * The Progress bar.
     */
    public final ProgressBar progressBar;
    /**
     * The Selected.
     */
    public Boolean selected;
    /**
     * The Title.
     */
    public String title;

    /**
     * Instantiates a new Filter binding.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     * @param localFieldCount  the localFieldCount
     * @param frame            frame
     * @param icon             icon
     * @param contentBinding   contentBinding
     * @param progressBar      progressBar
     * @param container        container
     */
    public FilterBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frame
            , AppCompatImageView icon
            , VideoProgressBinding contentBinding
            , ProgressBar progressBar
            , RelativeLayout container
    ) {
        // The superclass constructor runs first. selected and title are not set here and stay null
        // until a subclass setter writes them.
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.icon = icon;
        // contentBinding is a nested binding of another layout, not a view. It is stored as passed
        // in.
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.container = container;
    }

    /**
     * Sets selected.
     *
     * @param selected the selected
     */
    public abstract void setSelectedFlag(Boolean selected);

    /**
     * Sets title.
     *
     * @param title the title
     */
    public abstract void setTitle(String title);

}
