/*
 * Marker annotation for control-measure type values, kept only in source.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ControlMeasureType {}
