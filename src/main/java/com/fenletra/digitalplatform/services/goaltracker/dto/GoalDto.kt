/*
 * Goal definition as Gson maps it; open so GoalDetailsDto can extend it, and Serializable for Java
 * serialization.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * amount and timeframe are var so callers can replace them after construction; the constructor
 * defaults startDate to null and isTimeout to false.
 */
open class GoalDto(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("reason") val reason: String?,
    @field:SerializedName("amount") var amount: AmountDto?,
    @field:SerializedName("timeframe") var timeframe: TimeFrameDto?,
    @field:SerializedName("category") val category: String?,
    @field:SerializedName("subcategory") val subcategory: String?,
    @field:SerializedName("subcategoryOther") val subcategoryOther: String?,
    @field:SerializedName("startDate") val startDate: String? = null,
    @field:SerializedName("isTimeout") val isTimeout: Boolean = false,
) : Serializable
