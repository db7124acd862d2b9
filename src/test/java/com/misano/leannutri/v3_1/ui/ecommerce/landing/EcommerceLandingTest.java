package com.misano.leannutri.v3_1.ui.ecommerce.landing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceSectionData;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store landing from the shop tab: Remote Config's category grid, no cart bar while the bag is empty, the bar once it is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceLandingTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aCategoryTileListsThatCategory() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's login of the stored farmer (an empty bag), past the notification screen and the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;"
        + "wait:3000;tap:Not now;back;tap:Agri shop");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Fungicides", "Fertilisers", "Mancozeb 75% WP")));
    assertFalse(texts.toString(), texts.contains("₹null"));
    driver.step("tap:Fertilisers");
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("NPK 20:20:0 fertiliser"));
    assertFalse(texts.toString(), texts.contains("Mancozeb 75% WP") || texts.contains("₹null"));
  }

  @Test
  public void backFromAddToBagShowsTheCartBar() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    driver.step("tap:#hiddenView");
    driver.step("tap:Add to bag");
    driver.settle(1500);
    driver.step("back");
    List<String> texts = driver.texts();
    // the bar's item count and the bag's payable amount
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("1 ")) && texts.contains("₹420") && texts.indexOf("₹420") != texts.lastIndexOf("₹420"));
  }

  @Test
  public void aSectionOfTypeThreeGetsARow() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    View row = driver.find("Mancozeb 75% WP");
    while (!(row instanceof RecyclerView)) row = (View) row.getParent();
    RecyclerView list = (RecyclerView) row;
    EcommerceLandingAdapter adapter = (EcommerceLandingAdapter) list.getAdapter();
    adapter.submitProducts(List.of(new EcommerceLandingData(3, new EcommerceSectionData("", ""))));
    driver.settle(500);
    // what the list does as that last row scrolls into view
    int at = adapter.getItemCount() - 1;
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(at));
    adapter.onBindViewHolder(holder, at);
    assertNotNull(holder.itemView);
  }
}
