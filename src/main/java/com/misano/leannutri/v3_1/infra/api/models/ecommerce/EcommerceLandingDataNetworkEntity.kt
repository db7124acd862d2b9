/*
 * Groups landing data: testimonial and category lists plus a reassignable benefits object.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class EcommerceLandingDataNetworkEntity(
    val testimonials: ArrayList<TestimonialData>,
    var benefitsUrl: BenefitsData,
    val categories: ArrayList<EcommerceCategoryData>
)
