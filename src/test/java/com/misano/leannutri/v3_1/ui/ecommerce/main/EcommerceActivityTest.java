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
import com.misano.leannutri.v3_1.ui.main.MainNavigationTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The store host, from the app's start as the stored farmer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceActivityTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The stored farmer's login (README), then the given steps to the store (its tab, its search, the home's mic). */
  public static AppDriver openStore(String steps) {
    AppDriver driver = MainNavigationTest.storedFarmer();
    for (String step : steps.split(";")) driver.step(step);
    return driver;
  }

  /** The fragment the store's nav host shows. */
  public static Fragment shown(AppDriver driver) {
    List<Fragment> hosts = ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments();
    return hosts.get(0).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void shopTabOpensTheLandingWithTheBackendsProducts() {
    List<String> texts = openStore("tap:Agri shop").texts();
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC") && texts.contains("Mancozeb 75% WP")
        && texts.contains("₹1350"));
  }

  @Test
  public void aDosageLinkOpensThatProductsPage() {
    // DeeplinkRedirectionHelper's dosage_section action: the store with that product
    List<String> texts = openStore("link:https://link.farmapp.example/app?action=dosage_section&item_id=33;back").texts();
    assertTrue(texts.toString(), texts.contains("Mancozeb 75% WP") && texts.contains("Contact fungicide"));
  }

  @Test
  public void theCallDialogDialsSupport() {
    AppDriver driver = openStore("tap:Agri shop");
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
