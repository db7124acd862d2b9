package base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Base of the legacy picker dialogs: shown and dismissed by tag. */
public abstract class BaseDialogFragment extends DialogFragment {

  /** Shows this dialog under its class name, replacing one already shown under that tag. */
  public void showDialog(FragmentManager fragmentManager) {
    String tag = getClass().getSimpleName();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Fragment previous = fragmentManager.findFragmentByTag(tag);
    if (previous != null) transaction.remove(previous);
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }

  public void dismissDialog() {
    dismissAllowingStateLoss();
  }

  public void dismissSelf() { dismissDialog(); }

  /** Dismisses the dialog shown under the tag in this dialog's manager (this one when tags match). */
  public void dismissWithTag(String tag) {
    FragmentManager manager = isAdded() ? getParentFragmentManager() : null;
    Fragment shown = manager == null ? null : manager.findFragmentByTag(tag);
    if (shown instanceof DialogFragment) ((DialogFragment) shown).dismissAllowingStateLoss();
    else if (tag != null && tag.equals(getTag())) dismissDialog();
  }

  public void dismissByTag(String tag) { dismissWithTag(tag); }

  public void dismissDialog(String tag) { dismissWithTag(tag); }
}
