/*
 * Internal integer status codes 0 to 3, visible only within this module.
 */
@file:JvmName("LoyaltyCardKt")

package com.fenletra.loyaltycards.model

internal const val STATUS_OK = 0
internal const val STATUS_TO_BE_ADDED = 1
internal const val STATUS_TO_BE_UPDATED = 2
internal const val STATUS_TO_BE_REMOVED = 3
