package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * The c_2 strings are wire names, so Kotlin fields can be renamed while the strings stay.
 */
data class EligibleAccountDto(
    @field:c_2("bsb") val bsb: String?,
    @field:c_2("number") val accountNumber: String?,
    @field:c_2("productCode") val productCode: String?,
    @field:c_2("productSubCode") val productSubCode: String?,
    @field:c_2("goals") val goals: List<GoalIdDto>?
) : Serializable
