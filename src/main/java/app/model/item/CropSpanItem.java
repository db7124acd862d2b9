/*
 * BaseItem that adds a CropItem, a styled SpannableString label and a subtitle string, each set
 * after construction through its own setter.
 */
package app.model.item;

import android.text.SpannableString;

import com.misano.leannutri.data.model.db.CropItem;

public class CropSpanItem extends BaseItem {

  public CropItem crop;
  /**
   * Separate from the plain label inherited from BaseItem; setting one does not change the other.
   */
  public SpannableString styledLabel;
  public String subtitle;

  public CropSpanItem(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public SpannableString getStyledLabel() {
    return styledLabel;
  }

  public CropItem getCrop() {
    return crop;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setStyledLabel(SpannableString styledLabel) {
    this.styledLabel = styledLabel;
  }

  public void setCrop(CropItem crop) {
    this.crop = crop;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }
}
