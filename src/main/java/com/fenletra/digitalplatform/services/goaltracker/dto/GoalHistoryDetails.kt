package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Detailed information for a single goal history item.
 *
 * @property id The unique identifier of the goal.
 * @property name The name of the goal.
 * @property category The category of the goal.
 * @property subcategory The subcategory of the goal.
 * @property subcategoryOther The other subcategory of the goal.
 * @property account The account associated with the goal.
 * @property goalType The type of the goal.
 * @property status The status of the goal.
 * @property reason The reason for the status.
 * @property amount The amount details of the goal.
 * @property isTimeout Whether the goal is currently on timeout.
 * @property isEmergencyFund Whether the goal is marked as an emergency fund.
 * @property startDate The start date of the goal.
 * @property timeframe The timeframe of the goal.
 * @property progress The progress details of the goal.
 */
data class GoalHistoryDetails(
    @field:JsonFieldName("id")
    val id: String?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("category")
    val category: String?,
    @field:JsonFieldName("subcategory")
    val subcategory: String?,
    @field:JsonFieldName("subcategoryOther")
    val subcategoryOther: String?,
    @field:JsonFieldName("account")
    val account: GoalAccountDto?,
    @field:JsonFieldName("goalType")
    val goalType: String?,
    @field:JsonFieldName("status")
    val status: String?,
    @field:JsonFieldName("reason")
    val reason: String?,
    @field:JsonFieldName("amount")
    val amount: AmountDto?,
    @field:JsonFieldName("isTimeout")
    val isTimeout: Boolean?,
    @field:JsonFieldName("isEmergencyFund")
    val isEmergencyFund: Boolean?,
    @field:JsonFieldName("startDate")
    val startDate: String?,
    @field:JsonFieldName("timeframe")
    val timeframe: TimeFrameDto?,
    @field:JsonFieldName("progress")
    val progress: GoalHistoryProgress?,
) : Serializable
