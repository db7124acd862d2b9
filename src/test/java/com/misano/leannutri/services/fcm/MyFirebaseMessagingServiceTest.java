/*
 * Runs the app's FCM entry service under Robolectric against a local Backend and checks each kind
 * of push it handles. For a data push, deliver calls onMessageReceived, picks out the
 * PushNotificationService start it queued, starts that service by hand and settles the looper so
 * the backend fetch and notification posting finish. Posted notifications are read from the shadow
 * NotificationManager with foreground-service ones left out. Tap targets are read from their
 * PendingIntents without being sent. The Backend is stopped after every test.
 */
package com.misano.leannutri.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import backend.Backend;
import com.adjust.sdk.Adjust;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.RemoteMessage;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.moengage.firebase.MoEFireBaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pushes as FCM delivers them to the app's messaging service: a data push naming a notification is
 * fetched from the backend and shown by PushNotificationService, and its tap opens what it names;
 * a MoEngage push on the app's channel is shown as sent; a Freshchat push goes to Freshchat; a new
 * token reaches every consumer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class MyFirebaseMessagingServiceTest {

  /**
   * The application Robolectric created from LocalLeanNutriApplication; tests set and read state
   * through its dataManager directly.
   */
  private final LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
  /**
   * In this class the driver is used only to settle pending work for a given number of
   * milliseconds.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aDataPushShowsTheNamedNotificationAndItsTapOpensTheFeed() {
    AppDriver.signIn("9876543210");
    app.dataManager.setLoggedIn(true); // as after the first home screen of a login
    deliver(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notif_id", "42").build());

    // shownNotifications fails the test when nothing user-visible was posted, so get(0) is the
    // first real notification.
    Notification shown = shownNotifications().get(0);
    assertEquals("उद्या पावसाची शक्यता", shown.tickerText.toString()); // in the user's language
    // The fetched notification is also kept in the data manager's map, keyed by the id string from
    // the push.
    assertEquals("दोन दिवस फवारणी पुढे ढकला.", app.dataManager.getDynamicNotificationHashMap().get("42").getSubTitle());

    // getSavedIntent returns the Intent wrapped in the PendingIntent, so the tap target is checked
    // without firing it.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(OnboardV3Activity.class.getName(), tap.getComponent().getClassName());
    // Setting up OnboardV3Activity with the tap intent runs its routing; the next lines expect it
    // to start MainActivity with the redirect bundle.
    Robolectric.buildActivity(OnboardV3Activity.class, tap).setup();
    Intent opened = startedActivity(MainActivity.class);
    Bundle args = opened.getBundleExtra("ARG_PARAM_1");
    assertEquals("NotificationsFragment", args.getString("redirect_to"));
    assertEquals("42", args.getString("contentType"));
  }

  @Test
  public void aPushNamingAnUnknownNotificationShowsNothingAndTheServiceStops() {
    AppDriver.signIn("9876543210");
    // Id 999 is one the backend is expected not to know, so the service gives up.
    PushNotificationService service = deliver(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notif_id", "999").build());
    // deliver has already settled 3000 ms, so this brings the total to 6000 ms, past the 5 s stop
    // delay.
    driver.settle(3000); // the service stops itself 5 s after giving up

    assertTrue(shadowOf(service).isStoppedBySelf());
    // Any notification still posted must be the service's own foreground one; an empty list also
    // passes.
    for (Notification left : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
      assertTrue((left.flags & Notification.FLAG_FOREGROUND_SERVICE) != 0);
    }
  }

  @Test
  public void aMoEngagePushOnTheAppsChannelIsShownWithItsLink() {
    // moe_channel_id names the app's channel, so the message is expected to be shown with
    // gcm_title as its ticker and gcm_webUrl as the tap's deeplink extra.
    deliver(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("push_from", "moengage")
        .addData("moe_channel_id", "bharat_agri_channel").addData("gcm_title", "Kharif sale")
        .addData("gcm_alert", "Seeds at 20% off").addData("gcm_webUrl", "https://link.farmapp.example/shop").build());

    Notification shown = shownNotifications().get(0);
    assertEquals("Kharif sale", shown.tickerText.toString());
    assertTrue(shown.when > 0); // the time it was posted, not the epoch
    assertEquals("https://link.farmapp.example/shop",
        shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("redirection_deeplink"));
  }

  @Test
  public void aFreshchatPushGoesToFreshchatAndStartsNoService() {
    // handledMessages is a static field, so it is cleared first to drop entries left by earlier
    // tests.
    Freshchat.handledMessages.clear();
    RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("source", "freshchat").addData("body", "Agent replied").build();
    // onMessageReceived is called directly rather than through deliver, because this push should
    // queue no PushNotificationService start.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);

    assertEquals("Agent replied", Freshchat.handledMessages.get(0).get("body"));
    // pushServiceIntent drains every started-service intent, so null means the Freshchat branch
    // started no PushNotificationService.
    assertNull(pushServiceIntent());
  }

  @Test
  public void aNewTokenReachesThePrefsFreshchatMoEngageAndAdjust() {
    // One onNewToken call must land the token in four places: the data manager's stored token and
    // the three static pushToken fields read below.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");

    assertEquals("fcm-token-1", app.dataManager.getFCMToken());
    assertEquals("fcm-token-1", Freshchat.pushToken);
    assertEquals("fcm-token-1", MoEFireBaseHelper.pushToken);
    assertEquals("fcm-token-1", Adjust.pushToken);
  }

  /** FCM hands the message to the app's service; the service it starts runs as the system runs it. */
  private PushNotificationService deliver(RemoteMessage message) {
    // onMessageReceived only queues a start request, and Robolectric does not run started
    // services. The next lines therefore create the service and call onStartCommand with flags 0
    // and start id 1.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    Intent start = pushServiceIntent();
    PushNotificationService service = Robolectric.buildService(PushNotificationService.class, start).create().startCommand(0, 1).get();
    // Settling 3000 ms lets the service's backend fetch and posting finish before the caller
    // asserts.
    driver.settle(3000);
    return service;
  }

  /**
   * Drains the application's started-service queue and returns the last PushNotificationService
   * intent in it, or null. The queue is left empty, so a later call sees only newer starts.
   */
  private Intent pushServiceIntent() {
    Application application = RuntimeEnvironment.getApplication();
    Intent found = null;
    for (Intent next; (next = shadowOf(application).getNextStartedService()) != null; ) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(PushNotificationService.class.getName())) {
        found = next;
      }
    }
    return found;
  }

  /**
   * Pops started activities until one of the given class turns up. Those popped before it are
   * discarded, and running out fails the test.
   */
  private Intent startedActivity(Class<?> type) {
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
    }
    throw new AssertionError("no " + type.getSimpleName() + " started");
  }

  /** The notifications posted for the user (the service's own foreground placeholder left out). */
  private List<Notification> shownNotifications() {
    // A notification whose flags include FLAG_FOREGROUND_SERVICE gives a nonzero AND and is
    // skipped; every other one counts as shown.
    List<Notification> shown = new ArrayList<>();
    for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
      if ((notification.flags & Notification.FLAG_FOREGROUND_SERVICE) == 0) shown.add(notification);
    }
    assertTrue("no notification shown", !shown.isEmpty());
    return shown;
  }
}
