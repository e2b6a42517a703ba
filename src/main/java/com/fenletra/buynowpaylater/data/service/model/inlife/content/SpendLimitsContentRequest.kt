package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * The Kotlin name differs from the JSON key "parameter"; serialisation uses the annotation.
 */
data class SpendLimitsContentRequest(
    @JsonFieldName("parameter")
    val contentType:List<String>,
)
