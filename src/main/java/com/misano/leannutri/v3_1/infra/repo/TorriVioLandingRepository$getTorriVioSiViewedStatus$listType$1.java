/*
 * Captures the same integer-keyed String map type for Gson, under a separate class.
 */
package com.misano.leannutri.v3_1.infra.repo;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class TorriVioLandingRepository$getTorriVioSiViewedStatus$listType$1 extends TypeToken<Map<Integer, ? extends String>> {
}
