/*
 * Callbacks from cart screens. Updates carry the item and an int change type, while deletes,
 * moves, coupon picks and section clicks carry the item and its list position.
 */
package listener;

import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

public interface CartActionListener {
    void onCartItemUpdated(CartItem cartItem, int changeType);
    void onCartItemDeleted(CartItem cartItem, int position);
    void onCartItemMoved(CartItem cartItem, int position);
    void onCouponSelected(Coupon coupon, int position);
    void onSectionItemClicked(SectionUIItem sectionUIItem, int position);
}
