/*
 * Holds one testimonial's farmer name, text, icon and rating, all non-null.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class TestimonialData(val farmerName: String, val content: String, val icon: String, val rating: Double)
