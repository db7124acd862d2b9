/*
 * Signs in and launches the app without opening the store. It then reads the banner list kept in
 * the user repository, showing that start-up alone fetched and stored it.
 */
package ecom.banner;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store's listing banners are fetched and kept when the app starts, before the store is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcomBannerListingTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theAppsStartKeepsTheBackendsBanners() {
    AppDriver.signIn("9876543210");
    new AppDriver().launch(null);
    List<ListingBannerData> banners = ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository
        .getPrefEcommerceListingBanners();
    // The backend serves exactly one banner, and its deep link is read from the stored data, not
    // from any screen.
    assertEquals(1, banners.size());
    assertEquals("https://leannutri.app/ecom_listing?id=1", banners.get(0).getDeepLink());
  }
}
