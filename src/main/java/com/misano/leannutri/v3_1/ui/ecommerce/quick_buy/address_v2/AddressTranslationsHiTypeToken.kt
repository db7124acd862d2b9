package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * Gson type token for a string-to-string translations map.
 */
internal class AddressTranslationsHiTypeToken : TypeToken<HashMap<String, String>>()
