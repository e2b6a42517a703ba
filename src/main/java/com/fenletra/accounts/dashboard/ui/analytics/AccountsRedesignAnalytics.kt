/*
 * Turns events on the accounts-list screen into analytics records and passes them to the injected
 * Analytics tracker. Each method builds either a TrackPageV2Dto, for page loads, impressions and
 * error views, or a TrackInteractionV2Dto, for taps. It fills in the shared SECTION and PAGE
 * values and a product string that begins with PRODUCT_ID, then hands the object straight to
 * trackPageV2 or trackInteractionV2. Notification and reminder events copy location, banner and
 * proposition fields from AccountNotificationMetaData. The class holds no state beyond the
 * tracker, so its methods need no call order, and the constants at the end of the file supply
 * every tag value.
 */
package com.fenletra.accounts.dashboard.ui.analytics

import com.fenletra.accounts.dashboard.business.model.AccountNotification
import com.fenletra.accounts.dashboard.business.model.AccountNotificationMetaData
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Only one dependency is stored: the Analytics instance. Each method creates a fresh DTO and sends
 * it, so calling a method twice records two events.
 */
class AccountsRedesignAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Sends the bare page view for the accounts list, with no sub-section, offer or context data.
     */
    fun trackAccountsViewPageLoad() {
        val trackDetails = TrackPageV2Dto(
            section = SECTION,
            page = PAGE,
            productId = PRODUCT_ID
        )
        analytics.trackPageV2(trackDetails)
    }

    /**
     * Records the same page as trackAccountsViewPageLoad, with a sub-section added. For example, a
     * salesProductId of "S1" gives the sub-section "arrears-S1".
     */
    fun trackAccountArrearsView(salesProductId: String) {
        val trackDetails = TrackPageV2Dto(
            section = SECTION,
            page = PAGE,
            productId = PRODUCT_ID,
            subSection = "$ARREARS_PREFIX$salesProductId"
        )
        analytics.trackPageV2(trackDetails)
    }

    fun trackApplicationReminderImpression(notification: AccountNotification) {
        // run makes the metadata the receiver, so location, campaign, experience, bannerId and
        // propositionId below are read from it. When the notification has no metadata, no
        // impression is sent at all.
        notification.analyticsMetaData?.run {
            val trackDetails = TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = PRODUCT_ID,
                interaction = "offer impression",
                offerLocation = location,
                offerCampaign = campaign,
                offerExperienceName = experience,
                offerName = bannerId,
                contextData = mutableMapOf(Constants.PROPOSITION_ID to propositionId.orEmpty())
            )
            analytics.trackPageV2(trackDetails)
        }
    }

    /**
     * Null metadata still sends the click. offerLocation is then null, while offerName and the
     * proposition id become empty strings.
     */
    fun trackApplicationReminderClick(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_MBOX_CLICK,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Built the same way as the click event. Only the interaction type differs, and its value
     * "remind" is the same string that trackAccountNotificationRemindClicked sends.
     */
    fun trackApplicationReminderRemind(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_MBOX_REMIND,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Built the same way as the click event. The interaction type is "dismiss", the same string
     * that trackAccountNotificationDeleteClicked sends.
     */
    fun trackApplicationReminderDismiss(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_MBOX_DISMISS,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Joins the two product ids with a plain comma, not with PRODUCT_SEPARATOR. For example, "P1"
     * gives ";FE051,P1", whereas trackAccountTileClick("P1") gives ";FE051,;P1".
     */
    fun trackPartnerAccountClicked(analyticsProductId: String) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_PARTNER_SERVICE,
            productId = "$PRODUCT_ID,$analyticsProductId",
        )
        analytics.trackInteractionV2(trackDetails)
    }

    fun trackHelpClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_HELP,
                productId = PRODUCT_ID
            )
        )
    }


    fun trackSearchClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_SEARCH,
                productId = PRODUCT_ID
            )
        )
    }

    fun trackProfileClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_PROFILE,
                productId = PRODUCT_ID
            )
        )
    }

    fun trackProfileSwitchClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_PROFILE_QUICK_SWITCH,
                productId = PRODUCT_ID
            )
        )
    }

    /**
     * The caller supplies the interaction type as it stands, and it is not checked against the
     * constants here. The product string is built as in trackAccountTileClick, so salesProductCode
     * "S1" gives ";FE051,;S1".
     */
    fun trackQuickActionsClicked(interaction: String, salesProductCode: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = interaction,
                productId = "$PRODUCT_ID$PRODUCT_SEPARATOR$salesProductCode"
            )
        )
    }

    fun trackViewMoreClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_VIEW_MORE,
                productId = PRODUCT_ID
            )
        )
    }

    fun trackProductsAndOffersClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_PRODUCTS_CLICK,
                productId = PRODUCT_ID
            )
        )
    }

    fun trackAssetFinanceAccountClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_ASSET_FINANCE_ACCOUNT,
                productId = PRODUCT_ID
            )
        )
    }

    fun trackSettingsClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_SETTINGS,
                productId = PRODUCT_ID
            )
        )
    }


    /**
     * The product string is fixed at ";FE051,;FE045", joining the screen id and the bills tile id
     * with PRODUCT_SEPARATOR.
     */
    fun trackSeeBillHubClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_BILL_HUB,
                productId = "${PRODUCT_ID}$PRODUCT_SEPARATOR${BILLS_TILE_PRODUCT_ID}"
            )
        )
    }

    /**
     * Uses the same fixed product string as trackSeeBillHubClicked; only the interaction type
     * differs.
     */
    fun trackSeeBillHubOnboardingClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_BILLS_ONBOARDING,
                productId = "${PRODUCT_ID}$PRODUCT_SEPARATOR${BILLS_TILE_PRODUCT_ID}"
            )
        )
    }

    /**
     * Sends the bare "contextual-menu" type. The more specific CONTEXTUAL_MENU_ values are public,
     * so they can go through trackQuickActionsClicked instead.
     */
    fun trackAccountMenuClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_CONTEXTUAL_MENU,
                productId = PRODUCT_ID
            )
        )
    }

    /**
     * For example, salesProductCode "S1" gives the product string ";FE051,;S1".
     */
    fun trackAccountTileClick(salesProductCode: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_ACCOUNT_TILE,
                productId = "$PRODUCT_ID$PRODUCT_SEPARATOR$salesProductCode"
            )
        )
    }

    /**
     * The expression body returns whatever trackInteractionV2 returns. It uses the same
     * interaction type as trackPartnerAccountClicked, but sends only PRODUCT_ID with no partner
     * product id.
     */
    fun trackPartnerServiceTileClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_PARTNER_SERVICE,
            productId = PRODUCT_ID
        )
    )

    /**
     * The page view carries its detail in contextData under a ContextDataKey named "pagedetail",
     * not in a sub-section. The map is read-only, unlike the mutable proposition maps elsewhere.
     */
    fun trackPartnerServiceErrorPageBeforeLinking() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = PRODUCT_ID,
                contextData = mapOf(ContextDataKey(CONTEXTUAL_PAGE_DETAIL) to CONTEXTUAL_PARTNER_SERVICE_ERROR)
            )
        )
    }

    /**
     * Uses the same key as trackPartnerServiceErrorPageBeforeLinking with a different value, so
     * the two error states can be told apart only by this context entry.
     */
    fun trackPartnerServiceErrorPageAfterLinking() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = PRODUCT_ID,
                contextData = mapOf(ContextDataKey(CONTEXTUAL_PAGE_DETAIL) to CONTEXTUAL_UNABLE_TO_SHOW_SERVICE)
            )
        )
    }

    /**
     * The product string is built as in trackAccountTileClick; only the interaction type
     * "arrears-indicator" differs.
     */
    fun trackAccountArrearsClick(salesProductCode: String) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_ARREARS_CLICK,
            productId = "$PRODUCT_ID$PRODUCT_SEPARATOR$salesProductCode"
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * The four account-notification actions below share one shape: null metadata still sends the
     * event, with an empty offerName and proposition id. They differ only in the interaction type.
     */
    fun trackAccountNotificationCloseClicked(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_CLOSE,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Records a tap on the notification's main call to action, sent as the type "primarycta".
     */
    fun trackAccountNotificationCta1Clicked(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_PRIMARY_CTA,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Sends the type "remind", and the rest is built as in trackAccountNotificationCloseClicked.
     */
    fun trackAccountNotificationRemindClicked(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_REMIND,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    /**
     * Sends the type "dismiss" even though the method is named for delete.
     */
    fun trackAccountNotificationDeleteClicked(analyticsMetaData: AccountNotificationMetaData?) {
        val trackDetails = TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_DISMISS,
            interaction = "offer click",
            offerLocation = analyticsMetaData?.location,
            offerName = analyticsMetaData?.bannerId.orEmpty(),
            productId = PRODUCT_ID,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackInteractionV2(trackDetails)
    }

    fun trackMoneyManagementTileClick(item: MoneyManagementItem) {
        // The when is used as an expression with no else branch, so the compiler requires every
        // MoneyManagementItem case to be listed. Any new case needs its own interaction type here
        // before the code compiles.
        val interactionType = when (item) {
            MoneyManagementItem.BusinessCashFlow -> INTERACTION_BUSINESS_CASE_FLOW
            MoneyManagementItem.CashFlow -> INTERACTION_CASH_FLOW
            MoneyManagementItem.MoneyPlan -> INTERACTION_MONEY_PLAN
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = interactionType,
                productId = PRODUCT_ID
            )
        )
    }

    /**
     * Unlike trackApplicationReminderImpression, this sends the impression even when the metadata
     * is null, leaving the offer fields null. It also adds displayType "alert" and the
     * notification's severity value.
     */
    fun trackMessageNotificationImpression(notification: AccountNotification) {
        val trackDetails = TrackPageV2Dto(
            section = SECTION,
            page = PAGE,
            productId = PRODUCT_ID,
            interaction = "offer impression",
            offerLocation = notification.analyticsMetaData?.location,
            offerCampaign = notification.analyticsMetaData?.campaign,
            offerExperienceName = notification.analyticsMetaData?.experience,
            offerName = notification.analyticsMetaData?.bannerId,
            displayType = "alert",
            messageSeverity = notification.severity.value,
            contextData = mutableMapOf(Constants.PROPOSITION_ID to notification.analyticsMetaData?.propositionId.orEmpty())
        )
        analytics.trackPageV2(trackDetails)
    }
}

/**
 * PAGE and SECTION are public top-level values, so code outside this class can tag events with the
 * same page and section.
 */
const val PAGE = "accounts-list"
const val SECTION = "accounts-view"
/**
 * This is a private prefix, but the public CONTEXTUAL_MENU_ values below are built from it at
 * compile time. For example, CONTEXTUAL_MENU_TRANSFER becomes "contextual-menu-transfer".
 */
private const val INTERACTION_CONTEXTUAL_MENU = "contextual-menu"
const val CONTEXTUAL_MENU_LOCK_CARD = "${INTERACTION_CONTEXTUAL_MENU}-lock-card"
const val CONTEXTUAL_MENU_LOCK_LINKED_CARD = "${INTERACTION_CONTEXTUAL_MENU}-lock-linked-card"
const val CONTEXTUAL_MENU_PAY_CREDIT_CARD = "${INTERACTION_CONTEXTUAL_MENU}-pay-credit-card"
const val CONTEXTUAL_MENU_VIEW_STATEMENTS = "${INTERACTION_CONTEXTUAL_MENU}-view-statements"
const val CONTEXTUAL_MENU_CARD_SETTINGS = "${INTERACTION_CONTEXTUAL_MENU}-card-settings"
const val CONTEXTUAL_MENU_ACCOUNT_SETTINGS = "${INTERACTION_CONTEXTUAL_MENU}-account-settings"
const val CONTEXTUAL_MENU_TRANSFER = "${INTERACTION_CONTEXTUAL_MENU}-transfer"
const val CONTEXTUAL_MENU_PAY_SOMEONE = "${INTERACTION_CONTEXTUAL_MENU}-pay-someone"
const val CONTEXTUAL_MENU_TMC_TRANSFER_FROM = "${INTERACTION_CONTEXTUAL_MENU}-tmc-transfer-from"
const val CONTEXTUAL_MENU_TMC_TRANSFER_TO = "${INTERACTION_CONTEXTUAL_MENU}-tmc-transfer-to"
const val CONTEXTUAL_MENU_TMC_TRANSFER_BETWEEN = "${INTERACTION_CONTEXTUAL_MENU}-tmc-transfer-between"
const val CONTEXTUAL_MENU_MANAGE_LOAN_HL = "${INTERACTION_CONTEXTUAL_MENU}-manage-loan-hl"
const val CONTEXTUAL_MENU_MANAGE_LOAN_PL = "${INTERACTION_CONTEXTUAL_MENU}-manage-loan-pl"
const val CONTEXTUAL_MENU_REPAYMENT = "${INTERACTION_CONTEXTUAL_MENU}-repayment"
const val CONTEXTUAL_MENU_CONSOLIDATE_SUPER = "${INTERACTION_CONTEXTUAL_MENU}-consolidate-super"
const val CONTEXTUAL_MENU_MANAGE_SUPER = "${INTERACTION_CONTEXTUAL_MENU}-manage-super"

/**
 * This id is only ever sent after PRODUCT_ID and PRODUCT_SEPARATOR, as ";FE051,;FE045".
 */
private const val BILLS_TILE_PRODUCT_ID = "FE045"
private const val ARREARS_PREFIX = "arrears-"
/**
 * The leading semicolon is part of the value. Combined with PRODUCT_SEPARATOR, each extra product
 * id added by this class with that separator also follows ",;".
 */
private const val PRODUCT_ID = ";FE051"
private const val PRODUCT_SEPARATOR = ",;"
private const val CONTEXTUAL_PARTNER_SERVICE_ERROR = "partner-services-error"
private const val CONTEXTUAL_UNABLE_TO_SHOW_SERVICE = "unable-to-show-services"
/**
 * Used as the name of the ContextDataKey for the two partner-service error page views.
 */
private const val CONTEXTUAL_PAGE_DETAIL = "pagedetail"
private const val INTERACTION_ARREARS_CLICK = "arrears-indicator"
private const val INTERACTION_ACCOUNT_TILE = "account-tile"
private const val INTERACTION_BILL_HUB = "bills-and-payments"
private const val INTERACTION_BILLS_ONBOARDING = "bill-predictions-onboarding"
private const val INTERACTION_SETTINGS = "account-settings"
private const val INTERACTION_SEARCH = "search"
private const val INTERACTION_PROFILE = "profile"
private const val INTERACTION_PROFILE_QUICK_SWITCH = "profile-quickswitch"
private const val INTERACTION_HELP = "help"
private const val INTERACTION_VIEW_MORE = "view-app-library"
private const val INTERACTION_PRODUCTS_CLICK = "productsoffers"
private const val INTERACTION_ASSET_FINANCE_ACCOUNT = "equipment-loan"
private const val INTERACTION_BUSINESS_CASE_FLOW = "business-cash-flow"
private const val INTERACTION_CASH_FLOW = "cash-flow-view"
private const val INTERACTION_MONEY_PLAN = "money-plan"
private const val INTERACTION_PARTNER_SERVICE = "partner-services"
/**
 * These four are the interaction types for the account-notification actions.
 */
private const val INTERACTION_CLOSE = "close"
private const val INTERACTION_PRIMARY_CTA = "primarycta"
private const val INTERACTION_REMIND = "remind"
private const val INTERACTION_DISMISS = "dismiss"
/**
 * The values for remind and dismiss here are the same strings as INTERACTION_REMIND and
 * INTERACTION_DISMISS, so reminder and notification events share them. Only the click value
 * "click" differs from "close".
 */
private const val INTERACTION_MBOX_CLICK = "click"
private const val INTERACTION_MBOX_REMIND = "remind"
private const val INTERACTION_MBOX_DISMISS = "dismiss"
