/*
 * Callbacks for selecting or wishlisting a product, each with its list position and a SKU string.
 */
package listener;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;

public interface ProductActionListener {
    void onProductSelected(ProductItem product, int position, String nutriSku);
    void onProductWishlisted(ProductItem product, int position, String nutriSku);
}
