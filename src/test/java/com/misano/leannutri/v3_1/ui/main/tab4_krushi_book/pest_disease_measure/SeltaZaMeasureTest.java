package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.advisory.DetailCropTest;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A disease's measures: the preventive spray and the control products (either one), each product priced from the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SeltaZaMeasureTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aDiseaseListsItsPreventiveAndControlProducts() {
    AppDriver driver = DetailCropTest.openKrushiBook();
    driver.step("tap:टोमॅटो");
    driver.step("tap:Early blight");
    assertEquals(SeltaZaMeasureActivity.class, driver.current().getClass());
    List<String> texts = driver.texts();
    // preventive: the combination's description, the product's instruction, then its card (dosage, name, price, MRP)
    int preventive = texts.indexOf("Spray before the rains, when the crop is 30 days old");
    assertEquals(texts.toString(), List.of("Mix in water and spray both sides of the leaves", "मात्रा 2.5 g",
        "मॅन्कोझेब 75% डब्ल्यूपी", "₹480", "₹560"), texts.subList(preventive + 1, preventive + 6));
    // control: two combinations, "or" between them
    int control = texts.indexOf("Spray at the first spots, again after 10 days");
    assertEquals(texts.toString(), List.of("मात्रा 2 ml", "हेक्झाकोनाझोल 5% एससी", "₹420", "₹520", "[आता खरेदी करा]", "किंवा",
        "मात्रा 2.5 g", "मॅन्कोझेब 75% डब्ल्यूपी"), texts.subList(control + 1, control + 9));

    driver.step("tap:हेक्झाकोनाझोल 5% एससी"); // a product card opens the product in the shop
    driver.settle(1500);
    assertEquals(EcommerceActivity.class, driver.current().getClass());
    assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("हेक्झाकोनाझोल 5% एससी", "Fungicide for powdery mildew")));
  }
}
