/*
 * Callback that reports the list position and the entity of a selected bundle item.
 */
package listener;

import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity;

public interface BundleItemListener {
    void onBundleItemSelected(int position, BundleItemNetworkEntity bundleItem);
}
