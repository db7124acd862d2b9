/*
 * Captures Map<Integer, ? extends String> so Gson can deserialize integer-keyed maps of strings.
 */
package com.misano.leannutri.v3_1.infra.repo;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class TorriVioLandingRepository$getTorriVioLandingData$listType$1 extends TypeToken<Map<Integer, ? extends String>> {
}
