/*
 * Sends user preferences analytics through the V2 tracking calls under the cash-flow section. Page
 * and tab events use fixed names. Account selection builds a product id string from the included
 * accounts of the chosen type, looking up each account's sales product code in the accounts model.
 * Both private builders fill in the section and default to the aggregate product id.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

// Section
private const val SECTION_CASHFLOW = "cash-flow-view"

// Subsection
private const val SUBSECTION = "account-settings"

// Pages
private const val PAGE_ACCOUNTS_SETTINGS = "account-settings"
private const val PAGE_ACCOUNTS_SETTINGS_ERROR = "accounts-settings-error"
private const val PAGE_SAVINGS_ACCOUNTS = "savings"
private const val PAGE_TRANSACTIONAL_ACCOUNTS = "income-spend-invest"

// Interactions
private const val INTERACTION_SELECT_ACCOUNTS = "select-account"
private const val INTERACTION_SAVINGS_ACCOUNTS = "savings"
private const val INTERACTION_TRANSACTIONAL_ACCOUNTS = "income-spend-invest"

// ProductId
private const val AGGREGATE_CASHFLOW_PRODUCT_ID = "FE026"

internal class UserPreferencesAnalyticsImpl @Inject constructor(
    private val accountsModel: AccountsModel,
    private val analytics: Analytics,
) : UserPreferencesAnalytics {

    override fun trackPage() {
        analytics.trackPageV2(
            pageDto(
                pageName = PAGE_ACCOUNTS_SETTINGS,
            )
        )
    }

    override fun trackPageFailed() {
        analytics.trackPageV2(
            pageDto(
                pageName = PAGE_ACCOUNTS_SETTINGS_ERROR,
            )
        )
    }

    /**
     * The tab name is sent as the interaction on the account-settings page.
     */
    override fun trackTabSelection(accountType: AccountType) {
        val tabName = when (accountType) {
            AccountType.SAVINGS -> PAGE_SAVINGS_ACCOUNTS
            AccountType.TRANSACTIONAL -> PAGE_TRANSACTIONAL_ACCOUNTS
        }
        analytics.trackInteractionV2(
            interactionDto(
                pageName = PAGE_ACCOUNTS_SETTINGS,
                interaction = tabName
            )
        )
    }

    override fun trackAccountSelection(
        accountType: AccountType,
        accountList: List<Pair<AccountItem, AccountType>>
    ) {
        // Keeps accounts of the given type whose include flag is true (null counts as excluded),
        // skipping any whose number finds no account or no sales product code. joinToString uses
        // its default ", " separator, so codes A and B give ";A, ;B" and the final string is the
        // aggregate id followed by ", ;A, ;B"; with no codes it ends in ", ".
        val indexedProductCodes = accountList
            .filter { it.second == accountType }
            .map { it.first }
            .filter { it.include ?: false }
            .mapNotNull {
                accountsModel.getAccountByNumber(it.number)?.salesProductCode
            }
            .joinToString { ";$it" }
            .let { "$AGGREGATE_CASHFLOW_PRODUCT_ID, $it" }

        // Here the tab name becomes the page, and the interaction is select-account under the
        // account-settings subsection.
        val pageName = when (accountType) {
            AccountType.SAVINGS -> INTERACTION_SAVINGS_ACCOUNTS
            AccountType.TRANSACTIONAL -> INTERACTION_TRANSACTIONAL_ACCOUNTS
        }

        analytics.trackInteractionV2(
            interactionDto(
                pageName = pageName,
                interaction = INTERACTION_SELECT_ACCOUNTS,
                subSection = SUBSECTION,
                productId = indexedProductCodes,
            )
        )
    }

    /**
     * subSection stays null and productId is the aggregate id unless a caller passes them.
     */
    private fun interactionDto(
        pageName: String,
        subSection: String? = null,
        interaction: String,
        productId: String = AGGREGATE_CASHFLOW_PRODUCT_ID,
    ) = TrackInteractionV2Dto(
        section = SECTION_CASHFLOW,
        page = pageName,
        subSection = subSection,
        productId = productId,
        interaction = interaction,
    )

    private fun pageDto(
        pageName: String,
    ) = TrackPageV2Dto(
        section = SECTION_CASHFLOW,
        productId = AGGREGATE_CASHFLOW_PRODUCT_ID,
        page = pageName,
    )
}
