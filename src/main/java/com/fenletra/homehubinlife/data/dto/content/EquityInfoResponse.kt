/*
 * Gson-parsed equity content payload made of four nullable sections, each read from its own JSON
 * object.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key accessEquity fills the accessingEquity property.
 */
data class EquityInfoResponse(
    @field:SerializedName("estimatedEquity") val estimatedEquity: EstimatedEquityResponse?,
    @field:SerializedName("exploreFurther") val exploreFurther: ExploreFurtherResponse?,
    @field:SerializedName("usableEquity") val usableEquity: UsableEquityResponse?,
    @field:SerializedName("accessEquity") val accessingEquity: AccessingEquityResponse?
)
