package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quick buy from the app's start: a new buyer fills the address form by its hints, the summary, cash on delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class QuickBuyTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aNewBuyerSavesAnAddressAndOrdersCashOnDelivery() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's new-user login, the product's buy now, the address form
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;type:412207;"
        + "wait:3000;tap:Not now;back;tap:Agri shop;tap:Hexaconazole 5% SC;tap:Buy now;type:Enter your name=Sunil Jadhav;"
        + "type:Enter house no. and street=House 12, Main road;type:Enter a nearby landmark=Near the temple;"
        + "type:Enter pin code=41220;tap:Save address");
    // a pin code one digit short is refused: the form stays
    assertTrue(driver.texts().toString(), driver.texts().contains("[Save address]"));
    // a pasted name that holds a symbol is refused whole
    driver.step("type:Enter your name=Sunil@Jadhav");
    assertTrue(driver.texts().toString(), driver.texts().contains("{Enter your name: }"));
    driver.steps("type:Enter your name=Sunil Jadhav;type:Enter pin code=412207;wait:2000;tap:Save address;wait:2000");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Sunil Jadhav, 9123456780")
        && texts.contains("House 12, Main road, Near the temple, Pune, Maharashtra") && texts.contains("₹420"));
    driver.steps("tap:Cod pay;tap:Place order;wait:3000");
    assertTrue(String.valueOf(driver.current()), driver.current() instanceof PaymentSuccessActivity);
  }

  @Test
  public void anAddressWithNoNameIsRefused() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;type:412207;"
        + "wait:3000;tap:Not now;back;tap:Agri shop;tap:Mancozeb 75% WP;tap:Buy now;type:Enter pin code=413102;wait:2000;"
        + "type:Enter house no. and street=Plot 7, School lane;tap:Save address");
    // the name field's error, and the form stays
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Enter full name") && texts.contains("[Save address]"));
  }
}
