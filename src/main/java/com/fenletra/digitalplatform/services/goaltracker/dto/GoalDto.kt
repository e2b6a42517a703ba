package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Open so GoalDetailsDto can inherit these wire fields; new parameters need defaults or that
 * subclass call changes.
 */
open class GoalDto(
    @field:c_2("name") val name: String?,
    @field:c_2("reason") val reason: String?,
    @field:c_2("amount") var amount: AmountDto?,
    @field:c_2("timeframe") var timeframe: TimeFrameDto?,
    @field:c_2("category") val category: String?,
    @field:c_2("subcategory") val subcategory: String?,
    @field:c_2("subcategoryOther") val subcategoryOther: String?,
    @field:c_2("startDate") val startDate: String? = null,
    @field:c_2("isTimeout") val isTimeout: Boolean = false,
) : Serializable
