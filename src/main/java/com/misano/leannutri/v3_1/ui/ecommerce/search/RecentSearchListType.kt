/*
 * Gson TypeToken that keeps the ArrayList<String> element type, which erasure would otherwise
 * drop.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search

import com.google.gson.reflect.TypeToken

class RecentSearchListType : TypeToken<ArrayList<String>>()
