/*
 * Single callback for a navigation drawer item click with position.
 */
package listeners;

import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;

public interface NavDrawerListener {
    void onNavDrawerItemClick(int position, NavDrawerItemData navDrawerItemData);
}
