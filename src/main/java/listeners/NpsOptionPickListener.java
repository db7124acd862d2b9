/*
 * Single callback reporting the picked NPS Option and its position.
 */
package listeners;

import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

public interface NpsOptionPickListener {
    void onNpsOptionPicked(int position, Option item);
}
