/*
 * Callbacks that the crop detail view model casts its navigator to, for showing crop details,
 * messages, errors, progress and payment links.
 */
package app.advisory;

import com.misano.leannutri.data.model.db.CropItem;

public interface DetailCropView {

  void showCropDetails(CropItem crop);

  void showMessage(String message);

  void showError(String message);

  void dismissProgress();

  void hideLoading();

  void openPaymentLink(String paymentLink, int popId, boolean voiceNote);

}
