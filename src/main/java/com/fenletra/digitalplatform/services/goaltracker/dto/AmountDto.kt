package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2

import java.io.Serializable

/**
 * amount is non-null, so a value must be present whenever an AmountDto is built; currency may be
 * left null.
 */
data class AmountDto(
    @c_2("amount") val amount: Double,
    @c_2("currency") val currency: String?
) : Serializable
