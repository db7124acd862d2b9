/*
 * Opens the tomato crop's details through PopDetailsTest.openTomato and finds the BraveTorFragment
 * page nested in DetailCropFragment's child fragments. It then clicks the page's image and checks
 * that GalleryViewFragment opened with every pager image and the tapped one's position. The
 * gallery is checked through its arguments, not its screen.
 */
package bravetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.advisory.DetailCropFragment;
import app.crop.ui.PopDetailsTest;
import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Krushi Book crop's banner: a banner without a link opens the crop's images as a gallery, at the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class BraveTorTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aBannerWithoutALinkOpensTheGallery() {
    AppDriver driver = PopDetailsTest.openTomato();
    FragmentActivity replica = (FragmentActivity) driver.current();
    BraveTorFragment banner = null;
    // The banner is a child fragment of DetailCropFragment, so it only turns up in that fragment's
    // own manager. If several match, the last one is kept.
    for (Fragment f : replica.getSupportFragmentManager().getFragments()) {
      if (f instanceof DetailCropFragment) {
        for (Fragment page : f.getChildFragmentManager().getFragments()) {
          if (page instanceof BraveTorFragment) banner = (BraveTorFragment) page;
        }
      }
    }
    assertNotNull(banner);
    banner.binding.imageView.performClick();
    // The click bypasses step, so settle is called directly to let the gallery open.
    driver.settle(1000);
    Fragment gallery = replica.getSupportFragmentManager().findFragmentByTag("GalleryViewFragment");
    assertNotNull(gallery);
    // all the pager's images, starting at the tapped one
    List<String> urls = gallery.requireArguments().getStringArrayList("imageUrls");
    // The gallery gets as many URLs as the banner holds images.
    assertEquals(banner.images.size(), urls.size());
    // The URL at the passed position must be the tapped banner's image, so position indexes into
    // imageUrls.
    assertEquals(banner.popImage.getImage(), urls.get(gallery.requireArguments().getInt("position")));
  }
}
