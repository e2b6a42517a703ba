/*
 * Enum of three values: ALL, CREDIT and DEBIT.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category

enum class CreditDebitType {
    ALL,
    CREDIT,
    DEBIT
}
