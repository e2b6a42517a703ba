/*
 * A money value: a Double amount with a currency that defaults to AUD, which JvmOverloads also
 * offers Java callers as a one-argument constructor; it can be parcelled and Java-serialized.
 */
package com.fenletra.business.dto

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyAmount @JvmOverloads constructor(
    val amount: Double,
    val currency: Currency = Currency.AUD
) : Serializable, Parcelable {

    // override basic equals function to ignore -0.0 == +0.0 case.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyAmount) {
            return false
        }
        if (this.amount.compareTo(other.amount) != 0) return false
        return this.currency == other.currency
    }

    // override basic hashCode function to ignore -0.0 == +0.0 case.
    override fun hashCode(): Int {
        var result = amount.hashCode()
        // Combines the same two fields equals checks, amount first, as 31 times the amount hash
        // plus the currency hash.
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the currency's text, a space, then the amount's plain Double text, so 12.5
        // appears as 12.5.
        return String.format("%s %s", currency.toString(), amount)
    }
}
