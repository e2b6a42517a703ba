/*
 * Sends user preferences analytics through the older builder-based trackPage and trackInteraction
 * calls under the myspend section. Every interaction is recorded on the aggregate-preferences page
 * with the fixed product id, and only the interaction name varies. Account selection does not
 * report individual accounts. It summarises, for the chosen account type, whether all, none or
 * some of its accounts are included.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics

import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

// Section
private const val SECTION_MYSPEND = "myspend"

// Pages
private const val PAGE_USER_PREFERENCES = "aggregate-preferences"
private const val PAGE_USER_PREFERENCES_ERROR = "aggregate-preferences-error"

// Interactions
private const val INTERACTION_TRANSACTIONAL_PAGE_SELECTED = "transactional"
private const val INTERACTION_SAVINGS_PAGE_SELECTED = "savings"

private const val INTERACTION_TRANSACTIONAL_ALL_ON = "all-transactional-account-on"
private const val INTERACTION_TRANSACTIONAL_ALL_OFF = "all-transactional-account-off"
private const val INTERACTION_TRANSACTIONAL_PARTIALLY_ON = "partial-transactional-account-on"
private const val INTERACTION_SAVINGS_ALL_ON = "all-savings-account-on"
private const val INTERACTION_SAVINGS_ALL_OFF = "all-savings-account-off"
private const val INTERACTION_SAVINGS_PARTIALLY_ON = "partial-savings-account-on"

// ProductId
private const val AGGREGATE_MYSPEND_PRODUCT_ID = "FE026"

internal class UserPreferencesLegacyAnalytics @Inject constructor(
    private val analytics: Analytics,
) : UserPreferencesAnalytics {

    override fun trackPage() {
        analytics.trackPage(
            pageDto(
                pageName = PAGE_USER_PREFERENCES,
            )
        )
    }

    override fun trackPageFailed() {
        analytics.trackPage(
            pageDto(
                pageName = PAGE_USER_PREFERENCES_ERROR,
            )
        )
    }

    /**
     * The chosen tab is reported only as the interaction name; the page stays the preferences
     * page.
     */
    override fun trackTabSelection(accountType: AccountType) {
        analytics.trackInteraction(
            interactionDto(
                when (accountType) {
                    AccountType.SAVINGS -> INTERACTION_SAVINGS_PAGE_SELECTED
                    AccountType.TRANSACTIONAL -> INTERACTION_TRANSACTIONAL_PAGE_SELECTED
                }
            )
        )
    }

    override fun trackAccountSelection(
        accountType: AccountType,
        accountList: List<Pair<AccountItem, AccountType>>
    ) {
        // Each branch counts only accounts of its own type, so accounts of the other type in the
        // list never affect the result.
        when (accountType) {
            AccountType.SAVINGS -> {
                trackSavingsAccountPreferences(accountList)
            }
            AccountType.TRANSACTIONAL -> {
                trackTransactionalAccountPreferences(accountList)
            }
        }
    }

    /**
     * An include of null is counted as neither selected nor deselected. With 2 selected and 0
     * deselected the result is all-on; 0 and 3 gives all-off; 1 and 2 gives partially-on.
     */
    private fun trackSavingsAccountPreferences(prefs: List<Pair<AccountItem, AccountType>>) {
        val numberOfAccountsSelected =
            prefs.count { it.first.include == true && it.second == AccountType.SAVINGS }
        val numberOfAccountsDeselected =
            prefs.count { it.first.include == false && it.second == AccountType.SAVINGS }
        // Without this return, two zero counts would match the first branch and report all-on for
        // a type with no counted accounts.
        if (numberOfAccountsSelected == 0 && numberOfAccountsDeselected == 0) return
        analytics.trackInteraction(
            interactionDto(
                when {
                    numberOfAccountsDeselected == 0 -> INTERACTION_SAVINGS_ALL_ON
                    numberOfAccountsSelected == 0 -> INTERACTION_SAVINGS_ALL_OFF
                    else -> INTERACTION_SAVINGS_PARTIALLY_ON
                }
            )
        )
    }

    /**
     * Same counting and outcomes as the savings version, restricted to transactional accounts; a
     * list holding only savings accounts sends nothing.
     */
    private fun trackTransactionalAccountPreferences(
        prefs: List<Pair<AccountItem, AccountType>>
    ) {
        val numberOfAccountsSelected =
            prefs.count { it.first.include == true && it.second == AccountType.TRANSACTIONAL }
        val numberOfAccountsDeselected =
            prefs.count { it.first.include == false && it.second == AccountType.TRANSACTIONAL }
        if (numberOfAccountsSelected == 0 && numberOfAccountsDeselected == 0) return
        analytics.trackInteraction(
            interactionDto(
                when {
                    numberOfAccountsDeselected == 0 -> INTERACTION_TRANSACTIONAL_ALL_ON
                    numberOfAccountsSelected == 0 -> INTERACTION_TRANSACTIONAL_ALL_OFF
                    else -> INTERACTION_TRANSACTIONAL_PARTIALLY_ON
                }
            )
        )
    }

    /**
     * The page name is fixed here, unlike pageDto, which takes it as a parameter.
     */
    private fun interactionDto(interaction: String) =
        TrackInteractionDto.Builder()
            .section(SECTION_MYSPEND)
            .productId(AGGREGATE_MYSPEND_PRODUCT_ID)
            .pageName(PAGE_USER_PREFERENCES)
            .interaction(interaction)
            .build()

    /**
     * Used for both the normal and the error page views, which differ only in page name.
     */
    private fun pageDto(pageName: String) =
        TrackPageDto.Builder()
            .section(SECTION_MYSPEND)
            .productId(AGGREGATE_MYSPEND_PRODUCT_ID)
            .pageName(pageName)
            .build()
}
