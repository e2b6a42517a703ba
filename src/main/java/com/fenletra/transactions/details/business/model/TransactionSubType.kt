/*
 * Turns a nullable string into a transaction sub-type by case-insensitive name match, using
 * UNKNOWN for null or unrecognised input.
 */
package com.fenletra.transactions.details.business.model

import java.util.Locale

/**
 * Sub-Type of Transaction.
 *
 */
enum class TransactionSubType {

    CREDIT_TRANSFER_FROM_OWN_ACC,
    DEBIT_TRANSFER_TO_OWN_ACC,
    CREDIT_PAY_FROM_CBA_ACC,
    CREDIT_PAY_FROM_OFI_ACC,
    DEBIT_PAY_TO_CBA_ACC,
    DEBIT_PAY_TO_OFI_ACC,
    DEBIT_PAY_TO_MOBILE,
    NPP_DEBIT_TRANSFER,
    NPP_CREDIT_TRANSFER,
    MPS_DEBIT,
    OVERDRAW_FEE,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): TransactionSubType {
            return if (value != null) {
                // Only an exact name after uppercasing matches, so "mps_debit" gives MPS_DEBIT
                // while "mps debit" gives UNKNOWN.
                runCatching { valueOf(value.uppercase(Locale.ROOT)) }
                    .getOrDefault(UNKNOWN)
            } else {
                UNKNOWN
            }
        }
    }
}
