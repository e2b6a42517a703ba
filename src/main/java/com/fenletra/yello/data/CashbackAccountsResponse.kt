package com.fenletra.yello.data

import Na.c_2

/**
 * Both fields are nullable: there may be no current cashback account, and the eligible list may be
 * missing, which is not the same as empty.
 */
class CashbackAccountsResponse(@field:c_2("currentCashbackAccount") val currentCashbackAccount: Account?,
                               @field:c_2("eligibleCashbackAccounts") val eligibleCashbackAccounts: List<Account>?) {
}
