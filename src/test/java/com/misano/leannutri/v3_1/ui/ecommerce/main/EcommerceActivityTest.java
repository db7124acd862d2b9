package com.misano.leannutri.v3_1.ui.ecommerce.main;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The store host: opened signed in, with the extras StartActivityHelper.startEcomActivity2 puts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceActivityTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** Signs in and opens the store the way startEcomActivity2 does for the given enum (0 = shop tab). */
  public static AppDriver openStore(int ecomEnum) {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), EcommerceActivity.class)
        .putExtra("KEY_DEEPLINK_ECOM_ENUM", ecomEnum).putExtra("KEY_ECOM_FROM", "bottom_nav")
        .putExtra("KEY_ONLY_PRIMARY", false));
    return driver;
  }

  /** The fragment the store's nav host shows. */
  public static Fragment shown(AppDriver driver) {
    List<Fragment> hosts = ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments();
    return hosts.get(0).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void shopTabOpensTheLandingWithTheBackendsProducts() {
    List<String> texts = openStore(0).texts();
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC") && texts.contains("Mancozeb 75% WP")
        && texts.contains("₹1350"));
  }

  @Test
  public void aDosageLinkOpensThatProductsPage() {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    // DeeplinkRedirectionHelper's dosage_section action: enum 7 with the product id
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), EcommerceActivity.class)
        .putExtra("KEY_DEEPLINK_ECOM_ENUM", 7).putExtra("KEY_DEEPLINK_ITEM_ID", 33).putExtra("KEY_ECOM_FROM", "deeplink"));
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Mancozeb 75% WP") && texts.contains("Contact fungicide"));
  }

  @Test
  public void theCallDialogDialsSupport() {
    AppDriver driver = openStore(0);
    // the landing's help and the max-quantity dialog ask for the call; the user allows phone calls when asked
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    ((EcommerceActivity) driver.current()).requestCallPermission();
    driver.settle(500);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.settle(500);
    Intent call = driver.outside.get(driver.outside.size() - 1);
    assertTrue(call.toString(), Intent.ACTION_CALL.equals(call.getAction()) && "tel".equals(call.getData().getScheme()));
  }
}
