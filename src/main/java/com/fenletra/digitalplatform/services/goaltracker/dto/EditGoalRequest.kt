package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * setStartDateAsToday defaults to false, so it is sent as false unless the caller sets it.
 */
data class EditGoalRequest(
    @c_2("amount") val amount: AmountDto?,
    @c_2("timeframe") val timeframe: TimeFrameDto?,
    @c_2("setStartDateAsToday") val setStartDateAsToday: Boolean = false,
    @c_2("startDate") val startDate: String?
) : Serializable
