package com.misano.leannutri.v3_1.infra.api.models.onboard.language

import java.util.ArrayList

import w6.c_2

/**
 * languages is nullable, so handle an absent list separately from an empty one.
 */
data class LanguageJSON(@c_2("data")
                        val languages: ArrayList<Language>?)
