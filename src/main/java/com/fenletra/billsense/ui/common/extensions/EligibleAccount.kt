/*
 * Keeps the first NUM_DISPLAY_DIGITS characters of the account number; a null number gives null.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.EligibleAccount

const val NUM_DISPLAY_DIGITS = 4

val EligibleAccount.shortenedEligibleAccountNumber: String?
    get() = this.accountNumber?.take(NUM_DISPLAY_DIGITS)
