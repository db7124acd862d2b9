/*
 * Gson type token capturing the HashMap<String, String> type for deserialization.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TranslationsMrTypeToken : TypeToken<HashMap<String, String>>()
