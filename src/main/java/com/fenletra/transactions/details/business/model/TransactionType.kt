/*
 * Converts a nullable string into a transaction type, matching constant names regardless of case
 * and returning UNKNOWN otherwise.
 */
package com.fenletra.transactions.details.business.model

import java.util.Locale

/**
 * Type of Transaction.
 *
 */
enum class TransactionType {

    BILL_PAYMENT,
    CASH,
    FEE,
    INTEREST,
    OTHER,
    PURCHASE,
    PURCHASE_AND_CASH,
    TRANSFER,
    PAYMENT,
    REFUND,
    DIRECT_DEBIT,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): TransactionType {
            return if (value != null) {
                // A failed valueOf lookup, such as "purchase-cash", is caught and becomes UNKNOWN.
                runCatching { TransactionType.valueOf(value.uppercase(Locale.ROOT)) }
                    .getOrDefault(UNKNOWN)
            } else {
                UNKNOWN
            }
        }
    }
}
