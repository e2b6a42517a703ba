/*
 * Eligible-account lists parsed by Gson, with nullable flags that tell whether the transaction
 * list and the savings list were filtered.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class GetEligibleAccountsResponse(
    @field:SerializedName("transactionAccounts")
    val transactionAccounts: List<Account>?,
    @field:SerializedName("savingsAccounts")
    val savingsAccounts: List<Account>?,
    @field:SerializedName("isTransactionAccountsFiltered")
    val isTransactionAccountsFiltered: Boolean?,
    @field:SerializedName("isSavingsAccountsFiltered")
    val isSavingsAccountsFiltered: Boolean?
)
