package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import java.io.Serializable

/**
 * Serializable so it can be passed inside a Serializable payload.
 */
data class InEligibilityDto(
    @c_2("code") val code: String,
    @c_2("reason") val reason: String
) : Serializable
