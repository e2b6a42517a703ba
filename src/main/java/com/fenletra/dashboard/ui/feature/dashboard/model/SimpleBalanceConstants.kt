/*
 * String labels naming balance categories, declared const so each value is inlined at compile time
 * wherever it is referenced.
 */
package com.fenletra.dashboard.ui.feature.dashboard.model

object SimpleBalanceConstants {
    const val TRAVEL: String = "Travel"
    const val BUSINESS: String = "Business"
    const val INSURANCE: String = "Insurance"
    const val FOREIGN_CURRENCY: String = "Foreign Currency"
    const val SUPERANNUATION: String = "Superannuation"
    const val INVESTMENT: String = "Investment"
    const val TERM_DEPOSIT: String = "Term Deposit"
    const val HOME_LOAN: String = "Home Loan"
    const val PERSONAL_LOAN: String = "Personal Loan"
    const val CARDS: String = "Cards"
    const val SAVINGS: String = "Savings"
    const val GENERIC: String = "Generic"
}
