/*
 * Gson type token that keeps HashMap<Integer, SelectionCrop> available at runtime for
 * deserialization.
 */
package com.misano.leannutri.bridge;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.SelectionCrop;

import java.util.HashMap;

class BridgeViewModel$3 extends TypeToken<HashMap<Integer, SelectionCrop>> {
    public BridgeViewModel$3() {
    }
}
