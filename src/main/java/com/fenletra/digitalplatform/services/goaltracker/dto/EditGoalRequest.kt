/*
 * Request body for editing a goal's amount, timeframe and start date.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * setStartDateAsToday defaults to false, so callers set it explicitly to ask for today as the
 * start date.
 */
data class EditGoalRequest(
    @SerializedName("amount") val amount: AmountDto?,
    @SerializedName("timeframe") val timeframe: TimeFrameDto?,
    @SerializedName("setStartDateAsToday") val setStartDateAsToday: Boolean = false,
    @SerializedName("startDate") val startDate: String?
) : Serializable
