package com.fenletra.netbank.ui.commsec.util

import com.fenletra.netbank.ui.commsec.model.AccountInfo

/**
 * No account info reads as one whose number, hash and product codes are all empty.
 */
fun AccountInfo?.orEmpty(): AccountInfo = this ?: AccountInfo(
    accountNumber = "",
    accountNumberHash = "",
    productCode = "",
    productSubCode = "",
)
