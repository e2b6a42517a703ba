package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Either section may be absent independently; null means that message was not supplied.
 */
data class SwiftRouteMessageDto(
    @JsonFieldName("swiftRoute")
    val swiftRoute: SwiftRouteContentDto?,

    @JsonFieldName("doNotConvert")
    val doNotConvert: DoNotConvertContentDto?
)
