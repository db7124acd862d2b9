/*
 * Opens the crop book, picks a crop and a disease, and taps the disease's first picture. It then
 * checks that the full-screen activity holds exactly that one image and that its close icon
 * returns to the disease's measure screen.
 */
package com.misano.leannutri.v3_1.ui.full_screen_media;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.advisory.DetailCropTest;
import app.media.FullScreenMediaAdapter;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.SeltaZaMeasureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A disease's picture opens full screen, and closing it goes back to the disease. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class FullScreenMediaTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aDiseasePictureOpensFullScreen() {
    AppDriver driver = DetailCropTest.openKrushiBook();
    driver.step("tap:टोमॅटो");
    driver.step("tap:Early blight");
    ViewPager2 pictures = (ViewPager2) driver.find("#viewPager"); // the disease's pictures, one a page
    ((RecyclerView) pictures.getChildAt(0)).getChildAt(0).performClick();
    // Lets the new activity start before its class is checked.
    driver.step("wait:1500");
    assertEquals(FullScreenMediaActivity.class, driver.current().getClass());
    FullScreenMediaAdapter adapter = (FullScreenMediaAdapter) ((RecyclerView) driver.find("#third_list")).getAdapter();
    // Reads the adapter's list rather than the views, so it checks which image was handed over.
    assertEquals("https://img.example/early-blight.png", adapter.imageList.get(0).getMediaUrl());
    // A single child means one page, so no page dots are shown.
    assertEquals(1, ((RecyclerView) driver.find("#third_list")).getChildCount()); // one picture, no page dots
    // The icon closes the full-screen activity.
    driver.step("tap:#icon");
    assertEquals(SeltaZaMeasureActivity.class, driver.current().getClass());
  }
}
