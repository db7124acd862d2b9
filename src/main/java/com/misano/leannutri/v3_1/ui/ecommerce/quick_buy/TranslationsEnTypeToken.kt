/*
 * Keeps the HashMap<String, String> type at runtime so Gson can deserialize into it.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import com.google.gson.reflect.TypeToken

class TranslationsEnTypeToken : TypeToken<HashMap<String, String>>()
