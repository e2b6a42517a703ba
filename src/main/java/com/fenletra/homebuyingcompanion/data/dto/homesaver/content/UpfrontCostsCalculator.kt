/*
 * Gson model pairing the nested inputs object from JSON "input" with the upfront cost string from
 * JSON "upfrontCost".
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class UpfrontCostsCalculator(
    @field:SerializedName("input")
    val totalCostsCalculator: TotalCostsCalculator?,
    @field:SerializedName("upfrontCost")
    val upfrontCosts: String?
)
