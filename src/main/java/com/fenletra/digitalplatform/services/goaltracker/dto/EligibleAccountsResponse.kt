package com.fenletra.digitalplatform.services.goaltracker.dto

import Na.c_2
import java.io.Serializable

/**
 * Both fields are nullable, so either may be missing from a response.
 */
data class EligibleAccountsResponse(
    @field:c_2("accounts") val accounts: List<EligibleAccountDto>?,
    @field:c_2("productRules") val productRules: ProductRules?
) : Serializable
