/*
 * Request body that Gson serializes: a list of accounts, each carrying its number, product codes
 * and a hidden flag.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class CashFlowHubDashboardRequest(
  @SerializedName("accounts") val accounts: List<Account>
) {
  data class Account(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("productSystemCode") val productCode: String,
    @SerializedName("productSubCode") val productSubCode: String,
    @SerializedName("isHidden") val isHidden: Boolean
  )
}
