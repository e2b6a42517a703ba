/*
 * Shared limits and patterns for this package's validators. DATE_FORMAT_PATTERN gives the
 * slash-separated day, month, year order that isValidDateOfBirth splits on.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import java.time.LocalDate

internal const val VALID_NAME_CHARACTER_REGEX = "[a-zA-Z\\s-']+"
internal const val MIN_MIDDLE_NAME_CHARACTER_LENGTH = 1
internal const val MAX_NAME_CHARACTER = 30
internal const val DATE_FORMAT_PATTERN = "dd/MM/yyyy"

internal const val MIN_AGE_LIMIT = 14
internal const val MAX_AGE_LIMIT = 105

internal val year1900: LocalDate = LocalDate.of(1900, 1, 1)
