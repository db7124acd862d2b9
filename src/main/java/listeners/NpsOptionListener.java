/*
 * Single callback reporting the selected NPS Option and its position.
 */
package listeners;

import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

public interface NpsOptionListener {
    void onNpsOptionSelected(int selectedPosition, Option option);
}
