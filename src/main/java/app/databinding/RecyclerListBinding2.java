package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import h0.g_2;
import h0.r_2;

/**
 * Wraps a single RecyclerView.
 */
public abstract class RecyclerListBinding2 extends r_2 {

    public final RecyclerView recyclerView;
    /**
     * The field is named adapter but typed CropCardViewModel. This class declares no setter for
     * it, and the constructor leaves it null.
     */
    public CropCardViewModel adapter;

    public RecyclerListBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls g_2.d(), then delegates with a null component.
        g_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // ClassCastException if B returns another type for this constant.
        return (RecyclerListBinding2) B(inflater, 2131558820, root, attachToRoot, component);
    }
}
