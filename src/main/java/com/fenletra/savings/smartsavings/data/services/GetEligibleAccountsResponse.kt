package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Either account list may be absent, and each filtered flag is nullable, so null is distinct from
 * false.
 */
data class GetEligibleAccountsResponse(
    @field:JsonFieldName("transactionAccounts")
    val transactionAccounts: List<Account>?,
    @field:JsonFieldName("savingsAccounts")
    val savingsAccounts: List<Account>?,
    @field:JsonFieldName("isTransactionAccountsFiltered")
    val isTransactionAccountsFiltered: Boolean?,
    @field:JsonFieldName("isSavingsAccountsFiltered")
    val isSavingsAccountsFiltered: Boolean?
)
