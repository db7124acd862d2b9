/*
 * Receives StepsAdapter row taps with item, position and adapter view type.
 */
package app.steps;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

public interface StepClickListener {
   void onStepSelected(StepsIndicatorData stepData, int position, int viewType);
}
