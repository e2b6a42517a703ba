package com.fenletra.repository.cards

/**
 * These shared defaults describe a weekly spend limit; DEFAULT_AMOUNT is a string, not a number.
 */
internal const val LIMIT_FREQUENCY_WEEKLY = "weekly"

internal const val LIMIT_TYPE_SPEND = "Spend Limit"

internal const val DEFAULT_AMOUNT = "0"
