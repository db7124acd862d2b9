/*
 * Gson type token describing a HashMap of String keys to String values.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TranslationsHiTypeToken : TypeToken<HashMap<String, String>>()
