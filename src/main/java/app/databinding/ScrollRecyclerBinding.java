/*
 * Holds a NestedScrollView and a RecyclerView for an inflated root, plus a public
 * ZaldeVioPresenter field.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.ZaldeVioPresenter;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {

	public ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
									NestedScrollView scrollView,
									RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.scrollView = scrollView;
		this.recyclerView = recyclerView;
	}

	public final NestedScrollView scrollView;
	public final RecyclerView recyclerView;

	/**
	 * Not final and not set by the constructor, so it is null until a caller assigns it.
	 */
	public ZaldeVioPresenter viewModel;

}
