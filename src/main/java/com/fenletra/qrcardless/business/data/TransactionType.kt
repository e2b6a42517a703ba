/*
 * Transaction direction, each constant carrying a one-letter code as value.
 */
package com.fenletra.qrcardless.business.data

enum class TransactionType(val value: String) {
    DEPOSIT("D"),
    WITHDRAWAL("W")
}
