package com.fenletra.extension

/**
 * The last four characters of a card number, compared against the digits a customer enters or a
 * wallet reports; a shorter string is returned whole.
 */
fun String.last4Digits(): String = takeLast(4)
