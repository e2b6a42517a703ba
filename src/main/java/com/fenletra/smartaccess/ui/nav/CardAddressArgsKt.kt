/*
 * Helpers for CardAddressArgs: per-word title casing, UTF-8 URL decoding of saved values, a check
 * that all five fields are filled, and conversion from Address.
 */
@file:JvmName("CardAddressArgsKt")

package com.fenletra.smartaccess.ui.nav

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.fenletra.netbank.business.productorigination.model.Address
import java.net.URLDecoder

/**
 * Splitting on single spaces keeps repeated spaces, so "NORTH  SYDNEY" becomes "North  Sydney".
 */
internal fun String.capitalize(): String {
    return split(" ").joinToString(" ") { str ->
        str.lowercase().capitalize(Locale.current)
    }
}

/**
 * A "+" decodes to a space, and a malformed "%" sequence throws IllegalArgumentException.
 */
internal fun String.decodeString(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

/**
 * Checks that every address field is non-empty
 */
fun CardAddressArgs.hasNonEmptyValues() : Boolean{
    return (
        this.addressLine.isNotEmpty() &&
        this.suburb.isNotEmpty() &&
        this.state.isNotEmpty() &&
        this.postCode.isNotEmpty() &&
        this.country.isNotEmpty())
}

/**
 * Null Address fields become empty strings, so hasNonEmptyValues then returns false.
 */
fun Address.toCardAddressArgs() : CardAddressArgs {
    return CardAddressArgs(
        addressLine = this.line1 ?: "",
        suburb = this.suburb ?: "",
        state = this.region  ?: "",
        postCode = this.postCode  ?: "",
        country = this.countryCode  ?: ""
    )
}
