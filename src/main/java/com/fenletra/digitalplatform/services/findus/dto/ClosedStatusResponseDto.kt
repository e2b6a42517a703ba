/*
 * Gson fills this status envelope from JSON by the SerializedName keys, and any key missing from
 * the payload is left null.
 */
package com.fenletra.digitalplatform.services.findus.dto

import com.google.gson.annotations.SerializedName

data class ClosedStatusResponseDto(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
) {
    /**
     * The closed value is kept as a raw string, so callers must interpret it themselves.
     */
    data class Data(
        @SerializedName("closed")
        val closed: String?
    )
}
