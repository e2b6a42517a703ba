package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Both fields are nullable, so a tooltip object may arrive with neither text present.
 */
data class AssetOverviewTooltip(
    @JsonFieldName("info")
    val info: String?,
    @JsonFieldName("toolTipButton")
    val toolTipButton: String?,
)
