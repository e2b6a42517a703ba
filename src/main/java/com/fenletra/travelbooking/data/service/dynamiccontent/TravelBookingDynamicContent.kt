package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Data class to hold dynamic content, with every part optional.
 */
data class TravelBookingDynamicContent(
    @JsonFieldName("heading") val heading: Heading? = null,
    @JsonFieldName("subheading") val subheading: Subheading? = null,
    @JsonFieldName("body") val body: Body? = null,
    @JsonFieldName("button") val button: Button? = null,
    @JsonFieldName("bulletPoints") val bulletPoints: BulletPoints? = null,
    @JsonFieldName("pictogram") val pictogram: Pictogram? = null
)
