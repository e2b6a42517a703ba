package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName

/**
 * The JSON lists description before header. Mapping is by key name, so field order does not
 * matter.
 */
data class MinInstalmentThresholdActionSheet(
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("header")
    val header: String?
)
