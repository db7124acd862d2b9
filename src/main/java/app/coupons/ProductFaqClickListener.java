/*
 * Callback through which ProductFaqAdapter reports a tapped FAQ and its position.
 */
package app.coupons;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ;

public interface ProductFaqClickListener {

    void onFaqClick(int position, ProductFAQ item);
}
