package com.misano.leannutri.v3_1.ui.order_history;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainNavigationTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tapping an order in the list opens its details: the tracking row and the ordered product. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OrderHistoryDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void tappingAnOrderShowsItsTrackingAndProduct() {
    // the stored farmer's login (README), his Orders tab and his delivered NPK order
    AppDriver driver = MainNavigationTest.storedFarmer();
    driver.step("tap:Orders");
    driver.step("tap:NPK 20:20:0 fertiliser 50 kg");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Delivered"));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(".*#\\d+")));
    assertTrue(texts.toString(), texts.contains("NPK 20:20:0 fertiliser 50 kg"));
  }
}
