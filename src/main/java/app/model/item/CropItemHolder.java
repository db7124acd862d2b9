/*
 * BaseItem that adds a CropItem, which is passed in through setCrop after construction rather than
 * through the constructor.
 */
package app.model.item;

import com.misano.leannutri.data.model.db.CropItem;

public class CropItemHolder extends BaseItem {

  /**
   * Null until setCrop runs.
   */
  public CropItem crop;

  public CropItemHolder(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public CropItem getCrop() {
    return crop;
  }

  public void setCrop(CropItem crop) {
    this.crop = crop;
  }
}
