/*
 * Shows an animated thank-you card with a list of recommended products, and reports opening,
 * closing and each tap as an analytics event. newInstance puts the source screen name into the
 * arguments and onCreate reads it back. onCreateView fills viewModelFactory and inflates the
 * layout, then onViewCreated builds the view model, subscribes to it, creates the adapter, asks
 * for recommendations and logs the open. After that, the view model's LiveData streams drive
 * navigation, error dialogs, the product list and the loading dialog, while the product tap
 * callbacks add items to the cart or open a product page. Every event goes through
 * triggerAnalytics, which shares fromFragment and startTime.
 */
package app.nps.thankyou;

import feedback.FeedbackRatingViewModel;

import listener.ProductActionListener;

import app.databinding.LottieCardBinding;

import app.date.StartActivityHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters.ProductRecommendationAdapter;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import di.viewmodel.NameFlag;
import di.viewmodel.ViewModelFactory;

import androidx.databinding.DataBindingUtil;

import analytics.AppAnalyticsDispatcher;

import app.binding.AppLogger;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class ThankYouFragment extends Fragment implements ProductActionListener {

    /**
     * Also sent as current_fragment in every analytics bundle, and passed as the source to
     * startEcomActivity.
     */
    private static final String TAG = "FragmentThankYou";
    /**
     * Passed as the screen name to both dispatcher methods for every event.
     */
    public final String screenName = "NpsThanku";
    public LottieCardBinding binding;
    @Inject
    public ViewModelFactory viewModelFactory;
    public FeedbackRatingViewModel viewModel;

    /**
     * Keeps this empty default when the fragment has no arguments bundle; otherwise onCreate sets
     * it from the value newInstance stored.
     */
    public String fromFragment = "";
    /**
     * Millisecond timestamp that time_spent is measured from; set when the fragment is constructed
     * and reset when the OPN event is sent.
     */
    public Long startTime = System.currentTimeMillis();
    /**
     * Null until onViewCreated; onRecommendedItemsChanged skips the list update while it is still
     * null.
     */
    public ProductRecommendationAdapter recommendationAdapter = null;

    /**
     * Receives every navigation string, not only errors, because observeViewModel subscribes it to
     * the same stream as handleAction; strings other than the two error codes fall through the
     * switch and do nothing. Both codes get the same dialog from the host activity, and only while
     * the fragment is attached; the host must be a BaseActivityV3 or the cast throws.
     */
    private void showApiError(String networkError) {
        AppLogger.logDebug(TAG, "setUpMvvm: " + networkError);
        switch (networkError) {
            case "API_ERROR_NO_INTERNET": {
                if (getActivity() != null && isAdded()) {
                    ((BaseActivityV3) getActivity()).showErrorDialog(networkError, false, null, "", "");
                }
                break;
            }
            case "API_ERROR_APP_FAILURE": {
                if (getActivity() != null && isAdded()) {
                    ((BaseActivityV3) getActivity()).showErrorDialog(networkError, false, null, "", "");
                }
                break;
            }
        }
    }

    public ThankYouFragment() {
    }

    /**
     * Fragment arguments are kept by the system when the fragment is recreated, which is why the
     * source name goes into the bundle instead of straight into fromFragment.
     */
    public static ThankYouFragment newInstance(@NonNull String fromFragment) {
        Bundle args = new Bundle();
        args.putString("from_fragment", fromFragment);
        ThankYouFragment fragment = new ThankYouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromFragment = getArguments().getString("from_fragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // viewModelFactory has to be filled here, before onViewCreated hands it to
        // ViewModelProvider.
        LeanNutriApplication.getInstance()
                .getAppComponent()
                .inject(this);
        AppLogger.logDebug("FragmentThankYou", "onCreateView Thank you screen: ");
        // Kept in a field so onViewCreated, setUpRecommendationAdapter and setUpToolbar can reach
        // the card's views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thankyou, container, false);
        return binding.getRoot();
    }

    private void observeViewModel() {
        viewModel.getNavigationEvents().observe(getViewLifecycleOwner(), this::handleAction);
        viewModel.getSuggestedItems().observe(getViewLifecycleOwner(), this::onRecommendedItemsChanged);
        // This subscribes to the same navigation stream as the handleAction line, so each emitted
        // string reaches both handlers, and each ignores strings it does not recognise.
        viewModel.getNavigationEvents().observe(getViewLifecycleOwner(), this::showApiError);
        viewModel.getProgressEvents().observe(getViewLifecycleOwner(), this::handleProgress);
    }

    /**
     * Builds the common bundle and picks the dispatcher route. The OPN event resets startTime
     * first, so it always reports time_spent 0; later events report whole seconds since then, for
     * example a close 75,400 ms after opening gives 75,400 / 1000 = 75 after integer division.
     */
    private void triggerAnalytics(@NonNull String eventAction, @NonNull String eventNavigation, @Nullable Bundle params) {
        AppLogger.logDebug(TAG, "triggerAnalytics: " + eventAction);
        try {
            if (Objects.equals(eventAction, "OPN")) {
                startTime = System.currentTimeMillis();
            }
            long timeSpent = (System.currentTimeMillis() - startTime) / 1000;

            Bundle analyticsParams = new Bundle();
            analyticsParams.putString("from_fragment", fromFragment);
            analyticsParams.putString("current_fragment", TAG);
            analyticsParams.putLong("time_spent", timeSpent);

            if (params != null) {
                // Caller params are added last, so a caller key named from_fragment,
                // current_fragment or time_spent replaces the default value.
                analyticsParams.putAll(params);
            }

            // Only the exact value "productRec" uses the dispatcher without a screen.
            // "productRecCta" and every other value go through dispatchEvent.
            if (StringUtils.isNotBlank(eventNavigation) && Objects.equals(eventNavigation, "productRec")) {
                AppAnalyticsDispatcher.dispatchEventWithoutScreen(viewModel.getDataManager(), viewModel.getUserRepository(), screenName, eventNavigation, eventAction, analyticsParams);
            } else {
                AppAnalyticsDispatcher.dispatchEvent(viewModel.getDataManager(), viewModel.getUserRepository(), screenName, eventNavigation, eventAction, analyticsParams);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment, not its view, and created only after onCreateView has filled
        // viewModelFactory.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FeedbackRatingViewModel.class);
        binding.setAnimationItem(viewModel);
        viewModel.loadScreenTranslations();
        observeViewModel();
        setUpRecommendationAdapter();
        // Observers and the adapter are already in place when the fetch is requested, so the
        // results can reach onRecommendedItemsChanged and be shown.
        viewModel.apiCallToFetchSuggestedItems();
        setUpToolbar();
        // Sent last; the OPN action makes triggerAnalytics reset startTime, which starts the
        // timing for every later event.
        triggerAnalytics("OPN", "", null);
    }

    private void setUpRecommendationAdapter() {
        // Starts with an empty list that onRecommendedItemsChanged replaces; this fragment, which
        // implements ProductActionListener, is passed to it.
        recommendationAdapter = new ProductRecommendationAdapter(binding.contentBinding.rvRecommendationItems, new ArrayList<>(), this, viewModel.getUserRepository(), "nps_submit");
        binding.contentBinding.rvRecommendationItems.setAdapter(recommendationAdapter);
    }

    /**
     * Handles the close and share actions from the navigation stream; any other string is ignored
     * here.
     */
    private void handleAction(String action) {
        if ("CLOSE_BUTTON_CLICKED".equals(action)) {
            // Back is pressed before the event is sent; any view teardown that follows also fires
            // a separate ThankYouScreenClose event from onDestroyView.
            requireActivity().onBackPressed();
            triggerAnalytics("CLS", "closeThankyou", null);
        } else if ("NPS_SHARE_BUTTON".equals(action)) {
            // For share, the host activity's loading state is switched off and a share click is
            // recorded.
            AppLogger.logError(TAG, "onShareBtnClick: ");
            ((BaseActivityV3) requireActivity()).setLoading(false, TAG);
            triggerAnalytics("CLK", "share", null);
        }
    }

    /**
     * Asks the view model to add one unit of the product to the cart, using the id of its payment
     * item rather than the product id; products without a payment item skip the cart call. The
     * click event is sent and the device vibrates, if attached, in both cases.
     */
    @Override
    public void onProductWishlisted(@NonNull ProductItem productItem, int position, String recommendationLevel) {
        AppLogger.logInfo(TAG, "addRecommendationToCartClicked: " + productItem + ", recommendationsLocationKey: " + recommendationLevel);
        String id = String.valueOf(productItem.getId());

        if (productItem.getPaymentItem() != null) {
            String priceId = String.valueOf(productItem.getPaymentItem().getId());
            ProdRecommendationAddedToCart addedToCart = new ProdRecommendationAddedToCart(productItem, position, recommendationLevel);
            viewModel.apiCallToAddItemToCart(priceId, 1, addedToCart);
        }

        Bundle args = new Bundle();
        args.putString("recProductId", id);
        args.putString("recProductName", productItem.getTitle());
        args.putString("recSellingPrice", productItem.getPrice());
        args.putString("recPrice", productItem.getOriginalPrice());
        args.putString("analyticsKey", productItem.getAnalyticsKey());
        args.putString("recommendationsLocationKey", recommendationLevel);

        triggerAnalytics("CLK", "productRecCta", args);
        if (getActivity() != null && isAdded()) {
            LayoutUtils.vibrate(requireActivity(), 40);
        }
    }

    /**
     * Opens the product page while attached, passing TAG as the source along with the
     * recommendation level and analytics key. It then logs the same product fields as
     * onProductWishlisted under productRec.
     */
    @Override
    public void onProductSelected(@NonNull ProductItem productItem, int position, String recommendationLevel) {
        AppLogger.logInfo(TAG, "onRecommendationCardClicked: " + productItem + ", recommendationsLocationKey: " + recommendationLevel);
        String id = String.valueOf(productItem.getId());

        if (getActivity() != null && isAdded()) {
            StartActivityHelper.startEcomActivity(getActivity(), 4, id, TAG, recommendationLevel, productItem.getAnalyticsKey(), null, false);
        }

        Bundle args = new Bundle();
        args.putString("recProductId", id);
        args.putString("recProductName", productItem.getTitle());
        args.putString("recSellingPrice", productItem.getPrice());
        args.putString("recPrice", productItem.getOriginalPrice());
        args.putString("analyticsKey", productItem.getAnalyticsKey());
        args.putString("recommendationsLocationKey", recommendationLevel);

        triggerAnalytics("CLK", "productRec", args);
    }

    /**
     * Updates the list and reports what was recommended. For example, 9 items give itemsCount 9
     * and the ids of the first 6. An empty list leaves the adapter's current items in place, omits
     * itemsCount and still sends an empty id list.
     */
    private void onRecommendedItemsChanged(@NonNull ArrayList<ProductItem> items) {
        AppLogger.logDebug(TAG, "suggstdItemsLiveEvent");
        Bundle args = new Bundle();
        ArrayList<String> recommendedIds = new ArrayList<>();
        if (!items.isEmpty()) {
            AppLogger.logDebug(TAG, "items.size: " + items.size());
            if (recommendationAdapter != null) {
                recommendationAdapter.replaceItems(items);
            }
            args.putInt("itemsCount", items.size());
            // Only the first six product ids are reported.
            int count = 0;
            for (ProductItem item : items) {
                recommendedIds.add("" + item.getId());
                count++;
                if (count == 6) {
                    break;
                }
            }
        }

        args.putStringArrayList("recommendation_result_product_ids", recommendedIds);
        // The action is empty, so startTime is not reset and time_spent counts from the last OPN.
        triggerAnalytics("", "recommendDataResult", args);
    }

    /**
     * Every progress event hides the keyboard first, whatever its name; names other than the two
     * below do nothing more.
     */
    private void handleProgress(NameFlag eventTypes) {
        KeyboardUtil.hideKeyboardInActivity(requireActivity());
        if ("SHOW_PROGRESS".equals(eventTypes.getName())) {
            // The event's flag is handed to the dialog unchanged.
            LoadingDialog.showLoading(getActivity(), eventTypes.getFlag());
        } else if ("HIDE_PROGRESS".equals(eventTypes.getName())) {
            LoadingDialog.hideLoading(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // Runs on every view teardown, including when the fragment is only moved to the back
        // stack, so this close event is not tied to the close button.
        super.onDestroyView();
        triggerAnalytics("CLS", "ThankYouScreenClose", null);
    }

    /**
     * Only starts the card's animation.
     */
    public void setUpToolbar() {
        binding.animationView.playAnimation();
    }
}
