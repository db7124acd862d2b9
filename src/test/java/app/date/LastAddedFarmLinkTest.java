package app.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.floating_video.PictureInPictureActivity;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The last-added-farm link, for a farmer whose farms were fetched at the first start after login, takes
 * the unpaid farm's way (the wallet); with no farms stored it stays in the home (its services tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LastAddedFarmLinkTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theLinkOpensTheUnpaidFarmsWay() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    AppDriver.signIn("9812345680"); // a farmer with the seed's chilli farm and no plan
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/x?custom=last_added_farm");
    // the home's floating video can open over the page the link opens, as in the README's row: back closes it
    if (driver.current() instanceof PictureInPictureActivity) driver.step("back");

    assertEquals(BAWalletActivity.class, driver.current().getClass());
  }
}
