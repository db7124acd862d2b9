/*
 * Gson type token for a nullable list of nullable product FAQ entries, matching
 * DefaultFaqListType.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import com.google.gson.reflect.TypeToken
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ

private class FaqListType : TypeToken<ArrayList<ProductFAQ?>?>() {
}
