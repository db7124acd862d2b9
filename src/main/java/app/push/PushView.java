/*
 * Callbacks PushViewModel uses to display a parsed payload or a fetched DynamicNotification with
 * its acknowledgement id, or to report that no notification was found.
 */
package app.push;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.v3_1.infra.api.models.moengage.MoEngageNotifications;

public interface PushView {
    void showMoEngageNotification(MoEngageNotifications payload, DataManager dataManager);

    void showDynamicNotification(DynamicNotification dynamicNotification, DataManager dataManager, Integer notifId);

    void showNotFound();
}
