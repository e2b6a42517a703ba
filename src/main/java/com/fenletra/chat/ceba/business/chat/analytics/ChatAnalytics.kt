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
internal class ChatAnalytics(private val analytics: Analytics) : AsyncAnalytics {

    /**
     * Same shape as trackInteraction, but it defaults the page to "upgrade-message" and takes
     * nullable values.
     */
    private fun trackInteractionUpgradeApp(
        interaction: String? = "",
        mileStone: String? = "",
        page: String? = "upgrade-message",
        subsection: String? = "ceba",
        productId: String? = null,
        livePersonConversationId: String? = null
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            pageName = page,
            subSection = subsection,
            interaction = interaction,
            milestone = mileStone,
            productPcId = productId,
            additionalContextData = getAsyncContextData(livePersonConversationId)
        ))
    }

    /**
     * Sends a page view, not an interaction. The interaction text is passed as the page title, and
     * the page name is fixed to "conversation".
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
            pageName = "conversation",
            subSection = subsection,
            milestone = mileStone,
            title = interaction,
            productPcId = productId,
            additionalContextData = getCebaContextData(cebaConversationId)
        ))
    }

    /**
     * The try-again click and the retry card page view share the same retry context. This lets the
     * two events be matched by conversation id.
     */
    private fun trackInteractionTryAgain(
        conversationId: String? = null
    ) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            pageName = "conversation",
            subSection = "ceba",
            interaction = "try-again",
            productPcId = "FE099",
            additionalContextData = getRetryContextData(conversationId)
        ))
    }

    private fun trackRetryCardPageInteraction(
        cebaConversationId: String? = null
    ) {
        // Title and milestone are sent as empty strings rather than omitted.
        analytics.trackPageV2(TrackPageV2Dto(
            section = "chat",
            pageName = "conversation",
            subSection = "ceba",
            title = "",
            milestone = "",
            productPcId = "FE099",
            additionalContextData = getRetryContextData(cebaConversationId)
        ))
    }

    /**
     * This uses the older builder-based interaction call rather than the V2 DTO. It is the only
     * event that sets a sub-subsection. Context may be null.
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
     * Central V2 interaction call. Defaults place events on the "conversation" page under the
     * "ceba" subsection. Async events must override the subsection explicitly.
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
            pageName = page,
            subSection = subsection,
            interaction = interaction,
            milestone = mileStone,
            productPcId = productId,
            additionalContextData = getAsyncContextData(livePersonConversationId)
        ))
    }

    fun trackAccountSelectorClicked(imageName: String?) {
        // Image names not listed here, and a null name, fall back to FE099, so the event is still
        // sent.
        val productId = when(imageName) {
            "homeLoanImage" -> "HL4000000000000"
            "personalLoanImage" -> "PL4900000000000"
            "creditCardImage" -> "CC0000000000000" 
            "transactionAccountImage" -> "BA6TRAN000000000"
            "savingsAccountImage" -> "BA6SAV0000000000" 
            else -> "FE099"
        }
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

    fun trackInteractionUpgradeMessage(interactionType: String) {
        trackInteractionUpgradeApp(interaction = interactionType, productId = "FE099")
    }

    fun trackOnboardingCardsInteraction(cardName: String?) {
        // With a null card name nothing is tracked. No event is sent without the card context.
        cardName?.let {
            trackOnboardingInteraction("cards-click", mapOf("onboardingCard" to it))
        }
    }

    fun trackOnboardingCardsShown() {
        trackOnboardingInteraction("cards-shown")
    }

    fun trackOpenAsyncFromCeba() {
        // No product id is given here, so the event is sent with a null product.
        trackInteraction("async-open-from-ceba")
    }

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
        // Records the interactive milestone as a page view carrying the ceba conversation id.
        trackPageInteraction(mileStone = "autochat-interactive", productId = "FE099", cebaConversationId = cebaConversationId)
    }

    fun trackLiveAgentConnected() {
        trackInteraction("switch-to-live-chat", mileStone = "switch-to-live-chat", productId = "FE099")
    }

    fun trackLiveAgentEnded() {
        trackInteraction("end-live-chat", mileStone = "end-live-chat", productId = "FE099")
    }

    fun trackReceivedAsyncPushWithinCeba() {
        // Reported under the "ceba" subsection with the FE066 product id, unlike other ceba
        // events, which use FE099.
        trackInteraction("push-notification-received-ceba-screen", productId = "FE066")
    }

    // Async specific analytics

    override fun trackAsyncChatEngagement() {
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

    override fun trackAsyncLivePersonContextData(livePersonConversationId: String?) {
        // The interaction "id" exists to carry the LivePerson conversation id. With a null or
        // empty id it carries no context.
        trackInteraction("id", subsection = "async", productId = "FE066", livePersonConversationId = livePersonConversationId)
    }

    override fun trackAsyncNotificationReminderClicked() {
        trackInteraction("async-screen-notifications-reminder-clicked", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncNotificationReminderShown() {
        trackInteraction("async-screen-notifications-reminder-displayed", subsection = "async", productId = "FE066")
    }

    override fun trackAsyncOpen() {
        // No conversation id is passed, so this page view has empty context data.
        trackPageInteraction(subsection = "async", productId = "FE066")
    }

    fun trackAsyncOpenedFromPush() {
        // Push events report the "push-notification" page instead of "conversation".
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
        // Although grouped with the async events, this one keeps the default "ceba" subsection and
        // the FE099 product id.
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

    fun trackStatementSelectorBottomSheetInteraction(
        pageName: String,
        subSection: String,
        interaction: String,
        additionalContextData: String?,
        salesProductId: String
    ) {
        // Unlike the other interactions, this one sends no milestone. Its product id goes through
        // the list format rather than being passed as is.
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            pageName = pageName,
            subSection = subSection,
            interaction = interaction,
            productPcId = getStatementListProductCode(salesProductId),
            additionalContextData = getStatementDownloadTimeData(additionalContextData)
        ))
    }

    fun trackStatementSelectorBottomSheetPageState(
        pageName: String,
        subsection: String,
        salesProductId: String
    ) {
        // This page state uses the same product list format as the matching interaction, so both
        // report the same product string.
        analytics.trackPageV2(TrackPageV2Dto(
            section = "chat",
            pageName = pageName,
            subSection = subsection,
            productPcId = getStatementListProductCode(salesProductId)
        ))
    }

    fun trackGenAiOfferAccepted() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = "chat",
            pageName = "conversation",
            subSection = "ceba",
            interaction = "genai-offer-accepted",
            productPcId = getStatementListProductCode("")
        ))
    }

    /**
     * A null or empty id gives an empty map, so the key is left out rather than sent blank.
     */
    private fun getCebaContextData(cebaConversationId: String?): Map<ContextDataKey, String> {
        val contextData = mutableMapOf<ContextDataKey, String>()
        if(!cebaConversationId.isNullOrEmpty()){
            contextData[ContextDataKey("cebaconversationid", false)] = cebaConversationId
        }
        return contextData
    }

    /**
     * Same rule as the ceba helper, but under the "livepersonconversationid" key. It returns an
     * empty map when no id is given.
     */
    private fun getAsyncContextData(livePersonConversationId: String?): MutableMap<ContextDataKey, String> {
        val contextData = mutableMapOf<ContextDataKey, String>()
        if(!livePersonConversationId.isNullOrEmpty()){
            contextData[ContextDataKey("livepersonconversationid", false)] = livePersonConversationId
        }
        return contextData
    }

    /**
     * "pagedetail" is always set to "partial-response-retry", so both retry events carry it even
     * without a conversation id. The id key is added only when the id is non-null and non-empty.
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
     * Builds the product list string. A non-empty id is placed before the fixed entry: "ABC" gives
     * ";ABC,;FE099", and an empty id gives just ";FE099". The FE099 entry is always present.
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
     * Returns an empty map for null or empty input. Otherwise it holds the single "buttondetail"
     * entry.
     */
    private fun getStatementDownloadTimeData(additionalContextData: String?) = mutableMapOf<ContextDataKey, String>().apply {
        if (additionalContextData.isNullOrEmpty().not())
            additionalContextData?.let {
                put(ContextDataKey("buttondetail", false), it)
            }
    }
}
