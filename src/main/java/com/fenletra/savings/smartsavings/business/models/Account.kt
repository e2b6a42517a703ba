/*
 * Parcelable account model with two helpers that build display strings from its number fields.
 */
package com.fenletra.savings.smartsavings.business.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(
    val number: String,
    val bsb: String,
    val productCode: String,
    val productSubCode: String,
    val productName: String,
    val balance: String,
    val formattedNumber: String,
    val numberWithoutBsb: String,
    val salesProductId: String
) : Parcelable

fun Account.formattedAccountNumber(): String {
    // Falls back to the raw number when formattedNumber is empty or whitespace.
    return if (this.formattedNumber.isNullOrBlank()) this.number else this.formattedNumber
}

fun Account.getAccountNumberWithProductInfo(): String {
    // For example, codes "A" and "B" with number "123" give "A-B-123".
    return "${productCode}-${productSubCode}-${number}"
}
