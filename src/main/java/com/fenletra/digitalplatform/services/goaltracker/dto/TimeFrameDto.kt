/*
 * Gson-mapped goal time frame: a type, an end date kept as an unparsed string, and optional year
 * and month counts.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeFrameDto(
    @SerializedName("type")
    val type: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("years")
    val years: Int?,

    @SerializedName("months")
    val months: Int?,
): Serializable
