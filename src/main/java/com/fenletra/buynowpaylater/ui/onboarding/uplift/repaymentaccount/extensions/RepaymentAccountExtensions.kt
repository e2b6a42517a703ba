/*
 * Builds the spoken accessibility description of a selectable account from string resources, and
 * spells out account numbers one character at a time.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel.AccountSelectableModel

const val LAST_DIGITS = 4

/**
 * Keeps only letters and digits, puts a space after each, and trims the trailing space, so "12-34"
 * becomes "1 2 3 4".
 */
fun String.convertAccountNumberToWord() = buildString {
    this@convertAccountNumberToWord.forEach { char ->
        if (char.isLetterOrDigit()) {
            append(char)
            append(" ")
        }
    }
}.trim()

/**
 * A string shorter than LAST_DIGITS comes back whole, so "12" stays "12".
 */
fun String.getLastDigits() = takeLast(LAST_DIGITS)

@Composable
fun String.isAccountNumberMasked(): Boolean {
    // This reads a string resource, so this function and its callers must run inside composition.
    val maskedSymbol = stringResource(R.string.buy_now_pay_later_account_masked_symbol)
    return contains(maskedSymbol, ignoreCase = true)
}

@Composable
fun AccountSelectableModel.toContentDescription() = buildString {
    // Include the account name
    append(
        stringResource(
            R.string.buy_now_pay_later_account_name_accessibility,
            accountName
        )
    )
    // Check if the account number is masked
    if (accountNumber.isAccountNumberMasked()) {
        // A masked number adds only its last LAST_DIGITS characters, and an unmasked number is
        // spelled out in full in the else branch.
        append(
            stringResource(
                R.string.buy_now_pay_later_account_masked_number_accessibility,
                accountNumber.getLastDigits().convertAccountNumberToWord()
            )
        )
    } else {
        append(
            stringResource(
                R.string.buy_now_pay_later_account_number_accessibility,
                accountNumber.convertAccountNumberToWord()
            )
        )
    }
    // Include the account balance
    append(
        stringResource(
            R.string.buy_now_pay_later_account_balance_accessibility,
            accountBalance
        )
    )
}
