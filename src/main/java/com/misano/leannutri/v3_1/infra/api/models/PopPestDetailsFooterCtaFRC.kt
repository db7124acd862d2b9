/*
 * Holds two FooterCtaData entries under the names paid and unpaid, and either may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopPestDetailsFooterCtaFRC(
    val paid: FooterCtaData?,
    val unpaid: FooterCtaData?
)
