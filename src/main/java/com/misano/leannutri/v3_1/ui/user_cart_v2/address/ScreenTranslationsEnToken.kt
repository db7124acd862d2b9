/*
 * Gson type token that keeps the HashMap<String, String> generic type for deserialization.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ScreenTranslationsEnToken : TypeToken<HashMap<String, String>>()
