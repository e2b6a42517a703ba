/*
 * Formats limit strings as dollar amounts: "500" becomes "$500", or "$500 (text)" with a note.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.extension

internal fun String.prependCurrencySymbol(): String = "$$this"

internal fun String.showAsCurrentLimit(text: String): String = "$$this ($text)"
