/*
 * Gson type token for a HashMap from String keys to String values.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class TranslationsEnTypeToken : TypeToken<HashMap<String, String>>()
