/*
 * Maps a nullable string onto a transaction status, ignoring case and falling back to UNKNOWN.
 */
package com.fenletra.transactions.details.business.model

import java.util.Locale

/**
 * A model class representing the status of a transaction.
 *
 */
enum class TransactionStatus {
    PENDING, CLEARED, UNKNOWN;

    companion object {
        fun fromValue(value: String?): TransactionStatus {
            return if (value != null) {
                // Uppercasing with Locale.ROOT makes "pending" match PENDING; an unmatched name
                // throws and yields UNKNOWN.
                runCatching { valueOf(value.uppercase(Locale.ROOT)) }
                    .getOrDefault(UNKNOWN)
            } else {
                UNKNOWN
            }
        }
    }
}
