/*
 * Gson type token that keeps List<IrrigationType?>? available at runtime despite generic erasure.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import com.google.gson.reflect.TypeToken
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType

class CropCalendarViewModelPrepareIrrigationTypesList1 : TypeToken<List<IrrigationType?>?>()
