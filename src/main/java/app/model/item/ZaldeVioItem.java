/*
 * BaseItem carrying a CropItem plus sowing date, harvest date, crop stage and notes strings. Each
 * of these stays null until its setter runs. The dates are plain strings, so nothing is parsed or
 * checked here. The inherited hasValue reflects only the constructor's value argument, never these
 * fields.
 */
package app.model.item;

import com.misano.leannutri.data.model.db.CropItem;

public class ZaldeVioItem extends BaseItem {

  public CropItem crop;
  /**
   * Stored exactly as given; date format and order relative to harvestDate are up to the caller.
   */
  public String sowingDate;
  public String harvestDate;
  public String cropStage;
  public String notes;

  public ZaldeVioItem(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public CropItem getCrop() {
    return crop;
  }

  public String getCropStage() {
    return cropStage;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public String getNotes() {
    return notes;
  }

  public String getHarvestDate() {
    return harvestDate;
  }

  public void setCrop(CropItem crop) {
    this.crop = crop;
  }

  public void setCropStage(String cropStage) {
    this.cropStage = cropStage;
  }

  public void setSowingDate(String sowingDate) {
    this.sowingDate = sowingDate;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setHarvestDate(String harvestDate) {
    this.harvestDate = harvestDate;
  }
}
