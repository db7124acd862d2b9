/*
 * Callback through which DosageProductAdapter reports a tapped row and its entity.
 */
package app.coupons;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;

public interface DosageItemClickListener {

    void onDosageItemClick(int position, DosageProductInfoEntity item);
}
