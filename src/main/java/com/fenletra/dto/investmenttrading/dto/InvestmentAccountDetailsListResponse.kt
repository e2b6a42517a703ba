/*
 * Gson-mapped wrapper whose single nullable field holds the entries under "accounts".
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class InvestmentAccountDetailsListResponse(
    @SerializedName("accounts")
    val accounts: List<InvestmentAccountDetailsResponse>? = null

)
