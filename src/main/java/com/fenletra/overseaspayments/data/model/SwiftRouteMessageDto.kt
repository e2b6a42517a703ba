/*
 * Pairs swift-route and do-not-convert content objects; either one is null when its JSON key is
 * missing.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class SwiftRouteMessageDto(
    @SerializedName("swiftRoute")
    val swiftRoute: SwiftRouteContentDto?,

    @SerializedName("doNotConvert")
    val doNotConvert: DoNotConvertContentDto?
)
