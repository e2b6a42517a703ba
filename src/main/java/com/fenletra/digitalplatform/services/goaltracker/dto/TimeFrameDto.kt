package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * Fields are all nullable; whichever of endDate or years/months applies depends on type.
 */
data class TimeFrameDto(
    @JsonFieldName("type")
    val type: String?,

    @JsonFieldName("endDate")
    val endDate: String?,

    @JsonFieldName("years")
    val years: Int?,

    @JsonFieldName("months")
    val months: Int?,
): Serializable
