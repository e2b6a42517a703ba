/*
 * Gson-bound response with the current cashback Account and the list of eligible accounts. Either
 * one may be null.
 */
package com.fenletra.yello.data

import com.google.gson.annotations.SerializedName

class CashbackAccountsResponse(@field:SerializedName("currentCashbackAccount") val currentCashbackAccount: Account?,
                               @field:SerializedName("eligibleCashbackAccounts") val eligibleCashbackAccounts: List<Account>?) {
}
