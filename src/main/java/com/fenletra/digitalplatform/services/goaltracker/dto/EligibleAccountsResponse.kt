/*
 * Gson target for the eligible-accounts payload; accounts and productRules stay null when the JSON
 * omits them.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EligibleAccountsResponse(
    @field:SerializedName("accounts") val accounts: List<EligibleAccountDto>?,
    @field:SerializedName("productRules") val productRules: ProductRules?
) : Serializable
