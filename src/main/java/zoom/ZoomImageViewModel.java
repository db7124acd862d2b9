package zoom;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One zoomable gallery image (layout fragment_item_gallery_image, bound by TouchImageBinding):
 * loadingState holds the image URL, visibility whether the page shows. A tap closes it.
 */
public class ZoomImageViewModel {
  public final ObservableBoolean visibility = new ObservableBoolean(true);
  public final ObservableField<String> loadingState = new ObservableField<>();

  public void onClicked() {
    visibility.set(false);
  }
}
