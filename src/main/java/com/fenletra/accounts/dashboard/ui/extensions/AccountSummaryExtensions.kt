/*
 * Formats an AccountSummary's account numbers for display, cutting them down to their last digits
 * when NetBank masking is on, and tests for one product code and sub-code pairing.
 */
package com.fenletra.accounts.dashboard.ui.extensions

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.netbank.domain.constants.ProductSubCode

internal val AccountSummary.accountNumbers: List<String>
    get() {
        return if (isNetBankMasked.not()) {
            formattedAccountNumbers
        } else {
            shortenedAccountNumbers
        }
    }

/**
 * Replaces every asterisk, so "**** 5678" becomes "···· 5678".
 */
internal val String.withMiddleDot: String
    get() {
        return replace('*', '·')
    }

/**
 * Example: "06 2000 1234 5678" gives "**** 5678"; a string shorter than four characters is kept
 * whole after the prefix.
 */
internal val AccountSummary.shortenedAccountNumbers: List<String>
    get() {
        return formattedAccountNumbers.map { accountNumber ->
            "$SHORTENED_CHARS ${accountNumber.takeLast(NUM_DISPLAY_DIGITS)}"
        }
    }

internal fun AccountSummary.isCorporateCreditCard(): Boolean {
    return productCode == ProductCode.MCB.code && productSubCode == ProductSubCode.Code06.code
}

internal const val NUM_DISPLAY_DIGITS = 4

internal const val SHORTENED_CHARS = "****"
