/*
 * The empty subclass fixes TorriVioLandingData as its type argument, so Gson can recover that full
 * type through getType().
 */
package com.misano.leannutri.v3_1.infra.repo;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData;

public final class TorriVioLandingRepository$fetchTorriVioLandingV2Data$2$torriVioLandingData$1 extends TypeToken<TorriVioLandingData> {
}
