/*
 * Extension predicates on ChatMessage that classify an incoming message by looking only at its
 * first attachment (content type, content name, first action, engagement id) or at the message
 * name. The four has* helpers do the null-tolerant lookups, and every is* predicate is built from
 * them or from a name comparison. Most predicates require the rich content card type together with
 * one content name. A few check the name alone and so accept any content type. Nothing here holds
 * state, so the checks can be called in any order.
 */
package com.fenletra.chat.ceba.business.chat

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content

/**
 * A single-entry map whose keys are the only part read by hasDisputeEngagementId, so its shape
 * fits that function's parameter.
 */
val CEBA_SPARKLES_DISPUTE_ENGAGEMENT_IDS = mapOf("2288595670" to "2407256670")

/**
 * Only the first action of the first attachment is compared. Any missing link in the chain yields
 * null, which never equals the non-null actionName, so the result is false.
 */
fun ChatMessage.hasActionName(actionName: Action.Name): Boolean {
    return this.attachments?.getOrNull(0)?.content?.actions?.firstOrNull()?.name == actionName
}

/**
 * The emptiness guard returns false for a null or empty list before the comparison. Later
 * attachments are never inspected, even if one of them has the requested type.
 */
fun ChatMessage.hasAttachmentWithContentType(contentType: ChatMessage.MessageContentType): Boolean {
    return !attachments.isNullOrEmpty() && contentType.value == attachments?.getOrNull(0)?.contentType
}

/**
 * Looks at the first attachment only and ignores content type. A null attachments list, attachment
 * or content gives false.
 */
fun ChatMessage.hasContentName(contentName: Content.ContentName): Boolean {
    return attachments?.getOrNull(0)?.content?.name == contentName
}

/**
 * Only the map's keys are tested and its values are ignored. toString() is called on a nullable
 * result, so a missing attachment or engagement id becomes the string "null" and matches only if
 * the map has that exact key.
 */
fun ChatMessage.hasDisputeEngagementId(disputeEngagementIdMap: Map<String, String>): Boolean {
    return (disputeEngagementIdMap.keys.contains(attachments?.let{ it.getOrNull(0)?.content?.apiModel?.engagementId }.toString()))
}

fun ChatMessage.isAccountGenericSelectorActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.ACCOUNT_GENERICSELECTOR_ACTIONS
    )
}

/**
 * Same card-type-plus-content-name pattern as the other selector checks. Both conditions must
 * hold, so a card with a different name is rejected.
 */
fun ChatMessage.isAccountLink(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ACCOUNT_LINKS)
}

fun ChatMessage.isAccountSelectorActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.ACCOUNT_SELECTOR_ACTIONS
    )
}

fun ChatMessage.isAccountTransactionSelectorActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.ACCOUNT_TRANSACTIONSELECTOR_ACTIONS
    )
}

/**
 * Name-based checks compare the message's name string with the enum's value and do not look at
 * attachments at all.
 */
fun ChatMessage.isAsyncConversationCreated(): Boolean {
    return name == ChatMessage.MessageName.ASYNC_CONVERSATION_CREATED.value
}

fun ChatMessage.isAsyncConversationFailed(): Boolean {
    return name == ChatMessage.MessageName.ASYNC_CONVERSATION_FAILED.value
}

fun ChatMessage.isAsyncFeedbackResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ASYNC_MESSAGING_FEEDBACK)
}

fun ChatMessage.isCardDetailResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.CARD_DETAIL)
}

/**
 * Unlike isCreateAsyncConversation, this does not require the card content type or the
 * ASYNC_MESSAGING name. It needs the ASYNC_CONVERSATION first action plus a first-attachment
 * engagement id that is a key of the given map.
 */
fun ChatMessage.isCebaSparklesConversation(disputeEngagementIdMap: Map<String, String>): Boolean {
    return hasActionName(Action.Name.ASYNC_CONVERSATION)
            && hasDisputeEngagementId(disputeEngagementIdMap)
}

/**
 * A card named CONTEXTUAL_TRANSACTION_ENQUIRY also satisfies isGuidedActions, so both predicates
 * return true for the same message.
 */
fun ChatMessage.isContextualChatStaterActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.CONTEXTUAL_TRANSACTION_ENQUIRY
    )
}

/**
 * All three conditions read the first attachment, so the first action checked belongs to the same
 * content whose name was matched.
 */
fun ChatMessage.isCreateAsyncConversation(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ASYNC_MESSAGING)
            && hasActionName(Action.Name.ASYNC_CONVERSATION)
}

fun ChatMessage.isDateSelector(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.DATE_SELECTOR)
}

fun ChatMessage.isEnterFirstPinResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.CARD_PIN_FIRST_ENTRY)
}

fun ChatMessage.isEnterSecondPinResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.CARD_PIN_SECOND_ENTRY)
}

fun ChatMessage.isEscalationAssistedChat(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ESCALATION_ASSISTED_CHAT)
}

fun ChatMessage.isEscalationVoiceCallResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ESCALATION_VOICE_CALL)
}

fun ChatMessage.isExistingAsyncConversation(): Boolean {
    return name == ChatMessage.MessageName.EXISTING_ASYNC_CONVERSATION.value
}

fun ChatMessage.isGenericListPicker(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.GENERIC_LIST_PICKER
    )
}

/**
 * The card type is checked once for the OR group. isOnboardingMessage re-checks it, which does not
 * change the result. Example: a card named ONBOARDING_MESSAGE fails both contextual names but
 * passes through the third branch.
 */
fun ChatMessage.isGuidedActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && (
            hasContentName(Content.ContentName.CONTEXTUAL_TRANSACTION_ENQUIRY) ||
                    hasContentName(Content.ContentName.CONTEXTUAL_TRANSACTION_DETAILS_ACTIONS) ||
                    isOnboardingMessage())
}

/**
 * Matches on content type alone, so any content name under the guided responses type passes.
 */
fun ChatMessage.isGuidedResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.GUIDED_RESPONSES_CONTENT_TYPE)
}

fun ChatMessage.isHardshipRepaymentAction(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.HARDSHIP_REPAYMENT_AMOUNT)
}

fun ChatMessage.isHardshipRepaymentFrequency(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.HARDSHIP_REPAYMENT_FREQUENCY)
}

fun ChatMessage.isLastFourDigitResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.CARD_LAST_FOUR_DIGIT)
}

/**
 * Content name only, so a LIST_PICKER under any content type matches, including one with no
 * categories.
 */
fun ChatMessage.isListPicker(): Boolean {
    return hasContentName(Content.ContentName.LIST_PICKER)
}

/**
 * Like isListPicker, this has no content type guard.
 */
fun ChatMessage.isLiveAgentConnected(): Boolean {
    return hasContentName(Content.ContentName.LIVE_AGENT_CONNECTED)
}

fun ChatMessage.isLiveAgentConversationDetailUpdated(): Boolean {
    return name == ChatMessage.MessageName.CONVERSATION_DETAILS_UPDATED.value
}

fun ChatMessage.isLiveAgentEndedResponse(): Boolean {
    return hasContentName(Content.ContentName.LIVE_AGENT_ENDED)
}

fun ChatMessage.isLiveAgentTyping(): Boolean {
    return name == ChatMessage.MessageName.LIVE_AGENT_TYPING.value
}

fun ChatMessage.isMerchantDetailsResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.TRANSACTION_MERCHANT_DETAILS)
}

/**
 * firstOrNull here reads the same attachment as getOrNull(0) in hasContentName. Null or empty
 * categories give false, so a list picker with zero categories is rejected.
 */
fun ChatMessage.isNonEmptyListPicker(): Boolean {
    return isListPicker() && !attachments?.firstOrNull()?.content?.apiModel?.categories.isNullOrEmpty()
}

fun ChatMessage.isOnboardingActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ONBOARDING_ACTIONS)
}

fun ChatMessage.isOnboardingMessage(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.ONBOARDING_MESSAGE)
}

fun ChatMessage.isPartialOrEmptyResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.PARTIAL_OR_EMPTY_RESPONSE_RETRY)
}

fun ChatMessage.isRichContentExternalLinkResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_EXTERNAL_CONTENT_TYPE)
}

fun ChatMessage.isRichContentInternalLinkResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_INTERNAL_CONTENT_TYPE)
}

fun ChatMessage.isRichContentPhoneResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_PHONE_CONTENT_TYPE)
}

/**
 * Any one of the three link-style content types is enough. The card content type is not part of
 * this group, so card messages return false here.
 */
fun ChatMessage.isRichContentResponse(): Boolean {
    return isRichContentPhoneResponse() ||
            isRichContentInternalLinkResponse() ||
            isRichContentExternalLinkResponse()
}

/**
 * Requires the card type together with the APP_UPGRADE name. This is not one of the three types
 * covered by isRichContentResponse.
 */
fun ChatMessage.isRichContentUpgradeResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.APP_UPGRADE)
}

fun ChatMessage.isStatementSelectorActions(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.STATEMENT_GENERICSELECTOR_ACTIONS
    )
}

/**
 * Content name only, with no content type guard, like the live agent checks.
 */
fun ChatMessage.isStepUpResponse(): Boolean {
    return hasContentName(Content.ContentName.STEP_UP)
}

fun ChatMessage.isTransactionDetailsResponse(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE)
            && hasContentName(Content.ContentName.CONTEXTUAL_TRANSACTION_DETAILS)
}

/**
 * Follows the same first-attachment card check as the other transaction predicates.
 */
fun ChatMessage.isTransactionDisputeReasons(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.TRANSACTION_DISPUTE_REASONS
    )
}

fun ChatMessage.isTransactionPaymentProviders(): Boolean {
    return hasAttachmentWithContentType(ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE) && hasContentName(
        Content.ContentName.TRANSACTION_PAYMENT_PROVIDERS
    )
}

/**
 * Compares the name string only, so attachments are ignored.
 */
fun ChatMessage.isVoiceCallEscalationStarted(): Boolean {
    return name == ChatMessage.MessageName.VOICE_CALL_ESCALATION_STARTED.value
}
