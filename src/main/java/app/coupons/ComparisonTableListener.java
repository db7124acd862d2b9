/*
 * Receives taps on comparison table rows, with their position and entity.
 */
package app.coupons;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;

public interface ComparisonTableListener {
    void onItemClicked(int position, ComparisonTableDataEntity item);
}
