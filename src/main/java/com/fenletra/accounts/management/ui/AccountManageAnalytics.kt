/*
 * Sends page-view and interaction analytics for the manage-account screen. Every event carries the
 * same section, page and sub-section values, so only the product code, the interaction name and
 * the direct-debit flag change between events. Callers pass one of the interaction constants below
 * to trackInteraction. The three page-tracking methods each wrap a TrackPageV2Dto and hand it to
 * the injected Analytics.
 */
package com.fenletra.accounts.management.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Section, page and sub-section are private, so every event from this class reports the same
 * location. Only the interaction names are visible to other files.
 */
private const val SECTION = "accounts-view"
private const val PAGE = "manage-account"
private const val SUB_SECTION = "account-details"
/**
 * Public interaction names that callers pass as the interaction argument of trackInteraction. Each
 * string is sent exactly as written, so changing one changes the value that the analytics side
 * receives.
 */
const val RATES_INFO = "rates-info"
const val INTERACTION_SPEND_CAP = "spend-cap"
const val INTERACTION_SPEND_LIMIT = "spend-limit"
const val CREDIT_LIMIT = "credit-limit"
const val STATEMENT_PREFERENCES = "statement-preferences"
const val BUY_NOW_PAY_LATER_CHANGE_REPAYMENT_ACCOUNT = "preferred-repayment-method"
const val AUTO_PAY = "autopay"
const val DELETE_GOAL = "delete-goal"
const val CHANGE_LOAN_REPAYMENT = "change-direct-debit-payments"
const val SETUP_DIRECT_DEBIT = "setup-direct-debit"
const val TAX_FILE_NUMBER = "tax-file-number"
const val MANAGE_ACCOUNT_AUTHORITIES = "manage-account-authorities"
const val TRANSACTION_NOTIFICATIONS = "transaction-notifications"
const val CALL_DIRECT_DEBIT_SETUP = "call-direct-debit-setup"
const val OVERDRAW_PREFERENCES = "overdraw-preferences"
const val CHANGE_REPAYMENT_ACCOUNT = "change-repayment-account"
const val VIEW_STATEMENTS = "view-statements"
const val PROOF_OF_BALANCE = "proof-of-balance"
const val INTEREST_TAX_SUMMARY = "interest-&-tax-summary"
const val PAYOUT_AND_CLOSE = "payout-and-close"
const val ACCOUNT_FEE_OPTIONS = "account-fee-options"
const val NICKNAME_HIDE_REORDER = "nickname-hide-reorder"
const val DISCHARGE = "discharge"
const val CONTACT_US = "contact-us"
const val MANAGE_CARD_SETTINGS = "manage-card-settings"
const val SPENDING_CAP = "spending-cap"
const val CLOSE_ACCOUNT = "close-account"
const val OVERDRAW_NOTIFICATIONS = "overdraw-notifications"
const val MANAGE_GOAL = "manage-goal"
const val CARD_IMAGE = "card-image"
const val SWITCH_CREDIT_CARD = "switch-credit-card"
const val SWITCH_DEBIT_CARD = "debit-card-upgrade-downgrade"
const val SURE_PAY_PLANS = "surepay-plans"
const val FENLETRA_ADVANCEPAY = "fenletra-advancepay"
const val LINK_OFFSET_ACCOUNT = "link-offset-accounts"
const val REFIX_YOUR_LOAN = "refix-your-loan"
const val FIND_BRANCH_REFINANCE = "find-branch-to-refinance"
const val SEE_PROPERTY_INFO = "see-property-info"
const val ESTIMATED_PAYOUT_FIGURE = "estimated-payout-figure"
const val FIX_SPLIT_LOAN = "fix-or-split-loan"
const val LINKED_CARD_SETTINGS = "linked-card-settings"
const val INCREASE_LOAN_AMOUNT = "increase-loan-amount"

class AccountManageAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * salesProductCode may be null and is forwarded unchanged as productId. The interaction should
     * be one of the constants above, but any string is sent as given.
     */
    fun trackInteraction(salesProductCode: String?, interaction: String) {
        analytics.trackInteractionV2(
                trackInteractionV2Dto = TrackInteractionV2Dto(
                        section = SECTION,
                        page = PAGE,
                        subSection = SUB_SECTION,
                        interaction = interaction,
                        productId = salesProductCode
                )
        )
    }

    fun trackManageAccountPage(salesProductCode: String?) {
        analytics.trackPageV2(
                trackPageV2Dto = TrackPageV2Dto(
                        section = SECTION,
                        page = PAGE,
                        subSection = SUB_SECTION,
                        productId = salesProductCode
                )
        )
    }

    /**
     * Maps the nullable flag to a string. true gives "direct-debit-setup-true" and false gives
     * "direct-debit-setup-false". A null flag leaves directDebitSetup null, because the let block
     * runs only on a non-null value.
     */
    fun trackManageAccountPageForLoanAccount(salesProductCode: String?, isDirectDebitSetup: Boolean?) {
        analytics.trackPageV2(
                trackPageV2Dto = TrackPageV2Dto(
                        section = SECTION,
                        page = PAGE,
                        subSection = SUB_SECTION,
                        productId = salesProductCode,
                        directDebitSetup = isDirectDebitSetup?.let {
                            if (it) "direct-debit-setup-true" else "direct-debit-setup-false"
                        }
                )
        )
    }

    /**
     * Builds exactly the same DTO as trackManageAccountPage, so the two entry points send
     * identical payloads.
     */
    fun trackManageAccountPageForSavingsAccount(salesProductCode: String?) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                productId = salesProductCode
            )
        )
    }
}
