package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * savingAmount is nullable, so a create request may omit the amount.
 */
class CreateEmergencyFundRequest(
    @c_2("account") val accountDto: GoalAccountDto,
    @c_2("savingAmount") val amount: AmountDto?
) : Serializable
