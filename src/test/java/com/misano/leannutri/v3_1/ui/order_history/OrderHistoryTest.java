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

/** The Orders tab lists the orders the user placed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OrderHistoryTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theStoredFarmersOrdersAreListed() {
    // the stored farmer's login (README), then his Orders tab: the seed's orders, newest first
    AppDriver driver = MainNavigationTest.storedFarmer();
    driver.step("tap:Orders");
    List<String> texts = driver.texts();
    int npk = texts.indexOf("NPK 20:20:0 fertiliser 50 kg");
    assertTrue(texts.toString(), npk >= 0 && texts.get(npk + 1).equals("Order date: 20-Nov-2026")
        && texts.indexOf("Hexaconazole 5% SC 500 ml") > npk && texts.contains("Order date: 05-Nov-2026"));
  }
}
