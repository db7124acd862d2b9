/*
 * Hosts a single fragment in R.layout.base_crop, chosen by the "fragment" string extra of the
 * launching intent, and shows a no-internet label while the network flag is false. onCreate
 * injects the DataManager, binds the layout, swaps in the chosen fragment and then registers
 * itself as the network FlagListener. onFlagChanged reads the binding and the injected
 * DataManager, so both must be set before that listener is registered.
 */
package com.misano.leannutri.v3_1.ui.base;

import feedback.NpsFeedbackFragment;

import app.binding.AppLogger;

import app.databinding.BaseCropBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.livesession.LiveSessionsLandingFragment;

import app.translation.TranslationStore;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search.LiveSessionsSearchFragment;

import javax.inject.Inject;

import listeners.FlagListener;
import androidx.databinding.DataBindingUtil;

/*
Common container Activity to be used for loading Fragments
*/
public final class CommonFragmentActivity extends BaseActivityV3 implements FlagListener {

    /**
     * Filled by the component's inject(this) in onCreate or by CommonFragmentActivityInjector;
     * read through getDataManager.
     */
    @Inject
    public DataManager dataManager;

    public BaseCropBinding binding;

    /**
     * Starts empty and changes only when a later intent arrives through onNewIntent carrying
     * "from_fragment".
     */
    public String fromFragment2 = "";

    @Override
    public void onFlagChanged(boolean Flag) {
        AppLogger.logError("CommonFragmentActivity", "onNoInternetTextVisible: " + Flag);
        // With no fragment in the container the flag change is ignored, and the two live-session
        // fragments never get the label shown or hidden.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment != null) {
            if (!(currentFragment instanceof LiveSessionsLandingFragment) && !(currentFragment instanceof LiveSessionsSearchFragment)) {
                if (!Flag) {
                    // The hint text is looked up by key through TranslationStore, which needs the
                    // injected DataManager.
                    this.binding.mLabel.setText(TranslationStore.getInstance(getDataManager()).translate("NO_INTERNET_CONNECTION_HINT"));
                    this.binding.mLabel.setVisibility(View.VISIBLE);
                } else {
                    this.binding.mLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reading before injection throws UninitializedPropertyAccessException; the throw null after
     * it is never reached and only ends the branch for the compiler.
     */
    public final DataManager getDataManager() {
        DataManager dataManager = this.dataManager;
        if (dataManager != null) {
            return dataManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            throw null;
        }
    }

    public @Override
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate so dataManager is set before any fragment or
        // network callback can need it.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.base_crop);

        // Get the required fragment in parameter & load
        // data to navigate accordingly
        Bundle data = getIntent().getExtras();
        String targetFragment = null;
        if (data != null) {
            targetFragment = data.getString("fragment");
        }
        // A missing or unrecognised "fragment" value matches neither branch and leaves the
        // container empty; the full extras bundle is passed to the chosen fragment.
        if (Intrinsics.areEqual(targetFragment, "LiveSessionsLandingFragment")) {
            replaceFragment(LiveSessionsLandingFragment.newInstance(getIntent().getExtras()), targetFragment);
        }
        else if(Intrinsics.areEqual(targetFragment,"FeedbackRatingFragment")){
        replaceFragment(NpsFeedbackFragment.newInstance(getIntent().getExtras()), targetFragment);
        }
        // Registered last because onFlagChanged dereferences binding, which exists only after
        // setContentView above.
        setNetworkListener(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras instead of the
        // launching ones.
        setIntent(intent);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("from_fragment") != null) {
                // A null extra keeps the previous value, so fromFragment2 is never set to null
                // here.
                fromFragment2 = String.valueOf(getIntent().getStringExtra("from_fragment"));
            }
        }
    }
}
