/*
 * Gson type token for a nullable string-to-string map, like TranslationsEnType.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import com.google.gson.reflect.TypeToken

private class TranslationsHiType : TypeToken<HashMap<String,String>?>() {
}
