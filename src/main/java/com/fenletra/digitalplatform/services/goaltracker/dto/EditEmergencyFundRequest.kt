package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

data class EditEmergencyFundRequest(
    @c_2("account") val emergencyAccountDto: GoalAccountDto,
    @c_2("savingAmount") val amount: AmountDto?
) : Serializable
