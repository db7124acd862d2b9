package norvonix;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;

/**
 * Callbacks from NorvoNixListAdapter. Position is the adapter position captured at bind time.
 */
public interface NorvoNixListener {
   void onViewMoreClick(int position);

   void onLinkedCropClick(CropItem cropItem, int position);

   void onUnlinkedCropClick(CropItem cropItem, int position);

   void onCropInfoClick(CropItem cropItem, int position);
}
