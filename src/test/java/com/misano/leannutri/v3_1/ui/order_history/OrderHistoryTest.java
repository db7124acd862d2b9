package com.misano.leannutri.v3_1.ui.order_history;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order list shows the orders the user placed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OrderHistoryTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aPlacedCashOnDeliveryOrderIsListed() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("302", 1);
    OrderTestSupport.placeCodOrder();
    AppDriver driver = new AppDriver();
    driver.step("open:OrderHistoryActivity");
    driver.settle(500);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("NPK 20:20:0 fertiliser 50 kg"));
    String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(today)));
  }
}
