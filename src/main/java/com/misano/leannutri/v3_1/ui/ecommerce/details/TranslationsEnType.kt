/*
 * Gson type token for a nullable map of string keys to string values.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import com.google.gson.reflect.TypeToken

private class TranslationsEnType : TypeToken<HashMap<String,String>?>() {
}
