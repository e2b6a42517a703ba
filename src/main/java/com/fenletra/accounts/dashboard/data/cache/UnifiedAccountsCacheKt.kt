/*
 * Builds a copy of an accounts summary in which card and travel money accounts have their numbers
 * masked before the summary is persisted. Other accounts and the rest of the summary are carried
 * over unchanged.
 */
@file:JvmName("UnifiedAccountsCacheKt")

package com.fenletra.accounts.dashboard.data.cache

import com.fenletra.accounts.dashboard.data.AccountsUtils
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.netbank.domain.Account

/**
 * Sensitive accounts details masking logic
 */
fun maskAccountNumbers(accountsSummary: AccountsSummary): AccountsSummary {
    // A null accounts list stays null in the returned copy.
    val maskedAccounts = accountsSummary.accounts?.map {
        it.maskAccount()
    }
    return accountsSummary.copy(accounts = maskedAccounts)
}

private fun Account.maskAccount(): Account {
    // An account is masked only if its IsCard or IsTravelMoney flag is true; otherwise the same
    // instance is returned.
    return if (shouldMaskAccount(this)) {
        // A null formatted masked number becomes an empty string, and values is a new map built
        // from extraProperties plus two boolean markers.
        copy(
            accountNumber = AccountsUtils.maskAccountNumber(accountNumber),
            accountNumberWithoutBsb = AccountsUtils.maskAccountNumber(accountNumberWithoutBsb),
            formattedMaskedAccountNumber = formattedMaskedAccountNumber.orEmpty(),
            tmcNumbers = maskTmcNumbers(tmcNumbers),
            values = HashMap(extraProperties).apply {
                put("DisableCachedTransfer", true)
                put("WhetherNumberMasked", true)
            },
        )
    } else {
        this
    }
}

private fun shouldMaskAccount(account: Account): Boolean {
    return account.getBoolValue("IsCard") ||
        account.getBoolValue("IsTravelMoney")
}

private fun maskTmcNumbers(travelMoneyCardNumbers: List<String>?): List<String>? {
    // Where masking gives null for a number, that number is kept as it was.
    return travelMoneyCardNumbers?.map { travelMoneyCardNumber ->
        AccountsUtils.maskAccountNumber(travelMoneyCardNumber) ?: travelMoneyCardNumber
    }
}

/**
 * Storage key shared by the cache's load in init and its write in saveAccountSummary.
 */
internal const val DATA_KEY_ACCOUNTS_SUMMARY = "unified_accounts_cache-account_summary"
