/*
 * Gson type token that captures ArrayList<Language>, so a deserialized list keeps its element
 * type.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import com.google.gson.reflect.TypeToken
import com.misano.leannutri.v3_1.infra.api.models.onboard.language.Language

class LanguageListTypeToken : TypeToken<ArrayList<Language>>() {
}
