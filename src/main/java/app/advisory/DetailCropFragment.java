/*
 * Shows one crop's details: an image pager that moves on by itself inside a collapsing app bar,
 * above a two-tab pager. onCreate reads the crop, the source screen tag and an optional
 * redirection from the arguments. onViewCreated sets startTime, hands the crop to the view model
 * and wires the app bar, pagers and tabs. The DetailCropView callbacks handle sharing, errors and
 * payment links. A payment link is routed by URL prefix through Adjust, a local deeplink cache,
 * Firebase Dynamic Links or a remote short-link lookup, and most routes end in openDeeplink.
 * Analytics events carry the seconds elapsed since startTime, and a local broadcast, handled
 * between onStart and onStop, turns app bar scrolling on or off.
 */
package app.advisory;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.databinding.HomeTabsBinding;
import app.date.DeeplinkListener;
import app.date.ProcessCustomDeeplinkHelper;
import app.translation.TranslationStore;
import analytics.SgAnalyticsTracker;
import bravetor.PopImagePagerAdapter;
import Q7.AnalyticsEvents;
import deeplink.DeepLinkMapper;
import parser.DeeplinkParser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.segment.analytics.Properties;

import base.BaseFragment;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import com.google.gson.Gson;

public class DetailCropFragment extends BaseFragment<HomeTabsBinding, DetailCropViewModel>
    implements DetailCropView, FragmentListPagerAdapter.PagerListener, DeeplinkListener {
    /**
     * Action of the local broadcast whose BUNDLE_SCROLL extra sets or clears the app bar scroll
     * flags. The receiver listens for it only between onStart and onStop.
     */
    public static String STOP_APPBAR_ACTION = "com.misano.leannutri.stopAppbar";
    /**
     * Read from ARG_PARAM_1 in onCreate. The app bar listener, auto-scroll, exit tracking and the
     * pop view events all read its name and id.
     */
    public PopLite pop;
    /**
     * Tag of the screen that opened this one. It is sent with analytics and handed back to the
     * dashboard as its current fragment tag in onDetach.
     */
    public String fromFragment;
    @Inject
    public DetailCropViewModel presenter;

    public HomeTabsBinding binding;
    /**
     * Next image pager position for advancePager, which resets it to 0 once it equals the adapter
     * count.
     */
    public int autoScrollIndex;
    public IntentFilter stopFilter = new IntentFilter(STOP_APPBAR_ACTION);
    public BroadcastReceiver stopAppbarReceiver;
    /**
     * Last value received from the stop-app-bar broadcast, defaulting to true. While it is false,
     * changing tabs restores the scroll flags on later tabs and clears them on the first tab.
     */
    public boolean scrollEnabled = true;
    public DeepLinkRedirection redirection;
    /**
     * Set by the latest openPaymentLink call and reported as is_bottom in every click event.
     */
    public boolean isBottom = false;
    /**
     * Tracks whether the offset listener last judged the app bar collapsed, so the view model is
     * not told again while it stays collapsed.
     */
    public Boolean appBarCollapsed = false;
    //The Date & time, the fragment was opened:
    public long startTime = 0;
    /**
     * Raised to the highest secondary pager position scrolled past, and also incremented after
     * each use as the index in pop view and buy events.
     */
    public int pageVisitCount = 0;
    public final Boolean initialCollapsed = false;
    /**
     * Pager position saved before a remote short-link lookup, so that onDeeplinkResolved can pass
     * it to openDeeplink.
     */
    public int pageIndex;

    /**
     * Crop name kept across deeplink resolution, because the result comes back through
     * onDeeplinkResolved rather than as a return value.
     */
    public String pendingCropName;
    /**
     * Drives the image pager. startAutoScroll cancels any earlier timer before replacing it, and
     * onDestroyView cancels and clears it.
     */
    private Timer autoScrollTimer;
    @Inject
    public UserRepository userRepository;

    @Inject
    public ProcessCustomDeeplinkHelper deeplinkProcessor;
    @Inject
    public PopImagePagerAdapter cropAdapter;
    @Inject
    public FragmentListPagerAdapter tabAdapter;

    public DetailCropFragment() {
        super();
    }

    /**
     * Stores the crop, the source tag and the optional redirection under ARG_PARAM_1 to
     * ARG_PARAM_3, the keys onCreate reads. Because they travel as arguments, they survive
     * fragment recreation.
     */
    public static DetailCropFragment newInstance(PopLite popData,
        String fromfragment, DeepLinkRedirection redirection) {
        DetailCropFragment fragment = new DetailCropFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PARAM_1", popData);
        args.putString("ARG_PARAM_2", fromfragment);
        args.putParcelable("ARG_PARAM_3", redirection);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onViewCreated after startTime is set and before the views are wired.
     */
    private void loadCrop() {
        presenter.setPopLite(pop, redirection);
    }

    private void setupAppBarListener() {
        binding.mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Within 60px of the full scroll range
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()
                    > -60) {
                    appBarCollapsed = false;
                    presenter.setButtonStates(appBarCollapsed,
                        pop.getCropName());
                } else {
                    if (!appBarCollapsed) {
                        appBarCollapsed = true;
                        presenter.setButtonStates(appBarCollapsed,
                            pop.getCropName());
                    }
                }
            }
        });
        // The image pager is started from here, so it starts once per view creation, as part of
        // initViews.
        startAutoScroll();
    }

    /**
     * Order matters: the secondary pager gets its adapter in setupPagerListener before
     * setupTabLayout links the tabs to it, because setupWithViewPager builds the tabs from that
     * adapter.
     */
    private void initViews() {
        //open crop detail screen
        tracking.EventTracker.getInstance(presenter.getDataManager(), getContext()).trackScreen("DetailCropFragment");
        setupAppBarListener();
        setupPagerListener();
        setupTabLayout();
    }

    //track detail fragment close to track users time spent
    private void trackDetailClose() {
        String languageLabel = null;

        if (presenter != null) {
            if (presenter.getDataManager() != null) {
                // Nothing is sent unless the user, its language code and a context all exist, so a
                // close without a user goes unrecorded.
                if (presenter.getDataManager()
                    .getUser() != null && presenter.getDataManager()
                    .getUser()
                    .getLanguageCode() != null && getContext() != null) {

                    languageLabel = presenter.getDataManager()
                        .getUser()
                        .getLanguageCode();

                    // Time spent is whole seconds. For example, 95,400 ms since startTime gives
                    // 95.
                    long timeSpent = 0;
                    if (startTime > 0) {
                        timeSpent = (System.currentTimeMillis() - startTime) / 1000;
                    }

                    Properties properties = new Properties();
                    //add currently selected language as event property
                    properties.put("selected_language", languageLabel);
                    properties.put("time_spent", timeSpent);
                    properties.put("from_fragment", fromFragment);

                    if (pop != null) {
                        properties.put("crop_id", pop.getId());
                        properties.put("crop", pop.getCropName());
                    }
                    SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker(
                        "DetailCropFragment", getContext());
                    analyticsTracker.trackClose(properties);
                }
            }
        }
    }

    //Track detail fragment open to track users time spent
    private void trackDetailOpen() {
        // Uses the same guards as trackDetailClose but sends no time, because it runs in onStart
        // before any time could be measured.
        String languageLabel = null;

        if (presenter != null) {
            if (presenter.getDataManager() != null) {
                if (presenter.getDataManager()
                    .getUser() != null && presenter.getDataManager()
                    .getUser()
                    .getLanguageCode() != null && getContext() != null) {

                    languageLabel = presenter.getDataManager()
                        .getUser()
                        .getLanguageCode();
                    SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker(
                        "DetailCropFragment", getContext());
                    Properties properties = new Properties();
                    //add currently selected language as event property
                    properties.put("selected_language", languageLabel);
                    properties.put("from_fragment", fromFragment);
                    if (pop != null) {
                        properties.put("crop_id", pop.getId());
                        properties.put("crop", pop.getCropName());
                    }
                    //open crop detail screen
                    analyticsTracker.trackOpen(properties);
                }
            }
        }
    }

    @Override
    public int getBindingVariableId() {
        return BR.pageData;
    }

    @Override
    public DetailCropViewModel getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tabs;
    }

    /**
     * Logs a sharePop click when the crop has a name, asks the dashboard to share the crop, then
     * reports the share with the crop id converted to a string.
     */
    @Override
    public void showCropDetails(CropItem cropItem) {

        if (cropItem != null && cropItem.getName() != null) {
            trackEvent("sharePop", cropItem.getName());
        }

        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).shareCropItem(cropItem);
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).shareCropItem(cropItem);
            }
        }

        AnalyticsEvents.getInstance(getContext()).trackPopShare("" + cropItem.getId(), cropItem.getName());
    }

    @Override
    public void openPaymentLink(String paymentUrl, int pagerPos, boolean isBottom) {
        // Seconds since onViewCreated. The same value feeds both the crop details time log and the
        // buy event.
        long timeSpent = (System.currentTimeMillis() - startTime) / 1000;
        trackTimeSpent(timeSpent, isBottom);
        // Stored before trackEvent so that the click event's is_bottom matches this tap.
        this.isBottom = isBottom;
        trackEvent("btBuySuperSeva", "upper");
        String cropName = "";
        if (pop != null && pop.getCropName() != null) {
            cropName = pop.getCropName();
        }

        if (presenter != null && presenter.getDataManager() != null && pop != null
            && getContext() != null) {

            // pageVisitCount is passed and then incremented, so successive buy events from one
            // visit carry rising indexes.
            CropAnalytics.getInstance(presenter.getDataManager(), getContext())
                .trackPopBuy(timeSpent, pop.getCropName(), pop.getPopImage(),
                    pop.getPaymentLink(), "" + pop.getId(), pageVisitCount++,
                    6, fromFragment, isBottom);
        }

        // Routing is by URL prefix. Adjust links resolve through the Adjust SDK. App links try the
        // local deeplink cache and fall back to Firebase Dynamic Links only when online. Short
        // links go to processCustomDeeplink. Any other prefix opens nothing.
        if (paymentUrl != null && presenter != null && presenter.getDataManager() != null) {
            if (paymentUrl.startsWith("https://go-links.example")) {
                processAdjustDeeplink(paymentUrl, pagerPos, cropName);
            } else if (paymentUrl.startsWith("https://app.farmapp.example")) {
                // A non-empty cached destination for this URL opens directly, with no network
                // call.
                if (!DeepLinkMapper.getInstance(presenter.getDataManager())
                    .resolveDeepLink(paymentUrl)
                    .isEmpty()) {
                    openDeeplink(Uri.parse(DeepLinkMapper.getInstance(presenter.getDataManager())
                        .resolveDeepLink(paymentUrl)), pagerPos, cropName);
                } else {
                    // When offline and nothing is cached, the tap only produces the tracking
                    // events above.
                    if (NetworkUtils.isConnectingToInternet(getContext())) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(paymentUrl));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        openDynamicLink(intent, cropName);
                    }
                }
            } else if (paymentUrl.startsWith("https://link.farmapp.example")) {
                //Call service if no destination url found
                processCustomDeeplink(paymentUrl, pagerPos, cropName);
            }
        }
    }

    /**
     * Returns false when the new crop has no name. Only names are compared, so two crops that
     * share a name count as the same.
     */
    public Boolean isSameCrop(PopLite newPop) {
        return newPop.getCropName() != null && newPop.getCropName()
            .equals(pop.getCropName());
    }

    /**
     * When the repository's isDynamicLinksFirebase flag is true, the URL goes through
     * processCustomDeeplink with pager position 0. Otherwise Firebase Dynamic Links resolves it,
     * with both listeners tied to the activity's lifecycle.
     */
    public final void openDynamicLink(Intent intent, String cropName) {
        if (getActivity() != null) {

            if (userRepository.isDynamicLinksFirebase()) {
                processCustomDeeplink(intent.getDataString(), 0, cropName);
            } else {
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(getActivity(), new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            Uri deepLink = null;
                            // A resolved link is cached in DeepLinkMapper under the original URL,
                            // which the app-link branch of openPaymentLink checks first next time.
                            // With no pending data, the intent's own URI is opened instead.
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.getLink();
                                if (deepLink != null) {
                                    DeepLinkMapper.getInstance(presenter.getDataManager())
                                        .saveDeepLink(intent.getDataString(), deepLink.toString());
                                }
                            } else {
                                deepLink = intent.getData();
                            }

                            if (deepLink != null) {
                                openDeeplink(deepLink, 0, cropName);
                            }
                            DateUtils2.logInfo("DetailCropFragment",
                                "getDynamicLink:onSuccess " + deepLink);
                        }
                    })
                    .addOnFailureListener(getActivity(), new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            DateUtils2.logInfo("DetailCropFragment",
                                "getDynamicLink:onFailure" + e);
                        }
                    });
            }
        }
    }

    /**
     * If the URI does not parse into a redirection, or no activity is attached, the wallet opens
     * instead. The crop name is kept before redirecting so the deeplink result can
     * read it.
     */
    public final void openDeeplink(Uri deepLink, int pagerPos, String cropName) {
        DeepLinkRedirection deepLinkRedirection = null;

        DeeplinkParser deeplinkParser = new DeeplinkParser();
        if (deepLink != null) {
            deepLinkRedirection = deeplinkParser.parse(deepLink);
        }
        if (getActivity() != null && deepLinkRedirection != null) {
            pendingCropName = cropName;
            // When the host is not DashboardActivityReplica, a parsed redirection opens nothing
            // and the wallet is not opened either.
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).openFragmentAsPerLink(deepLinkRedirection);
            }
        } else {
            openWallet(pagerPos, cropName);
        }
    }

    /**
     * Runs from the Adjust callback. It opens the destination, then stores it under the original
     * payment URL so that DeepLinkMapper.resolveDeepLink can return it later.
     */
    public final void onAdjustDeeplinkResolved(int pagerPos, String cropName, String paymentUrl,
        String destUrl) {
        openDeeplink(Uri.parse(destUrl), pagerPos, cropName);
        DeepLinkMapper.getInstance(presenter.getDataManager())
            .saveDeepLink(paymentUrl, destUrl);
    }

    /**
     * Wraps before moving. With 4 images it shows positions 0, 1, 2 and 3; the index then equals
     * 4, resets to 0, and the cycle starts again. It runs on the thread of the Handler created in
     * startAutoScroll.
     */
    public final void advancePager() {
        if (autoScrollIndex == cropAdapter.getCount()) {
            autoScrollIndex = 0;
        }
        binding.mPager.setCurrentItem(autoScrollIndex++, true);
    }

    /**
     * Logs details time through app.analytics.CropAnalytics, not this package's class, built from
     * the dashboard's analytics events and the current user. Nothing is logged when another
     * activity hosts the fragment.
     */
    public final void trackTimeSpent(long timeSpent, boolean isBottom) {

        //Track pop view analytics
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {

            app.analytics.CropAnalytics.getInstance(
                ((DashboardActivityReplica) getActivity()).getAnalyticsEvents(), presenter.getDataManager()
                    .getUser())
                .logCropDetailsTime("" + pop.getId(), pop.getCropName(), presenter.getLanguageLabel(),
                    "" + timeSpent, getContext(), isBottom);
        } else if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            app.analytics.CropAnalytics.getInstance(
                ((DashboardActivityReplica) getActivity()).getAnalyticsEvents(), presenter.getDataManager()
                    .getUser())
                .logCropDetailsTime("" + pop.getId(), pop.getCropName(), presenter.getLanguageLabel(),
                    "" + timeSpent, getContext(), isBottom);
        }
    }

    /**
     * Closes this fragment through the dashboard. The error dialog's OK button calls it.
     */
    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
            } else if (getActivity() instanceof DashboardActivityReplica) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Starts the wallet activity with from_fragment set to this screen's source tag. openDeeplink
     * falls back to it when a link cannot be parsed.
     */
    public void openWallet(int pagerPos, String cropName) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(),
                BAWalletActivity.class);
            intent.putExtra("from_fragment", fromFragment);
            startActivity(intent);
        }
    }

    /**
     * Replaces the two tab headers with inflated views holding a translated label and an icon,
     * then lets showPopTab pick the tab. At least two tabs must exist. A NullPointerException from
     * a missing tab, view, context or section name is logged, and the remaining steps are skipped.
     */
    public void showDetailTabs() {
        try {
            LinearLayout tabLayout =
                (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.pag_tab, null);
            TextView txt = tabLayout.findViewById(R.id.text);
            txt.setText(TranslationStore.getInstance(presenter.getDataManager())
                .translate("CROP_PROTECTION"));
            ImageView iv = tabLayout.findViewById(R.id.icon);
            iv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pop_crop_protection));
            binding.mTabs.getTabAt(0).setCustomView(tabLayout);

            LinearLayout tabLayout2 =
                (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.pag_tab, null);
            TextView txt2 = tabLayout2.findViewById(R.id.text);
            txt2.setText(TranslationStore.getInstance(presenter.getDataManager())
                .translate("PACKAGE_OF_PRACTICES"));
            ImageView iv2 = tabLayout2.findViewById(R.id.icon);
            iv2.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.pop_package_of_practices));
            binding.mTabs.getTabAt(1).setCustomView(tabLayout2);

            showPopTab(redirection, pop);
        } catch (NullPointerException ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * Prefers the long URL and then the fallback URL; when both are blank, nothing opens. It uses
     * the pageIndex and pendingCropName that processCustomDeeplink saved before starting the
     * lookup.
     */
    @Override
    public void onDeeplinkResolved(DeeplinkCloudFrontData data, String url) {
        AppLogger.logInfo("DetailCropFragment",
            "processCustomDeeplinkSuccess " + new Gson().toJson(data));
        String deepLinkUrl = data.getLongUrl();
        if (StringUtils.isNotBlank(deepLinkUrl)) {
            openDeeplink(Uri.parse(deepLinkUrl), pageIndex, pendingCropName);
        } else if (StringUtils.isNotBlank(data.getFallbackUrl())) {
            openDeeplink(Uri.parse(data.getFallbackUrl()), pageIndex, pendingCropName);
        }
    }

    /**
     * The Adjust SDK resolves the link, and its callback hands the destination to
     * onAdjustDeeplinkResolved with the captured pager position and crop name.
     */
    public final void processAdjustDeeplink(String paymentUrl, int pagerPos, String cropName) {
        AppLogger.logDebug("DetailCropFragment", "processAdjustDeeplink>>>>" + paymentUrl);
        Uri deepLink = Uri.parse(paymentUrl);
        Adjust.processAndResolveDeeplink(new AdjustDeeplink(deepLink),
            getActivity(),
            adjustDeepLinkUrl -> onAdjustDeeplinkResolved(pagerPos, cropName, paymentUrl,
                adjustDeepLinkUrl));
    }

    public final void processCustomDeeplink(String paymentUrl, int pagerPos, String cropName) {
        AppLogger.logDebug("DetailCropFragment", "processCustomDeeplink>>>>" + paymentUrl);
        Uri deepLink = Uri.parse(paymentUrl);
        // A URL that already carries query parameters is treated as a complete deeplink and opened
        // directly.
        if (!deepLink.getQueryParameterNames().isEmpty()) {
            openDeeplink(deepLink, pagerPos, cropName);
        } else {
            boolean destUrlExists = false;

            // A cached destination opens right away. destUrlExists records that, so the helper can
            // be told it is busy.
            if (DeepLinkMapper.getInstance(
                presenter.getDataManager()) != null) {
                String destUrl =
                    DeepLinkMapper.getInstance(
                        presenter.getDataManager())
                        .resolveDeepLink(paymentUrl);
                if (StringUtils.isNotBlank(destUrl)) {
                    openDeeplink(Uri.parse(destUrl), pagerPos, cropName);
                    destUrlExists = true;
                }
            }

            // The remote lookup runs whenever the path segment is non-blank, even after a cached
            // destination was opened.
            String lastIndex = UtilsV3.getPathSegment(paymentUrl);
            if (lastIndex != null && StringUtils.isNotBlank(lastIndex)) {
                AppLogger.logDebug("DetailCropFragment",
                    "prepareRedirection() CUSTOM_LINK_URL lastIndex: " + lastIndex);
                // State is saved and the listener is set before the fetch, so that
                // onDeeplinkResolved can finish the redirect.
                pageIndex = pagerPos;
                pendingCropName = cropName;
                deeplinkProcessor.setListener(this);
                deeplinkProcessor.setBusy(destUrlExists);
                deeplinkProcessor.setDeeplinkSource("DetailCropFragment");
                deeplinkProcessor.fetchLongUrlCloudFrontRequest(lastIndex);
            }
        }
    }

    /**
     * Selects the second tab only when the redirection names the "pop" section.
     */
    public void showPopTab(DeepLinkRedirection redirection, PopLite pop) {
        //get tab click
        if (redirection != null && !(redirection.getSection() == null)
            && redirection.getSection().getSectionName().equals("pop")) {
            binding.mTabs.getTabAt(1).select();
        }
    }

    /**
     * Callback from the tab adapter listener set in setupPagerListener. The tab headers are
     * decorated only once it fires.
     */
    @Override
    public void onFragmentsAdded() {
        showDetailTabs();
    }

    @Override
    public void dismissProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).hideProgressDialog();
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).hideProgressDialog();
            }
        }
    }

    /**
     * Points the image adapter at this crop, links the indicator, and schedules advancePager first
     * after 500 ms and then every 6000 ms. The TimerTask runs on the timer's own thread, so it
     * posts to a Handler made on the calling thread to move the pager there. Cancelling any
     * earlier timer keeps a single schedule across repeated calls.
     */
    public final void startAutoScroll() {
        cropAdapter.setSource(pop.getCropName(), pop.getId());
        binding.mPager.setAdapter(cropAdapter);
        binding.mPager.setOffscreenPageLimit(2);
        binding.mIndicator.setViewPager(binding.mPager);
        cropAdapter.registerDataSetObserver(binding.mIndicator.getDataSetObserver());
        final Handler handler = new Handler();
        final Runnable Update = this::advancePager;
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        autoScrollTimer = new Timer();
        autoScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 6000);
    }

    /**
     * The OK button dismisses the dialog and then closes this fragment through hideLoading.
     */
    @Override
    public void showError(String errorMsg) {
        hideProgressDialog();
        showAlertDialog(errorMsg, getContext(),

            TranslationStore.getInstance(presenter.getDataManager())
                .translate("OK"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    hideLoading();
                }
            }, false);
    }

    /**
     * Shows the toast only when the device is online and the dashboard hosts the fragment;
     * otherwise the message is dropped.
     */
    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            if (NetworkUtils.isConnectingToInternet(getContext())) {
                if (getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica) getActivity()).showToastMessage(message);
                } else if (getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica) getActivity()).showToastMessage(message);
                }
            }
        }
    }

    /**
     * The collapsing header gets two thirds of the dashboard's screen width: 1080 gives 720, and
     * 1000 gives 666 through integer division. Other hosts keep the default 720, giving 480. A
     * width of 0 or less leaves the layout height unchanged.
     */
    public final void setupTabLayout() {
        if (binding != null) {
            int fragHeight = 720;
            if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
                fragHeight =
                    ((DashboardActivityReplica) getActivity()).getScreenWidth();
            } else if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
                fragHeight =
                    ((DashboardActivityReplica) getActivity()).getScreenWidth();
            }

            if (fragHeight > 0) {
                binding.mCollapsingToolbar.getLayoutParams().height = fragHeight * 2 / 3;
                binding.mCollapsingToolbar.requestLayout();
            }
            binding.mTabs.setupWithViewPager(binding.mPagerSecondary);
        }
    }

    public final void setupPagerListener() {
        binding.mPagerSecondary.setAdapter(tabAdapter);
        binding.mPagerSecondary.setOffscreenPageLimit(2);
        tabAdapter.setListener(this);
        binding.mPagerSecondary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
                //update page visit count
                if (position > pageVisitCount) {
                    pageVisitCount = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int fakePosition) {
            }

            @Override
            public void onPageSelected(int realPosition) {
                // Position 0 is the crop protection tab and any other position is the package of
                // practices tab, matching the header order set in showDetailTabs.
                selectTabTrack(
                    realPosition == 0 ? "pest_diseases"
                        : "package_of_practices");

                tabAdapter.reset();
                if (realPosition > 0) {
                    // After a broadcast has turned scrolling off, later tabs get the scroll flags
                    // back and the first tab has them cleared again.
                    if (!scrollEnabled) {
                        LayoutUtils.enableAppBarScrollFlags(binding.mAppBar,
                            binding.mCollapsingToolbar);
                    }
                } else {
                    if (!scrollEnabled) {
                        LayoutUtils.clearAppBarScrollFlags(binding.mAppBar,
                            binding.mCollapsingToolbar);
                    }
                }
            }
        });
    }

    /**
     * Sends nothing until the view model holds a crop item.
     */
    public final void selectTabTrack(String itemName) {
        CropItem cropItem = presenter.getCropItem();
        if (cropItem != null) {
            AnalyticsEvents.getInstance(getContext()).trackPopTab("" + cropItem.getId(), cropItem.getName(), itemName);
            trackEvent("tab", itemName);
        }
    }

    /**
     * Shared click tracker with the same user, language and context guards as the open and close
     * trackers. It adds item_name, is_bottom and elapsed seconds, and eventName becomes the click
     * event's name.
     */
    public final void trackEvent(String eventName, String itemName) {
        if (presenter != null) {
            if (presenter.getDataManager() != null) {
                if (presenter.getDataManager()
                    .getUser() != null && presenter.getDataManager()
                    .getUser()
                    .getLanguageCode() != null && getContext() != null) {
                    String languageLabel = presenter.getDataManager()
                        .getUser()
                        .getLanguageCode();
                    SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker(
                        "DetailCropFragment", getContext());
                    long timeSpent = 0;
                    if (startTime > 0) {
                        timeSpent = (System.currentTimeMillis() - startTime) / 1000;
                    }

                    Properties properties = new Properties();
                    //add currently selected language as event property
                    properties.put("selected_language", languageLabel);
                    if (pop != null) {
                        properties.put("crop_id", pop.getId());
                        properties.put("crop", pop.getCropName());
                    }
                    properties.put("item_name", itemName);
                    properties.put("is_bottom", isBottom);
                    properties.put("time_spent", timeSpent);
                    properties.put("from_fragment", fromFragment);
                    analyticsTracker.trackClick(properties, eventName);
                }
            }
        }
    }

    /**
     * Failures are only logged, so the user stays on this screen with nothing opened.
     */
    @Override
    public void onDeeplinkError(Throwable e, String url) {
        AppLogger.logInfo("DetailCropFragment", "processCustomDeeplinkFailure");
        AppLogger.logThrowable(e);
    }

    /**
     * The receiver is built here and registered in onStart, which always runs later. It stores
     * BUNDLE_SCROLL, defaulting to true, so tab changes know the state, then sets or clears the
     * scroll flags.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stopAppbarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.logDebug("pagerStopAppBar", "onReceive");
                scrollEnabled = intent.getBooleanExtra("BUNDLE_SCROLL", true);
                if (scrollEnabled) {
                    LayoutUtils.enableAppBarScrollFlags(binding.mAppBar, binding.mCollapsingToolbar);
                } else {
                    LayoutUtils.clearAppBarScrollFlags(binding.mAppBar, binding.mCollapsingToolbar);
                }
            }
        };
    }

    /**
     * Attaches the view model, then marks this fragment current on the dashboard and sets its
     * zaldeVioOpen flag. The arguments exist when the fragment comes from newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag("DetailCropFragment");
            ((DashboardActivityReplica) getActivity()).zaldeVioOpen = true;
        }

        pop = getArguments().getParcelable("ARG_PARAM_1");
        fromFragment = getArguments().getString("ARG_PARAM_2");
        redirection = getArguments().getParcelable("ARG_PARAM_3");
    }

    /**
     * Takes elapsed seconds, resets startTime, and logs the time twice: details time with isBottom
     * false, and the pop view exit event. It then hands the dashboard back the source screen's
     * tag.
     */
    @Override
    public void onDetach() {

        long timeSpent = 0;
        if (startTime > 0) {
            timeSpent = (System.currentTimeMillis() - startTime) / 1000;
        }
        // The reset comes after the value is taken, so any later measurement counts from this
        // moment.
        startTime = System.currentTimeMillis();
        trackTimeSpent(timeSpent, false);
        trackTimeSpentExit(timeSpent);

        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(fromFragment);
                ((DashboardActivityReplica) getActivity()).zaldeVioOpen = false;
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(fromFragment);
                ((DashboardActivityReplica) getActivity()).zaldeVioOpen = false;
            }
        }
        super.onDetach();
    }

    /**
     * A non-null duration selects the detailed pop view event in CropAnalytics. pageVisitCount is
     * passed and then incremented.
     */
    public final void trackTimeSpentExit(long timeSpent) {
        CropAnalytics.getInstance(presenter.getDataManager(), getContext())
            .trackPopView(timeSpent, pop.getCropName(), pop.getPopImage(), pop.getPaymentLink(), "" + pop.getId(),
                pageVisitCount++, 6, fromFragment);
    }

    /**
     * The receiver is registered on each start and removed in onStop, so scroll broadcasts are
     * handled only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackDetailOpen();
        // register broadcast
        LocalBroadcastManager.getInstance(getActivity())
            .registerReceiver(stopAppbarReceiver, stopFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackDetailClose();
        // unregister broadcast
        LocalBroadcastManager.getInstance(getActivity())
            .unregisterReceiver(stopAppbarReceiver);
    }

    /**
     * binding must be assigned before initViews, which reads it. The open event goes out with a
     * null duration just before startTime is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = getBinding();

        CropAnalytics.getInstance(presenter.getDataManager(), getContext())
            .trackPopView(null, pop.getCropName(), pop.getPopImage(), pop.getPaymentLink(), "" + pop.getId(),
                pageVisitCount++, 6, fromFragment);

        startTime = System.currentTimeMillis();
        loadCrop();
        initViews();
    }

    /**
     * Stops the timer so no pager moves are posted against a destroyed view. startAutoScroll makes
     * a new timer when the view is created again.
     */
    @Override
    public void onDestroyView() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        super.onDestroyView();
    }
}
