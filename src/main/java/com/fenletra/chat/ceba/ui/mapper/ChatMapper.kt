/*
 * Turns a list of chat message DTOs into the UI list items the chat screen renders, one item per
 * message in the same order. getListOfItems sends each message through an ordered when-chain where
 * the first match wins. Three selector activity names go to mapChatMessageDtoForSelectors, and
 * anything unmatched falls through to mapChatMessageDtoForTransactionEnquiry, then
 * mapChatMessageDtoForActions, ending in a ReceiveBubble. ChatSwitch flags gate several item
 * types, so the same message can map differently depending on the switches. Mapping an onboarding
 * action message also calls the onboarding helper, so mapping is not free of side effects.
 */
package com.fenletra.chat.ceba.ui.mapper

import android.content.Context

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.isAccountGenericSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountLink
import com.fenletra.chat.ceba.business.chat.isAccountTransactionSelectorActions
import com.fenletra.chat.ceba.business.chat.isCreateAsyncConversation
import com.fenletra.chat.ceba.business.chat.isDateSelector
import com.fenletra.chat.ceba.business.chat.isEscalationVoiceCallResponse
import com.fenletra.chat.ceba.business.chat.isGenericListPicker
import com.fenletra.chat.ceba.business.chat.isGuidedActions
import com.fenletra.chat.ceba.business.chat.isGuidedResponse
import com.fenletra.chat.ceba.business.chat.isHardshipRepaymentAction
import com.fenletra.chat.ceba.business.chat.isHardshipRepaymentFrequency
import com.fenletra.chat.ceba.business.chat.isListPicker
import com.fenletra.chat.ceba.business.chat.isMerchantDetailsResponse
import com.fenletra.chat.ceba.business.chat.isOnboardingActions
import com.fenletra.chat.ceba.business.chat.isOnboardingMessage
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.isRichContentExternalLinkResponse
import com.fenletra.chat.ceba.business.chat.isRichContentInternalLinkResponse
import com.fenletra.chat.ceba.business.chat.isRichContentPhoneResponse
import com.fenletra.chat.ceba.business.chat.isStatementSelectorActions
import com.fenletra.chat.ceba.business.chat.isStepUpResponse
import com.fenletra.chat.ceba.business.chat.isTransactionDetailsResponse
import com.fenletra.chat.ceba.business.chat.isVoiceCallEscalationStarted
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.ui.ChatOnboardingHelper
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * Most injected collaborators are not used for mapping decisions; they are handed to the list
 * items that need them, such as StepUp, the link items and OnboardingTile.
 */
class ChatMapper @Inject constructor(
    private val onboardingHelper: ChatOnboardingHelper,
    @AppPreferencesStorage private val storage: DataStorage,
    private val stepUpNav: StepUpNav,
    private val authTools: UiAuthTools,
    private val chatAnalytics: ChatAnalytics,
    private val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
    val appContext: Context
) {
    /**
     * Read from storage on every access rather than cached, with an empty default; it is only
     * passed to ClickToCallCard.
     */
    internal val customerName: String
        get() = storage.get("CustomerFullName", "").toString()

    /**
     * Returns a list the same size as the input, because map yields exactly one item per DTO;
     * moving a branch changes which item wins for messages that match several conditions.
     */
    fun getListOfItems(
        chatMessageDtoList: List<ChatMessageDto>,
        chatSwitch: ChatSwitch,
        isYelloTierEnabled: Boolean
    ): List<ChatListItem> {
        // Checked before every other case, so a message with one of these exact names goes to the
        // selector mapper even if it also has the typing indicator or bot header flags set.
        return chatMessageDtoList.map { chatMessageDto ->
            when {
                (
                    chatMessageDto.chatMessage.name == DATE_SELECTOR_ACTIVITY_NAME ||
                        chatMessageDto.chatMessage.name == ACCOUNT_SELECT_ACTIVITY_NAME ||
                        chatMessageDto.chatMessage.name == TRANSACTION_SELECT_ACTIVITY_NAME
                    ) -> mapChatMessageDtoForSelectors(chatMessageDto, chatSwitch)
                // These three DTO-level flags are tested before any content check on the message,
                // so they take priority over its type.
                chatMessageDto.isShowTypingIndicator -> ChatListItem.TypingDots(chatMessageDto)
                chatMessageDto.shouldAddBotResponseHeader -> ChatListItem.BotResponseHeader(chatMessageDto)
                chatMessageDto.isConversationCreated -> ChatListItem.WelcomeMessage(
                    chatMessageDto,
                    chatSwitch,
                    isYelloTierEnabled
                )

                // A null sender skips this case, because the safe call yields null and null never
                // equals USER.
                chatMessageDto.chatMessage.from?.conversationEndpointType == ConversationEndpointType.USER ->
                    ChatListItem.SendBubble(chatMessageDto)

                chatMessageDto.chatMessage.isGuidedResponse() ||
                    chatMessageDto.chatMessage.isGuidedActions() ||
                    chatMessageDto.chatMessage.isOnboardingMessage() -> ChatListItem.GuidedButtonOption(chatMessageDto)

                // With the date selector switch off, a date selector message does not stop here;
                // it continues down the chain and may end as a ReceiveBubble.
                chatMessageDto.chatMessage.isDateSelector() && chatSwitch.isCebaDateSelectorEnabled ->
                    ChatListItem.DateSelector(chatMessageDto)
                chatMessageDto.chatMessage.isEscalationVoiceCallResponse() ->
                    ChatListItem.ClickToCallCard(chatMessageDto, customerName)

                chatMessageDto.chatMessage.isPartialOrEmptyResponse() ->
                    ChatListItem.PartialOrEmptyResponse(chatMessageDto)

                chatMessageDto.chatMessage.isHardshipRepaymentFrequency() ->
                    ChatListItem.HardshipFrequency(chatMessageDto)

                chatMessageDto.chatMessage.isStepUpResponse() ->
                    ChatListItem.StepUp(
                        chatMessageDto,
                        authTools,
                        stepUpNav,
                        chatAnalytics
                    )

                chatMessageDto.chatMessage.isVoiceCallEscalationStarted() ->
                    ChatListItem.onVoiceCallStarted(chatMessageDto)

                chatMessageDto.chatMessage.isListPicker() ->
                    ChatListItem.ChannelListPicker(chatMessageDto)

                chatMessageDto.chatMessage.isCreateAsyncConversation() ->
                    ChatListItem.CreateAsyncConversation(chatMessageDto, disputeEngagementIdMapUseCase)

                // This DTO flag is tested after isCreateAsyncConversation, so a message that
                // satisfies both becomes a CreateAsyncConversation item.
                chatMessageDto.isAsyncMessageCreateIndicator -> ChatListItem.AsyncMessageCreateIndicator(
                    chatMessageDto
                )

                chatMessageDto.chatMessage.isGenericListPicker() ->
                    ChatListItem.GenericListPicker(chatMessageDto)

                chatMessageDto.chatMessage.isRichContentInternalLinkResponse() ->
                    ChatListItem.InternalLinks(chatMessageDto, authTools, chatAnalytics)

                chatMessageDto.chatMessage.isRichContentExternalLinkResponse() ->
                    ChatListItem.ExternalLinks(chatMessageDto, authTools, chatAnalytics)

                chatMessageDto.chatMessage.isRichContentPhoneResponse() ->
                    ChatListItem.PhoneLink(chatMessageDto, authTools, chatAnalytics)

                // Anything not matched so far, including messages blocked by a disabled switch, is
                // handed to the transaction enquiry mapper and, through it, to the actions mapper.
                chatMessageDto.chatMessage.isAccountLink() ->
                    ChatListItem.AccountLink(chatMessageDto, chatAnalytics)
                else -> mapChatMessageDtoForTransactionEnquiry(chatMessageDto, chatSwitch)
            }
        }
    }

    /**
     * Final stage of the chain. The account and transaction selector cases need both the message
     * test and the matching switch; when a switch is off, the remaining checks still run and the
     * message can end as a ReceiveBubble.
     */
    internal fun mapChatMessageDtoForActions(
        chatMessageDto: ChatMessageDto,
        chatSwitch: ChatSwitch
    ): ChatListItem =
        when {
            chatMessageDto.chatMessage.isAccountGenericSelectorActions() &&
                chatSwitch.isCebaAccountSelectorEnabled -> ChatListItem.AccountSelector(chatMessageDto)
            chatMessageDto.chatMessage.isAccountTransactionSelectorActions() &&
                chatSwitch.isCebaTransactionSelectorEnabled -> ChatListItem.TransactionSelector(chatMessageDto)
            chatMessageDto.chatMessage.isOnboardingActions() -> {
                // Runs every time such a message is mapped, so mapping the same list again repeats
                // the call.
                onboardingHelper.onboardingAcceptedByUser()
                ChatListItem.OnboardingTile(
                    chatMessageDto,
                    chatAnalytics
                )
            }
            // Only the first attachment reaches the bottom bar state; when attachments is null,
            // null is passed instead.
            chatMessageDto.chatMessage.isHardshipRepaymentAction() -> ChatListItem.HardshipRepayment(
                chatMessageDto,
                ChatBottomBarState.ShowInputLayoutWithHardshipRepaymentAction(
                    chatMessageDto.chatMessage.attachments?.get(0)
                )
            )
            // The whole attachment list, which may be null, is passed on unchanged.
            chatMessageDto.chatMessage.isStatementSelectorActions() -> ChatListItem.LoadStatementList(
                chatMessageDto,
                chatMessageDto.chatMessage.attachments
            )
            else -> ChatListItem.ReceiveBubble(chatMessageDto)
        }

    /**
     * Reached only for the three selector activity names. For example, a DateSelector.Select
     * message with selectedTransactions set and the transaction switch on becomes a
     * SelectedTransactionsCard, not a SelectedDateCard.
     */
    internal fun mapChatMessageDtoForSelectors(
        chatMessageDto: ChatMessageDto,
        chatSwitch: ChatSwitch
    ): ChatListItem =
        when {
            chatMessageDto.selectedTransactions != null && chatSwitch.isCebaTransactionSelectorEnabled ->
                ChatListItem.SelectedTransactionsCard(chatMessageDto)
            // Unlike the other two cases, this one has no switch check, so a date selector message
            // that reaches it always yields a SelectedDateCard.
            chatMessageDto.chatMessage.name == DATE_SELECTOR_ACTIVITY_NAME -> ChatListItem.SelectedDateCard(
                chatMessageDto
            )
            // With an account selected but the account switch off, the message falls to
            // ReceiveBubble.
            chatMessageDto.accountSelected != null && chatSwitch.isCebaAccountSelectorEnabled ->
                ChatListItem.SelectedAccountCard(chatMessageDto)
            else -> ChatListItem.ReceiveBubble(chatMessageDto)
        }

    /**
     * Details responses are matched before action messages; any other message goes on to
     * mapChatMessageDtoForActions.
     */
    internal fun mapChatMessageDtoForTransactionEnquiry(
        chatMessageDto: ChatMessageDto,
        chatSwitch: ChatSwitch
    ): ChatListItem =
        if (chatMessageDto.chatMessage.isTransactionDetailsResponse()) {
            // Takes apiModel from the first attachment's content; a null attachments list or null
            // content gives a null apiModel.
            val apiModel = chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel
            ChatListItem.TransactionDetails(chatMessageDto, apiModel)
        } else if (chatMessageDto.chatMessage.isMerchantDetailsResponse()) {
            val apiModel = chatMessageDto.chatMessage.attachments?.get(0)?.content?.apiModel
            ChatListItem.TransactionMerchantDetailCard(chatMessageDto, apiModel)
        } else {
            mapChatMessageDtoForActions(chatMessageDto, chatSwitch)
        }
}

/**
 * Matched against chatMessage.name by exact string equality, both in getListOfItems and in
 * mapChatMessageDtoForSelectors.
 */
private const val DATE_SELECTOR_ACTIVITY_NAME = "DateSelector.Select"

private const val ACCOUNT_SELECT_ACTIVITY_NAME = "Generic.AccountSelector.SelectAccount"

private const val TRANSACTION_SELECT_ACTIVITY_NAME = "Account.TransactionSelector.Select"
