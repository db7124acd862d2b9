/*
 * Single callback reporting a chosen IrrigationType with its list position.
 */
package app.crop;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType;

public interface IrrigationListener {
    void onIrrigationSelected(IrrigationType type, int position);
}
