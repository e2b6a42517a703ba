/*
 * Gson-mapped pair of nullable strings read from JSON keys "type" and "startAt".
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class UsageDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("startAt")
    val startAt: String?
)
