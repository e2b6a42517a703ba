package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * Both amounts are nullable, so a week with no target or no payment still parses.
 */
data class WeeklyProgressDto(
    @c_2("target")
    val targetAmount: AmountDto?,
    @c_2("paid")
    val paidAmount: AmountDto?
) : Serializable
