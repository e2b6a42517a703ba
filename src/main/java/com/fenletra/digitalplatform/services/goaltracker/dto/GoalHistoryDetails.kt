package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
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
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("category")
    val category: String?,
    @field:SerializedName("subcategory")
    val subcategory: String?,
    @field:SerializedName("subcategoryOther")
    val subcategoryOther: String?,
    @field:SerializedName("account")
    val account: GoalAccountDto?,
    @field:SerializedName("goalType")
    val goalType: String?,
    @field:SerializedName("status")
    val status: String?,
    @field:SerializedName("reason")
    val reason: String?,
    @field:SerializedName("amount")
    val amount: AmountDto?,
    @field:SerializedName("isTimeout")
    val isTimeout: Boolean?,
    @field:SerializedName("isEmergencyFund")
    val isEmergencyFund: Boolean?,
    @field:SerializedName("startDate")
    val startDate: String?,
    @field:SerializedName("timeframe")
    val timeframe: TimeFrameDto?,
    @field:SerializedName("progress")
    val progress: GoalHistoryProgress?,
) : Serializable
