/*
 * Receives each tap on a filter row, with its position and item.
 */
package di.injection.webinar;

import com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData;

public interface LiveSessionFilterListener {
    void onSessionFilterSelected(int position, LiveSessionsFilterData item);
}
