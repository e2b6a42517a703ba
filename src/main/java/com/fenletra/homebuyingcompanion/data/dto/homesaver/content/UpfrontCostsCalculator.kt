package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * The "input" key maps to totalCostsCalculator, and either field may be null.
 */
data class UpfrontCostsCalculator(
    @field:JsonFieldName("input")
    val totalCostsCalculator: TotalCostsCalculator?,
    @field:JsonFieldName("upfrontCost")
    val upfrontCosts: String?
)
