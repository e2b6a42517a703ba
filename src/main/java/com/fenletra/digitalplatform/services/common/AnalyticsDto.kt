/*
 * Holds the page, feature and call-to-action fields of an analytics payload. Each is nullable with
 * a null default, so callers set only what they know, and the open class can be extended.
 */
package com.fenletra.digitalplatform.services.common

import com.google.gson.annotations.SerializedName

open class AnalyticsDto(
    @SerializedName("pageName")
    var pageName: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("featureId")
    var featureId: String? = null,
    @SerializedName("section")
    var section: String? = null,
    @SerializedName("subSection")
    var subSection: String? = null,
    @SerializedName("primaryCtaInteraction")
    var primaryCtaInteraction: String? = null,
    @SerializedName("secondaryCtaInteraction")
    var secondaryCtaInteraction: String? = null
)
