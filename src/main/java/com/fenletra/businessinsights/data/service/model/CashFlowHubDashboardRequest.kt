package com.fenletra.businessinsights.data.service.model

import Na.c_2

data class CashFlowHubDashboardRequest(
  @c_2("accounts") val accounts: List<Account>
) {
  /**
   * All four fields are required; hidden accounts stay in the list, marked by isHidden.
   */
  data class Account(
    @c_2("accountNumber") val accountNumber: String,
    @c_2("productSystemCode") val productCode: String,
    @c_2("productSubCode") val productSubCode: String,
    @c_2("isHidden") val isHidden: Boolean
  )
}
