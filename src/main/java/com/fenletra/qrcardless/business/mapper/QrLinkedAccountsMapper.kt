/*
 * Narrows net banking accounts by named boolean flags and converts them into AccountData for the
 * QR flow. getFilterAccounts keeps an account only when getBoolValue is true for every given flag,
 * so an empty flag array keeps all accounts.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.netbank.domain.Account
import com.fenletra.qrcardless.business.data.AccountData
import javax.inject.Inject

internal class QrLinkedAccountsMapper @Inject constructor() {
    fun getFilterAccounts(
        accounts: List<Account>,
        predicates: Array<String>
    ): List<Account> =
        accounts.filter { account ->
            predicates.all { predicate ->
                account.getBoolValue(predicate)
            }
        }

    @Suppress("ComplexMethod")
    fun mapAccountsToQrLinkedAccounts(accounts: List<Account>): List<AccountData> =
        accounts.map {
            // Balance and available funds take the first entry's amount, or an empty string when
            // that list is empty.
            AccountData(
                accountBsb = it.bsb,
                accountName = it.accountName,
                accountNumberWithBsb = it.accountNumberWithoutBsb,
                accountNumberHash = it.accountNumberHash,
                accountNumber = it.accountNumber,
                formattedAccountNumber = it.formattedAccountNumber,
                accountBalance = it.balances.firstOrNull()?.amount ?: "",
                accountAvailableFunds = it.availableFunds.firstOrNull()?.amount ?: "",
                productCode = it.productCode,
                isDefaultDepositAccount = it.isDefaultDeposit
            )
        }
}
