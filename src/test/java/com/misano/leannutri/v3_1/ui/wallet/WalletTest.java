package com.misano.leannutri.v3_1.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Backend;
import com.google.firebase.messaging.RemoteMessage;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.services.fcm.MyFirebaseMessagingService;
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The wallet from the home toolbar's coin balance: the balance the backend computes from the
 * seeded coin history (120 + 80 earned, 50 spent), the farmer's savings, the history page the
 * wallet's "see all" opens, the "how it works" sheet, and the popup a reward push opens over the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class WalletTest {

  private final AppDriver driver = new AppDriver();

  @Before
  public void signedInMarathiFarmer() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr"); // a Marathi reader: the seed's floating video is English only
    driver.launch(null);
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theToolbarCoinsOpenTheWalletWithItsBalanceAndSavings() {
    driver.step("tap:150");
    assertEquals(BAWalletActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("150"));
    assertTrue(texts.toString(), texts.containsAll(List.of("₹250 ची बचत", "आत्तापर्यंत LeanNutri ॲपवरून केलेल्या 2 ऑर्डरवर"))); // the seeded user's savings
  }

  @Test
  public void seeAllListsEachEarningAndSpending() {
    driver.step("tap:150");
    driver.step("tap:सर्व पहा");
    List<String> texts = driver.texts();
    // the page's title, then newest first: name, date, sign, coins
    assertEquals(texts.toString(), List.of("अलीकडील व्यवहार", "Coins used on order", "-", "50"),
        List.of(texts.get(0), texts.get(1), texts.get(3), texts.get(4)));
    assertTrue(texts.toString(), texts.containsAll(List.of("Order delivered", "Welcome bonus", "+", "120", "80")));
  }

  @Test
  public void howItWorksShowsTheStepsAndItsButtonOpensTheShop() {
    driver.step("tap:150");
    driver.step("tap:हे कसे चालते");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("दुकानातून खरेदी करा", "नाण्यांनी पैसे भरा")));
    assertTrue(texts.toString(), texts.contains("आता खरेदी करा"));
    driver.step("tap:आता खरेदी करा");
    assertEquals("EcommerceActivity", driver.current().getClass().getSimpleName());
  }

  @Test
  public void aRewardPushShowsThePopupWhoseButtonOpensTheWallet() {
    deliver(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notif_id", "43").build());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("तुमच्या पोहोचलेल्या ऑर्डरसाठी"));
    assertTrue(texts.toString(), texts.contains("नाणी पहा"));
    driver.step("tap:नाणी पहा");
    assertEquals(BAWalletActivity.class, driver.current().getClass());
  }

  /** FCM hands the push to the app's service, which starts the one that fetches and shows it. */
  private void deliver(RemoteMessage message) {
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    Intent start = null;
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      if (next.getComponent() != null && PushNotificationService.class.getName().equals(next.getComponent().getClassName())) start = next;
    }
    Robolectric.buildService(PushNotificationService.class, start).create().startCommand(0, 1);
    driver.settle(3000);
  }
}
