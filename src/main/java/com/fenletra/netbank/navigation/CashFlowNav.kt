/*
 * Declares Intent factories for changing and selecting transaction categories and for the cash
 * flow summary and preference screens. It also declares lookups for result keys and account
 * product ids, along with the LaunchMode and DebitCredit enums that the change-category factory
 * takes.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface CashFlowNav {
    fun createChangeCategoryIntent(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: DebitCredit,
        productId: String? = null,
        launchMode: LaunchMode = LaunchMode.NORMAL
    ): Intent

    fun createSelectCategoryIntent(
        account: Account,
        selectedCategoryName: CharSequence
    ): Intent

    fun createMonthlySummaryIntent(): Intent
    fun createUserPreferencesIntent(): Intent
    fun createAccountPreferencesIntent(): Intent

    fun getSelectedCategoryNameResultKey(): String
    fun getSelectedCategoryIdResultKey(): String
    fun getAccountProductId(account: Account): String

    fun getCategoryOmnitureName(category: String): String

    enum class LaunchMode {
        NORMAL,
        SELECTOR,
        QUICK_CATEGORISATION
    }

    enum class DebitCredit {
        DEBIT,
        CREDIT,
        NOT_GIVEN;

        companion object {
            /**
             * Only a strictly positive amount counts as CREDIT. Zero, negatives and NaN fall
             * through to DEBIT, and only null gives NOT_GIVEN. For example, 0.0 gives DEBIT and
             * 12.5 gives CREDIT.
             */
            fun fromAmount(amount: Double?): DebitCredit =
                when {
                    amount == null -> NOT_GIVEN
                    amount > 0 -> CREDIT
                    else -> DEBIT
                }
        }
    }
}
