/*
 * List item that carries an AllAdvert. The kind is fixed to "advert" with an empty label, detail
 * and value, so the inherited hasValue is always false.
 */
package app.model.item;

import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

public class AdvertItem extends BaseItem {

  /**
   * Null until setAdvert runs.
   */
  public AllAdvert advert;

  public AdvertItem() {
    super("advert", "", "", "");
  }

  public AllAdvert getAdvert() {
    return advert;
  }

  public void setAdvert(AllAdvert advert) {
    this.advert = advert;
  }
}
