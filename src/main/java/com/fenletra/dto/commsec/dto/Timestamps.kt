/*
 * Two nullable timestamp strings kept as received from JSON, with no date parsing.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Timestamps(
    @field:SerializedName("compositionTimestamp") val compositionTimestamp: String?,
    @field:SerializedName("industryTimestamp") val industryTimestamp: String?
)
