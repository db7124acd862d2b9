/*
 * Gson type token that keeps List<MiniPlan> available at runtime despite erasure.
 */
package com.misano.leannutri.bridge;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.MiniPlan;

import java.util.List;

class BridgeViewModel$2 extends TypeToken<List<MiniPlan>> {
    public BridgeViewModel$2() {
    }
}
