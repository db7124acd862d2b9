/*
 * Base for data-binding fragments. On attach it injects the fragment's members. onCreateView
 * inflates the layout that getLayoutId resolves to. onViewCreated then hands the model from
 * getPresenter to the binding, under the id that getBindingVariable resolves to. Each lookup is a
 * chain of overridable methods ending in a default (layout 0, variable 0, model null), so a
 * subclass overrides any one link. The other methods wrap the shared loading dialog, toasts and
 * one-button alerts, and each shows nothing when the activity, context or message is missing.
 */
package base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.di.AppComponentImpl;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;

/**
 * Base of the legacy data-binding fragments: inflates the subclass's layout, binds its view model
 * to the binding variable it names, and offers the common progress, message and dialog helpers.
 * Subclasses name the layout by getLayoutId or getLayoutRes, the variable by getBindingVariable or
 * getBindingVariableId, and the view model by getViewModel or getPresenter.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
  /**
   * Set in onCreateView and read by onViewCreated and both getters; null before the view is
   * created.
   */
  private T viewDataBinding;

  public int getLayoutId() { return getLayoutRes(); }

  /**
   * Default 0; a subclass overrides this or getLayoutId to supply its layout resource.
   */
  public int getLayoutRes() { return 0; }

  public int getBindingVariable() { return getBindingVariableId(); }

  /**
   * Resolves through getLayoutResId to getBindingLayoutId, so overriding any one of the three sets
   * the variable id; all default to 0.
   */
  public int getBindingVariableId() { return getLayoutResId(); }

  /** Another name for the binding variable id, used by some subclasses. */
  public int getLayoutResId() { return getBindingLayoutId(); }

  public int getBindingLayoutId() { return 0; }

  /**
   * Null by default, which makes onViewCreated skip setVariable.
   */
  public V getViewModel() { return null; }

  public V getPresenter() { return getViewModel(); }

  public T getViewDataBinding() { return viewDataBinding; }

  public T getBinding() { return viewDataBinding; }

  @Override
  public void onAttach(Context context) {
    // dagger-android: the component's injector for this fragment's class fills its members
    ((AppComponentImpl) LeanNutriApplication.getInstance().getAppComponent()).androidInjector().maybeInject(this);
    // Injection runs before super.onAttach, so injected members are already set for the rest of
    // attach and creation.
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return viewDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    V model = getPresenter();
    // Skipped when there is no model or the variable id is 0, leaving the layout's variable unset.
    if (model != null && getBindingVariable() != 0) viewDataBinding.setVariable(getBindingVariable(), model);
    // Runs pending bindings now rather than on the next frame, so the first frame drawn shows the
    // bound values.
    viewDataBinding.executePendingBindings();
  }

  public void showProgress(String message) {
    // The loading dialog belongs to the host activity, so nothing is shown once the fragment is
    // detached.
    if (getActivity() != null) LoadingDialog.showLoading(getActivity(), true);
  }

  public void showProgress() { showProgress(null); }

  public void hideProgress() {
    if (getActivity() != null) LoadingDialog.hideLoading(getActivity());
  }

  public void showLoading(String message) { showProgress(message); }

  public void hideLoading() { hideProgress(); }

  public void hideProgressDialog() { hideProgress(); }

  public void hideKeyboard() { KeyboardUtil.hideKeyboardInActivity(getActivity()); }

  public void showMessage(String message) { showToast(message); }

  public void showError(String message) { showToast(message); }

  public void showToast(String message) {
    if (getContext() != null && message != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public void showMessageDialog(String message, Context context, String buttonText,
      DialogInterface.OnClickListener listener, boolean cancelable) {
    if (context == null) return;
    // With cancelable false, back and outside taps do not close the dialog; the positive button
    // closes it after calling the listener, which may be null.
    new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(buttonText, listener).show();
  }

  public void showAlert(String message, Context context, String buttonText,
      DialogInterface.OnClickListener listener, boolean cancelable) {
    showMessageDialog(message, context, buttonText, listener, cancelable);
  }

  public void showAlertDialog(String message, Context context, String buttonText,
      DialogInterface.OnClickListener listener, boolean cancelable) {
    showMessageDialog(message, context, buttonText, listener, cancelable);
  }
}
