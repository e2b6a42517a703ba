@file:JvmName("InputValidatorInvestmentAmountKt")

package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import kotlin.text.Regex

internal val acceptedCharacters: Set<Char> = "0123456789".toSet()

/**
 * Regular expression to verify the form of number.
 * This currently passes for:
 * - Any number of digits, 1-9,0 (cannot begin with 0)
 *
 * This is currently used to validate whitespace is not within the string
 */
internal val textRegex: Regex =
    Regex(pattern = "^[1-9](\\d*)$")

private const val EMPTY_STRING: String = ""
