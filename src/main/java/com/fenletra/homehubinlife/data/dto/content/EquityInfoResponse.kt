package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Every section is nullable, so content can omit any of them. The Kotlin property accessingEquity
 * is read from the JSON key "accessEquity".
 */
data class EquityInfoResponse(
    @field:JsonFieldName("estimatedEquity") val estimatedEquity: EstimatedEquityResponse?,
    @field:JsonFieldName("exploreFurther") val exploreFurther: ExploreFurtherResponse?,
    @field:JsonFieldName("usableEquity") val usableEquity: UsableEquityResponse?,
    @field:JsonFieldName("accessEquity") val accessingEquity: AccessingEquityResponse?
)
