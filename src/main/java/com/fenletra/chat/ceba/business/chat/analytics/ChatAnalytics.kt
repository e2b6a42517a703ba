/*
 * Turns chat screen events into analytics calls on the injected Analytics instance and sends each
 * one with section "chat". Most public methods funnel into a few private helpers that fill a
 * TrackInteractionV2Dto or TrackPageV2Dto with a page, subsection, interaction, milestone and
 * product id. The helpers also attach a context-data map built by small factory methods. The maps
 * add a conversation id only when the id is non-empty. Onboarding events use the builder-style
 * TrackInteractionDto instead. The class holds no state besides the analytics reference, so calls
 * need no order and each one builds its own maps.
 */
package com.fenletra.chat.ceba.business.chat.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Custom tracking events for chat analytics
 */
class ChatAnalytics(private val analytics: Analytics) : AsyncAnalytics {

    /**
     * Sends the same interaction payload as trackInteraction, but with the page defaulting to
     * "upgrade-message" and nullable parameters that default to "". Its one caller,
     * trackInteractionUpgradeMessage, passes no conversation id, so the context map it sends is
     * always empty.
     */
    private fun trackInteractionUpgradeApp(
        interaction: String? = "",
        mileStone: String? = "",
        page: String = "upgrade-message",
        subsection: String? = "ceba",
        productId: String? = null,
        livePersonConversationId: String? = null
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            page = page,
            subSection = subsection,
            interaction = interaction,
            milestone = mileStone,
            productId = productId,
            contextData = getAsyncContextData(livePersonConversationId)
        ))
    }

    /**
     * Records a page view rather than an interaction, always on page "conversation". The
     * interaction text goes into interactionType. Context data comes from getCebaContextData, so a
     * null or empty ceba id sends an empty map.
     */
    private fun trackPageInteraction(
        interaction: String? = "",
        mileStone: String? = "",
        subsection: String? = "ceba",
        productId: String? = null,
        cebaConversationId: String? = null
    ) {
        analytics.trackPageV2(TrackPageV2Dto(
            section = "chat",
            page = "conversation",
            subSection = subsection,
            milestone = mileStone,
            interactionType = interaction,
            productId = productId,
            contextData = getCebaContextData(cebaConversationId)
        ))
    }

    /**
     * Sends a fixed "try-again" interaction under ceba/FE099. Its context always carries
     * pagedetail=partial-response-retry, plus the ceba conversation id when one is given.
     */
    private fun trackInteractionTryAgain(
        conversationId: String? = null
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            page = "conversation",
            subSection = "ceba",
            interaction = "try-again",
            productId = "FE099",
            contextData = getRetryContextData(conversationId)
        ))
    }

    /**
     * Page-view counterpart of the try-again event, with the same retry context data. Interaction
     * type and milestone are sent as empty strings, not omitted.
     */
    private fun trackRetryCardPageInteraction(
        cebaConversationId: String? = null
    ) {
        analytics.trackPageV2(TrackPageV2Dto(
            section = "chat",
            page = "conversation",
            subSection = "ceba",
            interactionType = "",
            milestone = "",
            productId = "FE099",
            contextData = getRetryContextData(cebaConversationId)
        ))
    }

    /**
     * Uses the older builder DTO because it needs the extra subSubSection "onboarding". The
     * context map is passed through unchanged, so events without a context send null page context
     * data.
     */
    internal fun trackOnboardingInteraction(interaction: String, context: Map<String, Any>? = null) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("conversation")
                .section("chat")
                .subSection("ceba")
                .subSubSection("onboarding")
                .pageContextData(context)
                .interaction(interaction)
                .build()
        )
    }

    /**
     * Central helper for most events. The defaults give page "conversation" and subsection "ceba".
     * productId stays null unless given, as in trackOpenAsyncFromCeba. The context map carries
     * livepersonconversationid only when a non-empty id is passed.
     */
    internal fun trackInteraction(
        interaction: String = "",
        mileStone: String = "",
        page: String = "conversation",
        subsection: String = "ceba",
        productId: String? = null,
        livePersonConversationId: String? = null
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            page = page,
            subSection = subsection,
            interaction = interaction,
            milestone = mileStone,
            productId = productId,
            contextData = getAsyncContextData(livePersonConversationId)
        ))
    }

    /**
     * Maps the tapped account image to a product id, for example "savingsAccountImage" gives
     * "BA6SAV0000000000". A null or unrecognised image name falls to the else branch and sends
     * "FE099".
     */
    fun trackAccountSelectorClicked(imageName: String?) {
        val productId = when(imageName) {
            "homeLoanImage" -> "HL4000000000000"
            "personalLoanImage" -> "PL4900000000000"
            "creditCardImage" -> "CC0000000000000" 
            "transactionAccountImage" -> "BA6TRAN000000000"
            "savingsAccountImage" -> "BA6SAV0000000000" 
            else -> "FE099"
        }
        // The interaction is passed positionally. Page, subsection and milestone keep their
        // defaults ("conversation", "ceba", "").
        trackInteraction("accounts-click", productId = productId)
    }

    fun trackAccountSelectorShown() {
        trackInteraction("accounts-shown", productId = "FE099")
    }

    fun trackAppTriggeredUpgradeMessageClicked() {
        trackInteraction("upgrade-link", productId = "FE099")
    }

    fun trackAppTriggeredUpgradeMessageShow() {
        trackInteraction("show-upgrade", productId = "FE099")
    }

    fun trackBackendTriggeredUpgradeMessageClicked() {
        trackInteraction("optional-upgrade-link", productId = "FE099")
    }

    fun trackBackendTriggeredUpgradeMessageShow() {
        trackInteraction("show-optional-upgrade", productId = "FE099")
    }

    fun trackCardActivatedSuccess() {
        trackInteraction("pch-card-activation-with-pin-success", productId = "FE099")
    }

    fun trackCardActivationEnterPin() {
        trackInteraction("pch-card-activation-enter-pin", productId = "FE099")
    }

    fun trackChatEngagement() {
        // One of the few events that also sets a milestone, "autochat-engage", alongside the
        // interaction.
        trackInteraction("engage", mileStone = "autochat-engage", productId = "FE099")
    }

    fun trackConversationHubInteraction() {
        trackInteraction("conversationhub-open", productId = "FE099")
    }

    fun trackConversationHubNotificationInteraction() {
        trackInteraction("conversationhub-open-iconnotification", productId = "FE099")
    }

    fun trackGetStatementLinkClicked() {
        trackInteraction("getstatements", productId = "FE099")
    }

    /**
     * The caller's interactionType becomes the interaction field, and the page becomes
     * "upgrade-message" instead of "conversation".
     */
    fun trackInteractionUpgradeMessage(interactionType: String) {
        trackInteractionUpgradeApp(interaction = interactionType, productId = "FE099")
    }

    /**
     * A null card name sends nothing. Otherwise the name travels in the onboarding context map
     * under "onboardingCard".
     */
    fun trackOnboardingCardsInteraction(cardName: String?) {
        cardName?.let {
            trackOnboardingInteraction("cards-click", mapOf("onboardingCard" to it))
        }
    }

    fun trackOnboardingCardsShown() {
        trackOnboardingInteraction("cards-shown")
    }

    fun trackOpenAsyncFromCeba() {
        // No productId is given here, so this event goes out with a null product id.
        trackInteraction("async-open-from-ceba")
    }

    /**
     * The id is non-null here, but an empty string still leaves the cebaconversationid key out of
     * the retry context.
     */
    fun trackRetryCardTriggered(conversationId: String) {
        trackRetryCardPageInteraction(conversationId)
    }

    fun trackStepUpRequired() {
        trackInteraction("step-up-required", productId = "FE099")
    }

    fun trackStepUpSuccessful() {
        trackInteraction("step-up-successful", productId = "FE099")
    }

    fun trackStepUpUnsuccessful() {
        trackInteraction("step-up-unsuccessful", productId = "FE099")
    }

    fun trackTryAgainClickInteraction(conversationId: String) {
        trackInteractionTryAgain(conversationId)
    }

    fun trackVoiceCallEscalationCancel() {
        trackInteraction("voicecall-cancel", productId = "FE099")
    }

    fun trackVoiceCallEscalationStart() {
        trackInteraction("voicecall-call", productId = "FE099")
    }

    fun trackVoiceCallEscalationViewLoad() {
        trackInteraction("voicecall-load", productId = "FE099")
    }

    fun trackInteractionChatClose() {
        trackInteraction("close", productId = "FE099")
    }

    fun trackInteractionInteractive(cebaConversationId: String?) {
        // Sent as a page view, so the milestone is "autochat-interactive" and the interactionType
        // is left as "".
        trackPageInteraction(mileStone = "autochat-interactive", productId = "FE099", cebaConversationId = cebaConversationId)
    }

    fun trackLiveAgentConnected() {
        // The interaction and the milestone carry the same text, and trackLiveAgentEnded does the
        // same.
        trackInteraction("switch-to-live-chat", mileStone = "switch-to-live-chat", productId = "FE099")
    }

    fun trackLiveAgentEnded() {
        trackInteraction("end-live-chat", mileStone = "end-live-chat", productId = "FE099")
    }

    fun trackReceivedAsyncPushWithinCeba() {
        // Stays in the ceba subsection but uses the async product id FE066.
        trackInteraction("push-notification-received-ceba-screen", productId = "FE066")
    }

    // Async specific analytics

    override fun trackAsyncChatEngagement() {
        // The async events below set subsection "async" and product id FE066. Their page stays
        // "conversation" unless it is set to "push-notification".
        trackInteraction("engage", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncClose() {
        trackInteraction("back", subsection = "async", productId = "FE066")
    }

    fun trackAsyncConvoCreated() {
        trackInteraction("created", subsection = "async", productId = "FE066")
    }

    fun trackAsyncConvoExisting() {
        trackInteraction("existing", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncFeedbackShown() {
        trackInteraction("feedback-displayed", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncLivePersonContextData(livePersonConversationId: String) {
        // The only event that passes the LivePerson conversation id, so it is the only one whose
        // context map gets the livepersonconversationid key.
        trackInteraction("id", subsection = "async", productId = "FE066", livePersonConversationId = livePersonConversationId)
    }

    override fun trackAsyncNotificationReminderClicked() {
        trackInteraction("async-screen-notifications-reminder-clicked", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncNotificationReminderShown() {
        trackInteraction("async-screen-notifications-reminder-displayed", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncOpen() {
        // Page view with no interaction, milestone or conversation id, so it sends empty strings
        // and an empty context map.
        trackPageInteraction(subsection = "async", productId = "FE066")
    }

    fun trackAsyncOpenedFromPush() {
        // The three push-notification events switch the page to "push-notification" but keep the
        // async subsection.
        trackInteraction("open-from-push", page = "push-notification", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncPushReceived() {
        trackInteraction("push-notification-received", page = "push-notification", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncPushReceivedInApp() {
        trackInteraction("push-notification-received-in-app", page = "push-notification", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncTermsAndConditionClick() {
        trackInteraction("tandc", subsection = "async", productId = "FE066")
    }

    fun trackAsyncStartConvoFailed() {
        trackInteraction("failed", subsection = "async", productId = "FE066")
    }

    fun trackAsyncOfferAccepted() {
        // Despite the async name, this is logged under the default ceba subsection with FE099.
        trackInteraction("async-offer-accepted", productId = "FE099")
    }

    override fun trackCebaNotificationReminderClicked() {
        trackInteraction("ceba-screen-notifications-reminder-clicked", productId = "FE099")
    }

    override fun trackCebaNotificationReminderShown() {
        trackInteraction("ceba-screen-notifications-reminder-displayed", productId = "FE099")
    }

    override fun trackReceivedAsyncPushWithinAsync() {
        trackInteraction("push-notification-received-async-screen", subsection = "async", productId = "FE066")
    }

    override fun trackNegativeFeedback() {
        trackInteraction("feedback-negative", subsection = "async", productId = "FE066")
    }

    override fun trackPositiveFeedback() {
        trackInteraction("feedback-positive", subsection = "async", productId = "FE066")
    }

    /**
     * Page and subsection come from the caller and no milestone is set. The product string is
     * built from salesProductId, for example "X" becomes ";X,;FE099". The context map gets
     * buttondetail only when additionalContextData is non-empty.
     */
    fun trackStatementSelectorBottomSheetInteraction(
        pageName: String,
        subSection: String,
        interaction: String,
        additionalContextData: String?,
        salesProductId: String
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            page = pageName,
            subSection = subSection,
            interaction = interaction,
            productId = getStatementListProductCode(salesProductId),
            contextData = getStatementDownloadTimeData(additionalContextData)
        ))
    }

    /**
     * Page-view variant of the statement selector event. It carries only the page, the subsection
     * and the composed product string, with no context data or milestone.
     */
    fun trackStatementSelectorBottomSheetPageState(
        pageName: String,
        subsection: String,
        salesProductId: String
    ) {
        analytics.trackPageV2(TrackPageV2Dto(
            section = "chat",
            page = pageName,
            subSection = subsection,
            productId = getStatementListProductCode(salesProductId)
        ))
    }

    fun trackGenAiOfferAccepted() {
        // Passing "" makes the product string just ";FE099".
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            page = "conversation",
            subSection = "ceba",
            interaction = "genai-offer-accepted",
            productId = getStatementListProductCode("")
        ))
    }

    /**
     * Returns an empty map, never null, when the id is null or empty.
     */
    private fun getCebaContextData(cebaConversationId: String?): Map<ContextDataKey, String> {
        val contextData = mutableMapOf<ContextDataKey, String>()
        if(!cebaConversationId.isNullOrEmpty()){
            contextData[ContextDataKey("cebaconversationid", false)] = cebaConversationId
        }
        return contextData
    }

    /**
     * Same pattern as getCebaContextData, but keyed as livepersonconversationid. It is declared as
     * MutableMap, while the other two factories are declared as Map.
     */
    private fun getAsyncContextData(livePersonConversationId: String?): MutableMap<ContextDataKey, String> {
        val contextData = mutableMapOf<ContextDataKey, String>()
        if(!livePersonConversationId.isNullOrEmpty()){
            contextData[ContextDataKey("livepersonconversationid", false)] = livePersonConversationId
        }
        return contextData
    }

    /**
     * The pagedetail entry is always present, so retry events never send an empty context. The
     * ceba id is added only when it is non-empty.
     */
    private fun getRetryContextData(cebaConversationId: String?): Map<ContextDataKey, String> {
        val contextData = mutableMapOf<ContextDataKey, String>()
        contextData[ContextDataKey("pagedetail",false)] = "partial-response-retry"
        if(!cebaConversationId.isNullOrEmpty()){
            contextData[ContextDataKey("cebaconversationid",false)] = cebaConversationId
        }
        return contextData
    }

    /**
     * Builds a product list string with ';' before each product and ',' between them. Example:
     * "HL1" gives ";HL1,;FE099", and "" gives ";FE099". The input is not checked for ';' or ','
     * characters.
     */
    private fun getStatementListProductCode(salesProductId: String): String {
        var productCode = ""

        if(salesProductId.isNotEmpty()){
            productCode += ";" + salesProductId + ","
        }
        productCode += ";FE099"

        return productCode
    }

    /**
     * Adds buttondetail only for a non-null, non-empty value. Otherwise it returns an empty
     * mutable map.
     */
    private fun getStatementDownloadTimeData(additionalContextData: String?) = mutableMapOf<ContextDataKey, String>().apply {
        if (additionalContextData.isNullOrEmpty().not())
            additionalContextData?.let {
                put(ContextDataKey("buttondetail", false), it)
            }
    }
}

/**
 * Holds the same text as the "chat" section every payload above sends.
 */
private const val SECTION = "chat"

// Sub Sections
private const val PUSH_SUB_SECTION = "push-notification"

private const val CEBA_SUB_SECTION = "ceba"

private const val ASYNC_SUB_SECTION = "async"

// Pages
private const val PAGE = "conversation"

private const val ONBOARDING = "onboarding"

/**
 * Same text as the context key that getRetryContextData writes.
 */
const val PAGE_DETAIL = "pagedetail"

// Action tags
private const val CREATED = "created"

private const val CLOSE = "close"

private const val BACK = "back"

private const val FAILED = "failed"

// Get statements
private const val EXISTING = "existing"

private const val GETSTATEMENTS = "getstatements"

private const val DOWNLOADED_STATEMENT_TAG = "buttondetail"

private const val SWITCH_TO_LIVE_CHAT = "switch-to-live-chat"

private const val END_LIVE_CHAT = "end-live-chat"

private const val STEP_UP_REQUIRED = "step-up-required"

private const val STEP_UP_SUCCESSFUL = "step-up-successful"

private const val STEP_UP_UNSUCCESSFUL = "step-up-unsuccessful"

private const val PUSH_NOTIFICATION_RECEIVED = "push-notification-received"

private const val PUSH_NOTIFICATION_RECEIVED_CEBA = "push-notification-received-ceba-screen"

private const val PUSH_NOTIFICATION_RECEIVED_ASYNC_SCREEN = "push-notification-received-async-screen"

private const val PUSH_NOTIFICATION_RECEIVED_IN_APP = "push-notification-received-in-app"

private const val CEBA_SCREEN_NOTIFICATIONS_REMINDER_CLICKED = "ceba-screen-notifications-reminder-clicked"

private const val CEBA_SCREEN_NOTIFICATIONS_REMINDER_DISPLAYED = "ceba-screen-notifications-reminder-displayed"

private const val ASYNC_SCREEN_NOTIFICATIONS_REMINDER_CLICKED = "async-screen-notifications-reminder-clicked"

private const val ASYNC_SCREEN_NOTIFICATIONS_REMINDER_DISPLAYED = "async-screen-notifications-reminder-displayed"

/**
 * Same text as the key that getAsyncContextData writes, and CEBA_CONTEXTDATA_KEY matches the key
 * that getCebaContextData writes.
 */
private const val ASYNC_CONTEXTDATA_KEY = "livepersonconversationid"

private const val CEBA_CONTEXTDATA_KEY = "cebaconversationid"

private const val ASYNC_CONTEXTDATA_INTERACTION = "id"

private const val CONVERSATIONHUB_OPEN = "conversationhub-open"

private const val CONVERSATIONHUB_OPEN_ICONNOTIFICATION = "conversationhub-open-iconnotification"

// Page Last Action
private const val CREDIT_CARD_IMAGE = "creditCardImage"

private const val HOME_LOAN_IMAGE = "homeLoanImage"

private const val PERSONAL_LOAN_IMAGE = "personalLoanImage"

private const val SAVINGS_ACCOUNT_IMAGE = "savingsAccountImage"

private const val TRANSACTION_ACCOUNT_IMAGE = "transactionAccountImage"

/**
 * The product ids here match, value for value, the ones trackAccountSelectorClicked sends for the
 * image names above.
 */
private const val CREDIT_CARD_VALUE = "CC0000000000000"

private const val HOME_LOAN_VALUE = "HL4000000000000"

private const val PERSONAL_LOAN_VALUE = "PL4900000000000"

private const val SAVINGS_ACCOUNT_VALUE = "BA6SAV0000000000"

private const val TRANSACTION_ACCOUNT_VALUE = "BA6TRAN000000000"

/**
 * The delimiter pair used when getStatementListProductCode joins product ids.
 */
private const val COMMA = ","

private const val SEMI_COLON = ";"

private const val AUTO_CHAT_INTERACTIVE = "autochat-interactive"

private const val AUTO_CHAT_ENGAGE = "autochat-engage"

// Card Interaction Tags
private const val CARDS_CLICK = "cards-click"

private const val CARDS_SHOWN = "cards-shown"

private const val ACCOUNTS_CLICK = "accounts-click"

private const val ACCOUNTS_SHOWN = "accounts-shown"

private const val OPEN_FROM_PUSH = "open-from-push"

private const val ASYNC_OPEN_FROM_CEBA = "async-open-from-ceba"

private const val ASYNC_OFFER_ACCEPTED = "async-offer-accepted"

private const val ASYNC_TERMS_AND_CONDITIONS = "tandc"

private const val GENAI_OFFER_ACCEPTED = "genai-offer-accepted"

/**
 * Unlike most constants here, these are public, so code outside this file can reference them.
 */
const val TRY_AGAIN = "try-again"

const val UPDATE_NOW = "update-now"

const val NOT_NOW_UPGRADE = "not-now-upgrade"

const val CLOSE_ICON_UPGRADE = "close-icon-upgrade"

const val BACK_BUTTON_UPGRADE = "back-button-upgrade"

const val SHOW_UPGRADE_NATIVE = "show-upgrade-native"

// Update Popup
private const val SHOW_UPGRADE = "show-upgrade"

private const val SHOW_OPTIONAL_UPGRADE = "show-optional-upgrade"

private const val OPTIONAL_UPGRADE_LINK = "optional-upgrade-link"

private const val UPGRADE_LINK = "upgrade-link"

private const val UPGRADE_MESSAGE = "upgrade-message"

// Chat Feedback
private const val DISPLAY_FEEDBACK = "feedback-displayed"

private const val POSITIVE_FEEDBACK = "feedback-positive"

private const val NEGATIVE_FEEDBACK = "feedback-negative"

// Partial Response Retry
private const val PARTIAL_RESPONSE_RETRY = "partial-response-retry"

// Voice call
private const val VOICECALL_LOAD = "voicecall-load"

private const val VOICECALL_CALL = "voicecall-call"

private const val VOICECALL_CANCEL = "voicecall-cancel"

// Cards Activation PCH
private const val PCH_CARD_ACTIVATION_ENTER_PIN = "pch-card-activation-enter-pin"

private const val PCH_CARD_ACTIVATION_WITH_PIN_SUCCESS = "pch-card-activation-with-pin-success"

// Products Ids
private const val CONVERSATION_HUB_PRODUCT_ID = "FE066"

private const val CEBA_PRODUCT_ID = "FE099"
