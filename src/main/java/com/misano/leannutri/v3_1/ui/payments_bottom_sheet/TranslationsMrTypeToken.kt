package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import com.google.gson.reflect.TypeToken
import java.util.HashMap

// Type token for Marathi translations
class TranslationsMrTypeToken : TypeToken<HashMap<String, String>>()
