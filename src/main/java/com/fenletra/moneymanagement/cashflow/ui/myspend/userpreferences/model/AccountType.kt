/*
 * Tags preferences list rows as belonging to transactional or savings accounts.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model

enum class AccountType {
    TRANSACTIONAL,
    SAVINGS
}
