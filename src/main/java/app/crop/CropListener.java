/*
 * Callbacks for editing a list of crops addressed by index, plus a selection that pairs a CropItem
 * with a PCRData.
 */
package app.crop;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData;

public interface CropListener {

    void onCropRemoved(int cropIndex);
    void onCropNameChanged(int cropIndex, String type);
    void onCropSelected(int cropIndex);
    void onPcrSelected(CropItem cropItem, PCRData pcrData);


}
