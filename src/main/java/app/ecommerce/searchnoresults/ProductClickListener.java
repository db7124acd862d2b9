/*
 * Callback contract that reports a tapped product, its list position and a location key.
 */
package app.ecommerce.searchnoresults;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;

public interface ProductClickListener {
    void onProductClick(ProductItem productItem, int clickedPostion, String locationKey);
}
