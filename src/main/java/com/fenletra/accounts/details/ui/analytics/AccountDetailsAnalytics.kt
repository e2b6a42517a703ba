/*
 * Builds analytics page-view and interaction events for the account details screen and hands each
 * one to the injected Analytics tracker. Every event carries the same section, and most use the
 * account-details page name. The page-view methods differ by account type in which extra fields
 * they fill, such as spend/repay strings, offer details or direct-debit status. Repayment
 * statement types map to short string values, and spending-insight values come from extension
 * functions on the list item. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.fenletra.accounts.details.ui.analytics

import javax.inject.Inject
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.business.api.model.StatementType
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.getSpendingInsightsImpressionValue
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.getSpendingInsightsInteractionValue
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

import java.util.Locale

/**
 * Holds no state apart from the injected tracker. Each public method sends exactly one event,
 * except trackSpendingInsightsInteraction, which may send none.
 */
internal class AccountDetailsAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Picks the repayment part of the credit card spendRepay string from the statement type. Types
     * not listed here fall to an empty string.
     */
    private fun getRepaymentSummaryImpressionValue(statement: Statement): String {
        return when (statement.statementType) {
            StatementType.General -> IMPRESSION_REPAYMENT_GENERAL_VALUE
            StatementType.Due -> IMPRESSION_REPAYMENT_DUE_VALUE
            StatementType.OverDue -> IMPRESSION_REPAYMENT_OVERDUE_VALUE
            StatementType.FullyPaid -> IMPRESSION_REPAYMENT_FULLY_PAID_VALUE
            StatementType.NothingToPay -> IMPRESSION_REPAYMENT_NOTHING_TO_PAY_VALUE
            StatementType.NoStatementInfo -> IMPRESSION_REPAYMENT_ERROR_VALUE
            StatementType.Error -> IMPRESSION_REPAYMENT_NOT_AVAILABLE_VALUE
            else -> ""
        }
    }

    /**
     * Sends the page view for a credit card account. Here spendRepay joins the spending-insights
     * impression value and the repayment value with a comma.
     */
    fun trackAccountDetailsPageForCreditCard(
        salesProductCode: String?,
        statement: Statement,
        spendingInsightsListItem: AccountDetailListItem,
    ) {
        // For a Due statement the repayment half is repay-due, so spendRepay reads as the insights
        // value followed by ,repay-due. If the repayment value is empty, the string ends with a
        // bare comma.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                spendRepay =
                    spendingInsightsListItem.getSpendingInsightsImpressionValue() +
                            ",${getRepaymentSummaryImpressionValue(statement)}",
                productId = salesProductCode
            )
        )
    }

    /**
     * Page view for an essential super account. Context data is passed through as given and
     * defaults to an empty map.
     */
    fun trackAccountDetailsPageForEssentialSuperAccount(
        salesProductCode: String?,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductCode,
                contextData = contextData
            )
        )
    }

    /**
     * Home loan page view. A non-null targeted offer turns it into an offer impression with offer
     * location, name and experience fields; otherwise only direct-debit status and product are
     * sent.
     */
    fun trackAccountDetailsPageForHomeLoanAccount(
        salesProductCode: String?,
        isNonDirectDebit: Boolean?,
        targetedOffer: TargetedOffer?
    ) {
        // The offer name joins campaign, HomeLoan and offer with hyphens, so campaign C1 and offer
        // O2 give C1-HomeLoan-O2. A null part becomes empty, leaving for example -HomeLoan-O2.
        if (targetedOffer != null) {
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION,
                    page = PAGE,
                    interactionType = OFFER_IMPRESSION,
                    offerLocation = HOME_LOAN_OFFER_LOCATION,
                    offerName = "${targetedOffer.campaign.orEmpty()}-$HOME_LOAN-${targetedOffer.offer.orEmpty()}",
                    offerExperienceName = OFFER_EXPERIENCE,
                    directDebitSetup = isNonDirectDebit?.let {
                        // This flag is negative: true means no direct debit, so it maps to
                        // direct-debit-setup-false. A null flag leaves the field null.
                        if (isNonDirectDebit) {
                            "direct-debit-setup-false"
                        } else {
                            "direct-debit-setup-true"
                        }
                    },
                    productId = salesProductCode
                )
            )
        } else {
            // Same direct-debit mapping as the offer branch, without any offer fields.
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION,
                    page = PAGE,
                    directDebitSetup = isNonDirectDebit?.let {
                        if (isNonDirectDebit) {
                            "direct-debit-setup-false"
                        } else {
                            "direct-debit-setup-true"
                        }
                    },
                    productId = salesProductCode
                )
            )
        }
    }

    /**
     * Unlike the home loan method, this flag is positive: true maps to direct-debit-setup-true,
     * and null leaves the field null.
     */
    fun trackAccountDetailsPageForPersonalLoanAccount(
        salesProductCode: String?,
        isDirectDebitSetup: Boolean?,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductCode,
                directDebitSetup = isDirectDebitSetup?.let {
                    if (it) {
                        "direct-debit-setup-true"
                    } else {
                        "direct-debit-setup-false"
                    }
                }
            )
        )
    }

    /**
     * Savings page view. isFallback switches the page name from the normal account details page to
     * the fallback page.
     */
    fun trackAccountDetailsPageForSavingsAccount(
        salesProductCode: String?,
        isFallback: Boolean,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = if (isFallback) PAGE_FALLBACK else PAGE,
                productId = salesProductCode
            )
        )
    }

    /**
     * Page view for a transaction account with spending categories. Here spendRepay holds only the
     * insights impression value, with no repayment part.
     */
    fun trackAccountDetailsPageForTransactionAccountWithCategory(
        salesProductCode: String?,
        spendingInsightsListItem: AccountDetailListItem
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductCode,
                spendRepay = spendingInsightsListItem.getSpendingInsightsImpressionValue()
            )
        )
    }

    fun trackAccountDetailsPageForTransactionAccountWithoutCategory(
        salesProductCode: String?
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductCode
            )
        )
    }

    /**
     * Page view for the overdraft tile. The caller picks the sub-section, and context data
     * defaults to an empty map.
     */
    fun trackAccountDetailsPageOverdraftTile(
        subSection: String,
        salesProductCode: String?,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                subSection = subSection,
                page = PAGE,
                productId = salesProductCode,
                contextData = contextData
            )
        )
    }

    /**
     * Uses the error-state page name in place of the normal page.
     */
    fun trackErrorStatePage(salesProductCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_ERROR,
                productId = salesProductCode
            )
        )
    }

    fun trackFallbackExperiencePage(salesProductCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_FALLBACK,
                productId = salesProductCode
            )
        )
    }

    /**
     * Generic interaction on the account details page. The interaction string is sent unchanged,
     * so callers choose its value.
     */
    fun trackInteraction(
        salesProductCode: String?,
        interaction: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = interaction,
                productId = salesProductCode
            )
        )
    }

    /**
     * Builds the interaction from the link text. The text is lower-cased with the root locale and
     * each space becomes a hyphen before the info- prefix is added, so Spending Trends gives
     * info-spending-trends. Only plain spaces are replaced.
     */
    fun trackInteractionForInsightsLink(
        salesProductCode: String?,
        linkText: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = INTERACTION_INSIGHTS_PREFIX + linkText
                    .lowercase(Locale.ROOT)
                    .replace(" ", "-"),
                productId = salesProductCode
            )
        )
    }

    /**
     * Offer click for feedback on a targeted offer. The banner id serves as the offer name, and a
     * null id becomes an empty string.
     */
    fun trackNbcFeedback(
        salesProductCode: String?,
        feedbackType: String,
        targetedOffer: TargetedOffer,
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = feedbackType,
                interactionType = OFFER_CLICK,
                offerName = targetedOffer.bannerId.orEmpty(),
                offerExperienceName = OFFER_EXPERIENCE,
                productId = salesProductCode
            )
        )
    }

    /**
     * Same offer click, but with no offer name or experience name.
     */
    fun trackNbcFeedbackWithoutName(
        salesProductCode: String?,
        feedbackType: String,
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = feedbackType,
                interactionType = OFFER_CLICK,
                productId = salesProductCode
            )
        )
    }

    /**
     * Interaction inside the overdraft tile, tagged with the caller's sub-section and optional
     * context data.
     */
    fun trackOverdraftTileInteraction(
        subSection: String,
        salesProductCode: String?,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                subSection = subSection,
                page = PAGE,
                productId = salesProductCode,
                interaction = interaction,
                contextData = contextData
            )
        )
    }

    /**
     * Turns the statement type into a repayment summary interaction value. Types not listed give
     * an empty interaction, and that event is still sent.
     */
    fun trackRepaymentSummaryInteraction(
        salesProductCode: String?,
        statement: Statement
    ) {

        val statementInteractionValue = when (statement.statementType) {
            StatementType.General -> INTERACTION_REPAYMENT_GENERAL
            StatementType.Due -> INTERACTION_REPAYMENT_DUE
            StatementType.OverDue -> INTERACTION_REPAYMENT_OVERDUE
            StatementType.FullyPaid -> INTERACTION_REPAYMENT_FULLY_PAID
            StatementType.NothingToPay -> INTERACTION_REPAYMENT_NOTHING_TO_PAY
            StatementType.NoStatementInfo -> INTERACTION_REPAYMENT_ERROR
            StatementType.Error -> INTERACTION_REPAYMENT_NOT_AVAILABLE
            else -> ""
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = statementInteractionValue,
                productId = salesProductCode
            )
        )
    }

    /**
     * Sends the value carried by the ScheduledPaymentsInteraction argument as the interaction.
     */
    fun trackScheduledPaymentsInteraction(
        salesProductCode: String?,
        interaction: ScheduledPaymentsInteraction
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = interaction.value,
                productId = salesProductCode
            )
        )
    }

    /**
     * Goals tab interaction whose product id always includes the fixed emergency goals code.
     */
    fun trackSelectEmergencyFund(
        salesProductCode: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = INTERACTION_GOALS_TAB,
                productId =
                    when (salesProductCode) {
                        // With no sales product code, only the fixed code is sent. Otherwise both
                        // codes are listed, each after a semicolon and separated by a comma, so
                        // ABC gives ;FE033,;ABC.
                        null -> PRODUCT_ID_PREFIX_FOR_EMERGENCY_GOALS
                        else -> ";${PRODUCT_ID_PREFIX_FOR_EMERGENCY_GOALS},;$salesProductCode"
                    }
            )
        )
    }

    fun trackSpendingInsightsInteraction(
        salesProductCode: String?,
        spendingInsightsListItem: AccountDetailListItem
    ) {
        // A null interaction value from the list item ends the call early, so no event is sent.
        val interactionValue = spendingInsightsListItem.getSpendingInsightsInteractionValue() ?: return
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = interactionValue,
                productId = salesProductCode
            )
        )
    }

    /**
     * Page view for the super choice form error, which uses its own page name instead of PAGE.
     */
    fun trackSuperChoiceFormErrorPage(salesProductCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_FALLBACK_SUPER_CHOICE_FORM,
                productId = salesProductCode
            )
        )
    }
}

/**
 * Context key and value constants are internal, unlike the private ones, so code elsewhere in this
 * module can use them.
 */
internal const val CONTEXT_KEY_ESSENTIAL_SUPER_PAGE_ERROR = "pagedetail"

internal const val CONTEXT_KEY_OVERDRAFT_TILE = "overdraft-types"

internal const val CONTEXT_VALUE_ESSENTIAL_SUPER_PAGE_ERROR = "technical-error"

/**
 * Middle part of the home loan offer name.
 */
private const val HOME_LOAN = "HomeLoan"

private const val HOME_LOAN_OFFER_LOCATION = "CA-homeloan-hub-insights-mbox"

private const val IMPRESSION_REPAYMENT_DUE_VALUE = "repay-due"

private const val IMPRESSION_REPAYMENT_ERROR_VALUE = "repay-error"

private const val IMPRESSION_REPAYMENT_FULLY_PAID_VALUE = "repay-fully-paid"

private const val IMPRESSION_REPAYMENT_GENERAL_VALUE = "repay-general"

private const val IMPRESSION_REPAYMENT_NOTHING_TO_PAY_VALUE = "repay-nothing-to-pay"

private const val IMPRESSION_REPAYMENT_NOT_AVAILABLE_VALUE = "repay-not-available"

private const val IMPRESSION_REPAYMENT_OVERDUE_VALUE = "repay-overdue"

internal const val INTERACTION_ACCOUNTS_TAB = "accounts-tab"

internal const val INTERACTION_AWARD = "awards-hub"

internal const val INTERACTION_BUSINESS_CASH_FLOW = "business-cashflow"

internal const val INTERACTION_CLICK_OVERDRAFT_TILE = "overdraft-tile"

internal const val INTERACTION_CONSOLIDATE_SUPER = "consolidate-super"

internal const val INTERACTION_FILTER = "filters"

internal const val INTERACTION_GOALS_TAB = "goals-tab"

internal const val INTERACTION_INSIGHTS_PREFIX = "info-"

internal const val INTERACTION_INSIGHTS_TAB = "insights-tab"

internal const val INTERACTION_OFFER_ACTION = "offer-action"

internal const val INTERACTION_OFFER_DISMISS = "offer-dismiss"

internal const val INTERACTION_OFFSET_ACCOUNTS_LINKED = "offset-accounts-linked"

internal const val INTERACTION_OPEN_SUPER_CHOICE_FORM = "view-super-choice-form"

internal const val INTERACTION_PAPERLESS_STATEMENT = "paperless-statement"

internal const val INTERACTION_PAY = "pay"

internal const val INTERACTION_PAY_BPAY = "pay-bpay"

internal const val INTERACTION_PAY_CANCEL = "pay-cancel"

internal const val INTERACTION_PAY_DDA = "pay-dda"

internal const val INTERACTION_PAY_LOAN = "pay-loan"

internal const val INTERACTION_PAY_SOMEONE = "pay-someone"

internal const val INTERACTION_PROPERTY_INSIGHTS = "property-insight"

internal const val INTERACTION_REDRAW = "redraw"

internal const val INTERACTION_REDRAW_INFO = "redraw-info"

private const val INTERACTION_REPAYMENT_DUE = "repayment-summary-due"

private const val INTERACTION_REPAYMENT_ERROR = "repayment-summary-error"

private const val INTERACTION_REPAYMENT_FULLY_PAID = "repayment-summary-fully-paid"

private const val INTERACTION_REPAYMENT_GENERAL = "repayment-summary-general"

private const val INTERACTION_REPAYMENT_NOTHING_TO_PAY = "repayment-summary-nothing-to-pay"

private const val INTERACTION_REPAYMENT_NOT_AVAILABLE = "repayment-not-available"

private const val INTERACTION_REPAYMENT_OVERDUE = "repayment-summary-overdue"

internal const val INTERACTION_SEE_PROPERTY_INSIGHTS = "see-property-insights"

internal const val INTERACTION_SETTINGS = "account-settings"

internal const val INTERACTION_SHARE = "share"

internal const val INTERACTION_SHARE_ACC_NO = "share-acc-no"

internal const val INTERACTION_SHARE_BSB = "share-bsb"

internal const val INTERACTION_SHARE_BSB_ACC_NO = "share-bsb-acc-no"

internal const val INTERACTION_SHARE_CANCEL = "share-cancel"

internal const val INTERACTION_SUPER_CONTACT_NUMBER = "contact-super-number"

internal const val INTERACTION_SUPER_MANAGE_ACCOUNT = "manage-account"

internal const val INTERACTION_TRANSACTIONS_TAB = "transactions-tab"

internal const val INTERACTION_TRANSFER = "transfer"

/**
 * Interaction type for offer clicks; the space is part of the value.
 */
private const val OFFER_CLICK = "offer click"

private const val OFFER_EXPERIENCE = "CEE"

private const val OFFER_IMPRESSION = "offer impression"

/**
 * Default page name, used by both page views and interactions.
 */
private const val PAGE = "account-details"

private const val PAGE_ERROR = "account-details-error-state"

private const val PAGE_FALLBACK = "account-details-fallback"

private const val PAGE_FALLBACK_SUPER_CHOICE_FORM = "view-super-choice-form-error"

/**
 * Fixed product code that trackSelectEmergencyFund always includes in the product id.
 */
private const val PRODUCT_ID_PREFIX_FOR_EMERGENCY_GOALS = "FE033"

/**
 * Section sent with every event from this class.
 */
private const val SECTION = "accounts-view"

/**
 * Sub-section values for the overdraft tile events.
 */
internal const val SUB_SECTION_OVERDRAFT = "overdraft-tile"

internal const val SUB_SECTION_OVERDRAFT_FAILURE = "overdraft-tile-error"

internal const val SUB_SECTION_OVERDRAFT_NON_ELIGIBLE = "overdraft-noloc"
