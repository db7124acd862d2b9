package com.misano.leannutri.v3_1.ui.user_cart_v2.address;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The address form's guide opens the help video of the app's language (the remote config's link) and plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class AddressGuideVideoTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theGuideLoadsTheVideoOfTheAppLanguage() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("302", 1);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    UserRepository user = ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository;
    // as the remote config sets them: the address page before payment and the guide's video per language
    user.setAddressPagePrePayEnable(true);
    user.setAddressGuideVideoLink("{\"en\":\"https://www.youtube.com/watch?v=enGuide0001\",\"hi\":\"https://www.youtube.com/watch?v=hiGuide0001\","
        + "\"mr\":\"https://www.youtube.com/watch?v=mrGuide0001\"}");
    driver.step("tap:#nextButton");
    driver.step("tap:#text_address_guide");
    // the dialog, titled with the form's "Address" label
    View title = driver.find("Address");
    assertNotSame(driver.texts().toString(), driver.current().getWindow().getDecorView(), title.getRootView());

    // the phone reports its network to the player, which then loads YouTube's player page
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onAvailable(network.getActiveNetwork());
    }
    driver.step("wait:500");
    // the player page reports ready, as YouTube's iframe does once loaded: the dialog loads the video
    WebView player = webView(title.getRootView());
    assertNotNull(player);
    ((YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
    driver.step("wait:500");
    String video = user.getLanguageCode() + "Guide0001";
    assertTrue(shadowOf(player).getLastLoadedUrl(), shadowOf(player).getLastLoadedUrl().contains("'" + video + "'"));
  }

  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
