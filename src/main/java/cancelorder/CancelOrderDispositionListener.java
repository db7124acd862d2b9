/*
 * Callbacks the cancel-disposition adapter fires when a reason is picked or the comment text
 * changes.
 */
package cancelorder;

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity;

public interface CancelOrderDispositionListener {
    void onCommentChanged(String comment);

    void onOptionSelected(CancelOrderDispositionEntity entity, int position, String comment);
}
