/*
 * Builds display strings for settlement accounts. It joins a formatted BSB and account number with
 * a space, and it prefixes a formatted amount with its currency's symbol.
 */
@file:JvmName("SettlementAccountsExtensionKt")

package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.business.dto.Currency
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.netbank.business.investmenttradingorigination.model.AccountBalance
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload

fun Payload.getFormattedAccountNumber(): String {
    val bsb = ValueFormatterBsb.finalFormattedValue(bsb)
    val accountNumber = ValueFormatterAccountNumber.finalFormattedValue(accountNumber)
    return "$bsb $accountNumber"
}

fun AccountBalance.getFormattedAmount(): String {
    // An unknown currency code, where fromCode yields null, falls back to the AUD symbol.
    val currencySymbol = (Currency.fromCode(currency) ?: Currency.AUD).symbol()
    // Any "$" in the formatter's output is removed, so only the currency symbol from the line
    // above leads the result.
    val amountSymbol = ValueFormatterAmount.finalFormattedValue(amount).replace("$", "")
    return "$currencySymbol$amountSymbol"
}
