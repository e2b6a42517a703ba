/*
 * Implements the app-wide cash-flow navigation interface by delegating to other modules'
 * navigators and helpers. Intent creation is forwarded to the monthly-summary navigator, the
 * change-category navigator or the outbound helper. User preferences is the exception: its intent
 * is built directly from the stored application context. Category screens receive a LaunchParams
 * object, and two private mappers translate this module's launch-mode and debit/credit values
 * one-to-one.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.details.business.api.accountIdentifier
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view.UserPreferencesActivity
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav

internal class CashFlowNavImpl(
    private val appContext: Context,
    private val changeCategoryNav: ChangeCategoryNav,
    private val monthlySummaryNav: MonthlySummaryNav,
    private val cashFlowOutbound: CashFlowOutbound
) : CashFlowNav {
    override fun createMonthlySummaryIntent(): Intent {
        return monthlySummaryNav.createMonthlySummaryIntent()
    }

    /**
     * Derives the product id from the account's product code and subcode, using the same helper as
     * createSelectCategoryIntent.
     */
    override fun getAccountProductId(account: Account): String {
        return getOmnitureAccountProductId(
            account.productCode,
            account.productSubCode
        )
    }

    override fun createChangeCategoryIntent(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: CashFlowNav.DebitCredit,
        productId: String?,
        launchMode: CashFlowNav.LaunchMode
    ): Intent {
        // The navigator's result is asserted non-null, so a null intent throws
        // NullPointerException here instead of reaching the caller.
        return changeCategoryNav.createChangeCategoryIntent(
            ChangeCategoryNav.LaunchParams(
                accountIdentifier = accountId,
                transactionIdentifier = transactionId,
                transactionStatus = transactionStatus,
                categoryName = categoryIdentifier,
                launchMode = launchMode.mapLaunchMode(),
                debitCredit = debitCredit.mapDebitCredit(),
                productId = productId
            )
        )!!
    }

    override fun getSelectedCategoryIdResultKey(): String {
        return "ResultKey.CATEGORY_IDENTIFIER"
    }

    override fun getSelectedCategoryNameResultKey(): String {
        return "ResultKey.CATEGORY_DISPLAY_NAME"
    }

    override fun createAccountPreferencesIntent(): Intent {
        return cashFlowOutbound.createAccountPreferencesIntent()
    }

    override fun createUserPreferencesIntent(): Intent {
        return UserPreferencesActivity.createIntent(appContext)
    }

    /**
     * Resolves the category by its name and returns that category's analytics name.
     */
    override fun getCategoryOmnitureName(category: String): String {
        return Category.fromName(category).omnitureName
    }

    /**
     * Opens the category screen in SELECTOR mode with only the account, product id and current
     * category name. Transaction fields and debit/credit are left to the LaunchParams defaults.
     */
    override fun createSelectCategoryIntent(account: Account, selectedCategoryName: CharSequence): Intent {
        return changeCategoryNav.createChangeCategoryIntent(
            ChangeCategoryNav.LaunchParams(
                accountIdentifier = account.accountIdentifier,
                productId = getOmnitureAccountProductId(account.productCode, account.productSubCode),
                categoryName = selectedCategoryName.toString(),
                launchMode = ChangeCategoryNav.Constants.LaunchMode.SELECTOR
            )
        )!!
    }

    /**
     * This when has no else branch, so adding a CashFlowNav.LaunchMode constant stops compilation
     * until it is mapped here.
     */
    private fun CashFlowNav.LaunchMode.mapLaunchMode(): ChangeCategoryNav.Constants.LaunchMode = when (this) {
        CashFlowNav.LaunchMode.NORMAL -> ChangeCategoryNav.Constants.LaunchMode.NORMAL
        CashFlowNav.LaunchMode.SELECTOR -> ChangeCategoryNav.Constants.LaunchMode.SELECTOR
        CashFlowNav.LaunchMode.QUICK_CATEGORISATION -> ChangeCategoryNav.Constants.LaunchMode.QUICK_CATEGORISATION
    }

    /**
     * The same exhaustive one-to-one translation for debit/credit, including NOT_GIVEN.
     */
    private fun CashFlowNav.DebitCredit.mapDebitCredit(): ChangeCategoryNav.Constants.DebitCredit = when (this) {
        CashFlowNav.DebitCredit.DEBIT -> ChangeCategoryNav.Constants.DebitCredit.DEBIT
        CashFlowNav.DebitCredit.CREDIT -> ChangeCategoryNav.Constants.DebitCredit.CREDIT
        CashFlowNav.DebitCredit.NOT_GIVEN -> ChangeCategoryNav.Constants.DebitCredit.NOT_GIVEN
    }
}
