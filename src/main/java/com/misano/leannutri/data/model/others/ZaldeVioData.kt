/*
 * Groups a label, name and small text, any of which may be null.
 */
package com.misano.leannutri.data.model.others

data class ZaldeVioData(
    val label: String?,
    val name: String?,
    val smallText: String?
)
