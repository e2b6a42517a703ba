/*
 * Gson-mapped response carrying one nullable body string.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class BroadcastContentResponse(
    @SerializedName("body")
    val body: String?,
)
