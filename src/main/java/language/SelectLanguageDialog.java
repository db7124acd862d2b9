/*
 * Dialog that lets the user pick a language from a searchable list. Options are built from two
 * string-array resources in onCreate and handed to the injected view model when the view is
 * created. The list is wired to the injected adapter once the view exists. Search text arrives
 * through the view model, and filtering is queued on the list. A chosen option is sent to the host
 * activity before the dialog closes.
 */
package language;

import app.databinding.SelectionDialogBinding3;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseDialogFragment;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.LogUtil;

import injection.InjectionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.AppLogger;
import androidx.databinding.DataBindingUtil;

public class SelectLanguageDialog extends BaseDialogFragment
    implements SearchTextListener,
        LanguageAdapter.LanguageSelectionListener {

  public LanguageViewModel viewModel;
  public LinearLayoutManager layoutManager;
  public LanguageAdapter adapter;
  public SelectionDialogBinding3 binding;
  public List languages;

  /**
   * Filter.filter works asynchronously, so layout is resumed here as soon as the filter is queued,
   * ahead of its results being published.
   */
  private void filterList(String query) {
    adapter.getFilter().filter(query);
    binding.mList.suppressLayout(false);
  }

  public static SelectLanguageDialog newInstance() {
    final SelectLanguageDialog dialog = new SelectLanguageDialog();

    Bundle args = new Bundle();
    dialog.setArguments(args);

    return dialog;
  }

  private void setupRecyclerView() {
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.mList.setLayoutManager(layoutManager);
    binding.mList.setAdapter(adapter);
    adapter.setListener(this);
  }

  private void initViews() {
    setupRecyclerView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    languages = new ArrayList<>();
    String[] languageNames = getContext().getResources().getStringArray(R.array.languageNames);
    String[] languageCodes = getContext().getResources().getStringArray(R.array.languageCodes);
    // Each code entry is split on colons and needs at least three parts or parts[2] throws, and
    // the parts go to LanguageOption in the order second, third, first. The name uses the same
    // index wrapped by modulo, so with 4 codes and 3 names, code 3 gets name 0.
    for (int i = 0; i < languageCodes.length; i++) {
      String[] parts = languageCodes[i].split(":");
      LanguageOption languageOption = new LanguageOption(
              parts[1], parts[2], parts[0],
          languageNames[i % languageNames.length]);
      languages.add(languageOption);
    }
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
            DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_select_language,
                    container,
                    false);

    // requireNonNull makes a missing window fail here with a NullPointerException instead of
    // later.
    Objects.requireNonNull(getDialog().getWindow())
            .setGravity(Gravity.CENTER);
    getDialog().setCanceledOnTouchOutside(true);

    // Must run before viewModel is used just below, because the injector fills that field.
    InjectionHelper.inject(this);

    binding.setItem(viewModel);
    // The dialog becomes the navigator, so onSearchChanged reaches onSearchTextChanged here.
    viewModel.setNavigator(this);
    viewModel.setLanguages(languages);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setup needs both the binding from onCreateView and the injected adapter and layout manager,
    // so it waits until the view exists.
    initViews();
  }

  @Override
  public void onLanguageSelected(LanguageOption language) {
    AppLogger.logError("SelectLanguageDialog", language.getCode());
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).notifyLanguageSelected(language);
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).notifyLanguageSelected(language);
    }
    // The dialog closes after the host is notified, and it also closes when the host activity is
    // of another type.
    dismissDialog();
  }

  public void showDialog(FragmentManager fragmentManager) {
    super.show(fragmentManager, "SelectLanguageDialog");
  }

  @Override
  public void onSearchTextChanged(String query) {
    LogUtil.logDebugSafely("SelectLanguageDialog",  "afterSearchTextChanged() called with: query = ["
        + query + "]");
    // Layout is paused and filtering is posted to the list's queue, so the filter starts after
    // pending layout work; filterList resumes layout.
    binding.mList.suppressLayout(true);
    binding.mList.post(() -> SelectLanguageDialog.this.filterList(query));
  }

  public void dismissDialog() {
    // Uses the same tag that showDialog passes to show.
    dismissWithTag("SelectLanguageDialog");
  }
}
