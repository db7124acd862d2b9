/*
 * Holds one webinar's timing, price, text, images, registration state, nested expert and
 * registration details, and error texts, all nullable. A secondary constructor builds an item that
 * carries only the error texts.
 */
package com.misano.leannutri.v3_1.infra.api.models.webinar

/**
 * Properties from isLiveNow through errorTitle are var and can be reassigned after construction;
 * all the others are read-only.
 */
data class WebinarItem(
    val startTime: String?,
    val endTime: String?,
    val price: Int?,
    val title: String?,
    val details: String?,
    val bannerImage: String?,
    val thumbnailImage: String?,
    val image_2x3: String?,
    val isRegistered: Boolean?,
    val registeredCount: Int?,
    val webpageUrl: String?,
    val displayStartTime: String?,
    val expert: ExpertData?,
    val userRegistrationDetails: WebinarRegistrationDetails?,
    var isLiveNow: Boolean?,
    var liveNowDisplayText: String?,
    var displayDate: String?,
    var displayMonth: String?,
    var ctaDisplayText: String?,
    var registeredTextWithCount: String?,
    var errorTitle: String?,
    val errorSubTitle: String?,
    val errorCtaText: String?
) {
    /**
     * Passes twenty nulls by position, then the three error texts, so adding or reordering
     * primary-constructor properties requires updating this list in step.
     */
    constructor(
        errorTitle: String?,
        errorSubTitle: String?,
        errorCtaText: String?
    ) : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        errorTitle,
        errorSubTitle,
        errorCtaText
    )
}
