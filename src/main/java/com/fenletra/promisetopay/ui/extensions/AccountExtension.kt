package com.fenletra.promisetopay.ui.extensions

import com.fenletra.netbank.domain.Account

/** This extension gets the account product Id string from the product code. */
fun Account.getProductIdString() = when {
    // Any product code other than these two, including an empty one, maps to the credit card id.
    this.productCode.contentEquals("LAH") -> "OHL4000000000000,;FE048"
    this.productCode.contentEquals("PLA") -> "PL8000000000001,;FE048"
    else -> "CC0000000000000,;FE048"
}
