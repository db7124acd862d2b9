/*
 * Gson type token that makes JSON objects deserialize into a nullable string map.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class CropCalendarViewModelScreenTranslationsFallBack1810TranslationsHi1 :
    TypeToken<HashMap<String?, String?>?>()
