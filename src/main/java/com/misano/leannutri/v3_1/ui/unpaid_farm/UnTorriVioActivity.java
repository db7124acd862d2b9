/*
 * Hosts the landing screen for a farm passed in the launching intent as JSON under "KEY_FARM",
 * together with an optional source name and deep-link redirection. When that extra is absent, no
 * fragment is placed. The activity also registers itself to receive connectivity callbacks and
 * toggles a localized no-internet hint.
 */
package com.misano.leannutri.v3_1.ui.unpaid_farm;

import network.OnNoInternetListener;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import app.binding.AppLogger;

import bindings.ActivityCommonUseBinding;

import localization.LocalizationManager;

import unpaidfarm.UnTorriVioLandingFragment;
import unpaidfarm.UnTorriVioPresenter;

public class UnTorriVioActivity extends BaseActivityV3
    implements OnNoInternetListener {
  public ActivityCommonUseBinding binding;
  public UnTorriVioPresenter presenter;

  @Override
  public void onNoInternetTextVisible(boolean visible) {
    AppLogger.info("UnTorriVioActivity", "onNoInternetTextVisible: " + visible);
    // The hint is shown when the flag is false and hidden when it is true. Its text is looked up
    // in the presenter's language each time it is shown.
    if (!visible) {
      binding.noInternetText.setText(LocalizationManager.getInstance(presenter.language)
          .getString("NO_INTERNET_CONNECTION_HINT"));
      binding.noInternetText.setVisibility(View.VISIBLE);
    } else {
      binding.noInternetText.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_common_use);

    if (getIntent() != null) {
      // A missing extra becomes "", so the landing fragment never receives a null source name.
      String from_fragment = getIntent().hasExtra("from_fragment") ? getIntent().getStringExtra("from_fragment") : "";
      DeepLinkRedirection deepLinkRedirection = getIntent().hasExtra("DEEP_LINK_REDIRECTION") ? getIntent().getParcelableExtra("DEEP_LINK_REDIRECTION") : null;

      if (getIntent().hasExtra("KEY_FARM")) {
        String mFarmString = getIntent().getStringExtra("KEY_FARM");
        // TypeToken gives Gson the full MyFarm type to build from the JSON string.
        Type type = new TypeToken<MyFarm>() {}.getType();
        MyFarm farm =
            new Gson().fromJson(mFarmString, type);

        UnTorriVioLandingFragment unTorriVioLandingFragment = UnTorriVioLandingFragment
            .newInstance(from_fragment, farm, deepLinkRedirection);
        replaceFragment(unTorriVioLandingFragment, "UnTorriVioLandingFragment");
      }
    }

    // The listener is registered after the content view is bound, so the callback can always reach
    // binding.noInternetText.
    setNoInternetListener(this);
  }
}
