package app.crop.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.advisory.DetailCropFragment;
import app.databinding.RecyclerListBinding4;
import app.model.item.PairListItem;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Krushi Book crop's package of practices (its second tab), from the crop's Krushi Book schedules and weed controls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class PopDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** Tomato's Krushi Book from the Krushi Book tab, after a login in Marathi (which fetches the card labels). */
  public static AppDriver openTomato() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    driver.steps("tap:मराठी;tap:सबमिट करा;type:मोबाईल नंबर नोंदवा=9123456780;tap:सबमिट करा;sms:9123456780;wait:3000;"
        + "type:412207;wait:3000;tap:आत्ता नको;back;tap:कृषी पुस्तिका;tap:टोमॅटो");
    return driver;
  }

  /** The practices tab (the second): nursery, land preparation, nutrients, and the weed control with its herbicide dose. */
  @Test
  public void thePracticesTabListsTheCropsPractices() {
    AppDriver driver = openTomato();
    for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof DetailCropFragment) ((DetailCropFragment) f).binding.mTabs.getTabAt(1).select();
    }
    driver.settle(1000);
    List<String> texts = driver.texts();
    assertEquals(texts.toString(), List.of("बीजप्रक्रिया", "Raised beds", "\u2022 Beds 1 m wide and 15 cm high\n\u2022 Sow in lines 10 cm apart",
        "संकरित वाण", "बियाण्याचे प्रमाण", "जमीन तयारी", "Ploughing", "Plough twice and mix 4 tonnes of compost per acre",
        "अन्नद्रव्य व्यवस्थापन", "\u202250 kg DAP per acre at transplanting",
        "आंतरमशागत", "तण व्यवस्थापन", "20 days after transplanting", "पद्धत", "Spray between the rows", "तणनाशक",
        "Metribuzin 0.3 kg/acre"), texts.subList(texts.indexOf("Early blight") + 1, texts.size()));
  }

  /** A key-value card follows its model: hiding it or renaming it after the bind shows at once. */
  @Test
  public void aKeyValueCardFollowsItsModel() {
    RecyclerListBinding4 card = RecyclerListBinding4.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
    CropCardViewModel model = new CropCardViewModel(new PairListItem("pairs", "Land preparation", "", ""));
    card.setProductModel(model);
    card.executePendingBindings();
    model.cropName.set("Nursery");
    model.showDetails.set(false);
    card.executePendingBindings();
    assertEquals(View.GONE, card.getRoot().getVisibility());
    assertEquals("Nursery", ((TextView) ((ViewGroup) card.getRoot()).getChildAt(0)).getText().toString());
  }
}
