package com.misano.leannutri.v3_1.infra.repo;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData;

/**
 * Subclass keeps the TorriVioLandingData type available to Gson at runtime.
 */
public final class TorriVioLandingRepository$fetchTorriVioLandingData$2$torriVioLandingData$1 extends TypeToken<TorriVioLandingData> {
}
