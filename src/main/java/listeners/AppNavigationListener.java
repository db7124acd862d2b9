/*
 * Contract for a host that carries out navigation requests. These include a quick-buy sheet, an
 * add-to-cart request with its source, and a permission request. It also covers deep-link and
 * notification redirection, a loading state with a colour string, and opening a screen by name.
 */
package listeners;

import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest;

/**
 * openQuickBuyBottomSheetFragment takes (action, id) but onPermissionRequiredViaBridge takes (id, action); keep that order in mind when
 * calling.
 */
public interface AppNavigationListener {


    void openQuickBuyBottomSheetFragment(String action, Integer id);

    void initiateApiCallAddToCart(AddToCartItemRequest addToCartItemRequest, String source);


    void onPermissionRequiredViaBridge(Integer id, String action);


    void updateDeeplinkHandled(boolean isRefreshing);

    void onBottomNavRedirectionDeeplink(String action, String params, DeepLinkRedirection redirection);


    void openRedirection(String url, DeepLinkRedirection redirection);


    void openNotification(String url, DynamicNotification dynamicNotification);

    void setLoading(boolean isLoading, String motoColor);

    void openScreen(String screen);


}
