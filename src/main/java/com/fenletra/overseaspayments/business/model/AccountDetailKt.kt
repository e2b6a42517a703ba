@file:JvmName("AccountDetailKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.business.Format

import timber.log.Timber

/**
 * [CurrencyAmount] extension to handle formatting
 */
fun CurrencyAmount.getCurrencyString(): String {
    // Non-AUD amounts are formatted with their own currency code. AUD goes through the app-wide
    // currency formatter.
    return if (Currency.AUD.code() != currency.code()) {
        CurrencyFormatter.builder().currencyCode(currency.code())
            .build().format(amount)
    } else {
        // Throws a NullPointerException if the formatter returns null. This is not caught by the
        // IllegalStateException handler below.
        Format.formatCurrency(amount)!!
    }
}

/**
 * [AccountSummary] extension to map data to [AccountDetail]
 */
fun AccountSummary.mapToAccountDetail(): AccountDetail? = try {
    // Only the first available-funds and balance entries are used. The currency code comes from
    // available funds, not from balances.
    AccountDetail(
        name = name.requireNotNullOrEmpty(),
        accountNumber = accountNumber,
        formattedAccountNumber = (formattedAccountNumbers.firstOrNull() ?: accountNumber).requireNotNullOrEmpty(),
        availableAmount = availableFunds.firstOrNull()?.getCurrencyString().requireNotNullOrEmpty(),
        balanceAmount = balances.firstOrNull()?.getCurrencyString().requireNotNullOrEmpty(),
        productCode = productCode.requireNotNullOrEmpty(),
        productSubCode = productSubCode.requireNotNullOrEmpty(),
        currencyCode = availableFunds.firstOrNull()?.currency?.code().requireNotNullOrEmpty(),
        isDefaultDepositAccount = AccountType.DEFAULT_DEPOSIT_ACCOUNT in accountTypes,
        // This formatted account number marks the account as non-individual
        isNonIndividualAccount = "062-370 4377 3937" in formattedAccountNumbers
    )
} catch (e: IllegalStateException) {
    /**
     * A required value that is null or empty makes the mapping fail,
     * in which case no [AccountDetail] is returned.
     */
    Timber.e(e)
    // Callers must handle null, which means this account could not be mapped and is not shown.
    null
}

/**
 * An empty string fails the same way as null, so a blank required field rejects the whole account.
 */
private fun String?.requireNotNullOrEmpty(): String = if (isNullOrEmpty()) throw IllegalStateException() else this
