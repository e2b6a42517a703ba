/*
 * Runs the chat screen. It turns user events into messages sent through the chat manager, mirrors
 * the manager's message history into a keyed map of list items, and publishes view states for the
 * message list, bottom sheets, statement selector and PDF viewer. Construction starts the Yello
 * tier lookup, the dispute engagement-id sync, the retry-content fetch and the two history
 * collectors, then either creates a conversation or resumes the existing one. Most replies follow
 * a remove-then-send order: the card the user just answered is dropped before their choice is
 * sent, and the next history emission redraws the list. Async and sparkle hand-offs run on the
 * application scope rather than viewModelScope.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.isOnboardingMessage
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift
import com.fenletra.chat.ceba.business.chat.model.ChatStatementsModel
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaStatementApiStatus
import com.fenletra.chat.ceba.data.model.CebaStatementPdfApiResponse
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.RetryResponse
import com.fenletra.chat.ceba.ui.ChatOnboardingHelper
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.StructureDataMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.StatementAnalyticTag
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.CebaChatShowHistoryEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.CebaStatementAnalyticTracker
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderAsync
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.chat.ceba.ui.mapper.ChatMapper
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.netbank.business.chat.flag.CebaYelloTierFlag
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.fcm.NotificationManagerHelper
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.yello.business.YelloLozengeModel
import com.fenletra.yello.business.YelloOnHomeContent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts in Loading and reaches the screen only through updateViewState and the exposed
 * StateFlows; the chat manager owns the message history and this class holds a mapped copy of it.
 */
internal class CebaChatViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val chatManager: ChatManagerUplift,
    private val chatMapper: ChatMapper,
    private val chatSwitch: ChatSwitch,
    private val onboardingHelper: ChatOnboardingHelper,
    private val chatAnalytics: ChatAnalytics,
    private val chatStatementModel: ChatStatementsModel,
    private val cebaStatementAnalyticTracker: CebaStatementAnalyticTracker,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
    private val genAiNav: GenAiNav,
    private val notificationManagerHelper: NotificationManagerHelper,
    private val cebaYelloTierFlag: CebaYelloTierFlag,
    private val appProfilesModel: AppProfilesModel,
    private val yelloLozengeModel: YelloLozengeModel,
) : BaseStateViewModel<ChatUiComponentList.ChatMessageViewState, ChatMessageEvent>(
    ChatUiComponentList.ChatMessageViewState.Loading,
) {

    /**
     * Read once from the navigation arguments; a null or empty jumpId means no jump-intent message
     * is sent when an existing conversation is resumed.
     */
    private val jumpId: String? = savedStateHandle.get<String>("jumpId")
    private val entryPoint: String? = savedStateHandle.get<String>("entryPoint")
    /**
     * Only true selects the contextual transaction-enquiry path; null and false both take the
     * default branch in the when blocks below.
     */
    private var isTransactionEnquiryChat: Boolean? = savedStateHandle.get<Boolean>("contextualChat")
    /**
     * Only logs, so a thrown retry-content fetch leaves the ChatUtils retry values as they were;
     * the defaults are applied only for an unsuccessful result.
     */
    private val exceptionHandlerRetryAem = CoroutineExceptionHandler { coroutineContext, throwable ->
        val errorMessage = "An error occured while calling AEM for retry scenarios.. $coroutineContext"
        Timber.tag("Chat")
            .e(throwable, "Chat: $errorMessage. Exception:")
    }

    /**
     * Dispatch is split over three when blocks: anything not matched here goes to
     * onUiEventForStructuredDataSelectors and then to onUiEventForLinksClicked, where unmatched
     * events do nothing.
     */
    override fun onUiEvent(uiEvent: ChatMessageEvent) = when (uiEvent) {
        is ChatMessageEvent.SendMessage -> sendMessage(uiEvent.chatMessageDto)
        is ChatMessageEvent.OnErrorRetry -> {
            // The failed message is removed before the resend, so the error card does not stay in
            // history above the retried message.
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is StructureDataMessageEvent.OnCancelDateSelector -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is StructureDataMessageEvent.OnConfirmDateSelector -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.ShowSelectedTransactionsTile -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.SendGuidedButtonResponse -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.SendOnboardingTileSelectionResponse -> {
            // Unlike the other replies, nothing is removed first, so the onboarding tiles stay in
            // the history after a selection.
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.OnClickToCallButtonClick -> onEscalationClickToCallClick(uiEvent.chatMessageDto)
        is ChatMessageEvent.OnClickToCallCancelClick -> onEscalationClickToCallCancelClick(uiEvent.chatMessageDto)
        is ChatMessageEvent.TrackClickToCallScreenLoad -> {
            chatAnalytics.trackVoiceCallEscalationViewLoad()
        }

        is ChatMessageEvent.ClearConversation -> {
            // No view state is set in this branch; any change reaches the screen only through the
            // manager flows collected in init.
            chatManager.clear()
        }
        is ChatMessageEvent.ClearConversationForStepUp -> {
            // Same clearing as ClearConversation, but logged as an error because it is triggered
            // by a failed step-up.
            Timber.tag("Chat").e("Chat: kicking user out of chat. User isn't authenticated during step up")
            chatManager.clear()
        }

        is ChatMessageEvent.RetryForResponseTimeout -> {
            removeLastMessage()
            // The conversation id is read before the retry is sent, so the analytics event refers
            // to the conversation the timeout happened in.
            chatAnalytics.trackTryAgainClickInteraction(chatManager.getConversationId())
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.LoadStatementListData -> loadStatementListData(uiEvent.attachment)
        is ChatMessageEvent.OnStatementClick -> {
            // A null account skips the PDF request, but the click tag on the next line is still
            // sent, with a null account.
            uiEvent.account?.let { loadPdfData(it, uiEvent.selectedAction, uiEvent.statement, uiEvent.statementList) }
            sendStatementSelectorAnalyticTag(uiEvent.account, StatementAnalyticTag.STATEMENT_CLICK_INTERACTION)
        }

        is ChatMessageEvent.OnStatementGoBackButtonClick -> {
            sendStatementSelectorAnalyticTag(uiEvent.selectedAccount, StatementAnalyticTag.STATEMENT_ERROR_PAGE_CLICK)
            // Reopens the selector with the list carried in the event, so no new statement-list
            // request is made.
            openStatementSelector(uiEvent.selectedAccount, uiEvent.selectedAction, uiEvent.statementList)
        }

        is ChatMessageEvent.OnStatementCloseButtonClick -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
            // The analytics tag comes from the event, letting each close button report its own
            // tag.
            sendStatementSelectorAnalyticTag(uiEvent.account, uiEvent.statementAnalyticTag)
        }

        is ChatMessageEvent.SendStepUpAction -> sendMessage(uiEvent.chatMessageDto, false)
        is StructureDataMessageEvent.OpenDateSelectorBottomSheet -> openDateSelectorBottomSheetView(uiEvent.chatMessageDto)
        is ChatMessageEvent.SendChannelListPickerResponse -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.CreateAsyncMessage -> {
            chatAnalytics.trackAsyncOfferAccepted()
            // Tracks acceptance before the request is made, so the offer is counted even if
            // createAsyncMessage later fails.
            createAsyncMessage(uiEvent.chatMessage, uiEvent.updateEngagementId)
        }

        is ChatMessageEvent.HandleCebaSparkleMessage -> {
            chatAnalytics.trackGenAiOfferAccepted()
            handleSparkleMessage(uiEvent.chatMessage, uiEvent.updateEngagementId)
        }

        is ChatMessageEvent.OnTapSelectedTransactionsTile -> openSelectedTransactionsBottomSheet(uiEvent.chatMessageDto)
        is ChatMessageEvent.OnCloseSelectedTransactionsSheet -> hideSelectedTransactionsBottomSheet()
        is ChatMessageEvent.OnCancelTransactionSelector -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.OnEmptyTransactionSelector -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.OnErrorTransactionSelector -> {
            removeLastMessage()
            sendMessage(uiEvent.chatMessageDto)
        }

        is ChatMessageEvent.SendGuidedActionResponse -> {
            removeLastMessage()
            // The guided-action message is built from the manager's current chatContext at the
            // moment of the click.
            sendMessage(
                MessageBuilder.createGuidedActionButtonChatMessage(chatManager.chatContext, uiEvent.action),
            )
        }

        else -> onUiEventForStructuredDataSelectors(uiEvent)
    }

    /**
     * Keyed by DTO equality, so a DTO that compares equal to one already stored reuses its list
     * item. mutableMapOf keeps insertion order, and values() gives the order of the rendered list
     * and the item lastOrNull picks in updateDisplayedItem.
     */
    private val chatMessageMap = mutableMapOf<ChatMessageDto, ChatUiComponentList.ChatListItem>()

    /**
     * Turns any exception thrown inside createConversation into CreateConversationFailed, the same
     * state an unsuccessful result produces.
     */
    private val exceptionHandlerCreateConversation = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("Chat")
            .e(throwable, "Chat: An error occured while creating a new conversation, returning state Loading")
        updateViewState { ChatUiComponentList.ChatMessageViewState.CreateConversationFailed }
    }

    /**
     * Only logs; no view state is set here, so the Loading state emitted before the PDF request is
     * the last one that request produces.
     */
    private val expceptionHandlerForPdfDownload = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("Chat").e(throwable, "Chat: An error occurred while calling statement api")
    }

    /**
     * Only logs; like the PDF handler, it sets no view state after the Loading state emitted
     * before the request.
     */
    private val expceptionHandlerForStatementList = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("Chat").e(throwable, "Chat: An error occurred while calling statement selector api")
    }

    /**
     * Set to SHOW_HISTORY by showChatHistory when the animation flag is on; otherwise it keeps its
     * NO_HISTRORY start value.
     */
    private val _showHistoryChatList =
        MutableStateFlow<CebaChatShowHistoryEvent?>(CebaChatShowHistoryEvent.NO_HISTRORY)

    /**
     * Number of list items whose hasDisplayed is true. It is recomputed from chatMessageMap after
     * every history emission and every displayed-item update.
     */
    private val _displayCount = MutableStateFlow(0)

    /**
     * Seeded from the onboarding helper. It is set to true after a conversation is created and to
     * false when the initial animation starts, and each change is written back to the helper.
     */
    private val _isFocusReqOnDisclaimer = MutableStateFlow(onboardingHelper.focusRequireOnDisclaimer)

    /**
     * Stays Hidden until fetchCebaYelloBenefitsTier finishes, so the screen shows no Yello content
     * while the lookup runs or if it fails.
     */
    private val _yelloTierContent = MutableStateFlow<YelloOnHomeContent>(YelloOnHomeContent.Hidden)
    val yelloTierContent: StateFlow<YelloOnHomeContent> get() = _yelloTierContent

    /**
     * The Yello lookup, engagement-id sync and retry fetch run independently. Both collectors are
     * launched before createConversationOrLoadHistory sends anything.
     */
    init {
        fetchCebaYelloBenefitsTier()
        syncDisputeEngageId()
        updateAEMContentForRetry()
        observeChatMessageHistory()
        observeClearHistoryEvent()
        createConversationOrLoadHistory()
    }

    /**
     * Three outcomes: flag off gives Hidden, a BusinessProfile gives Hidden, and any other profile
     * takes the content from the lozenge model.
     */
    private fun fetchCebaYelloBenefitsTier() {
        viewModelScope.launch {
            if (cebaYelloTierFlag.variation()) {
                val currentProfileState = appProfilesModel.getCurrentProfileState()
                if (currentProfileState is BusinessProfile) {
                    // Yello content is not shown for business profiles
                    _yelloTierContent.value = YelloOnHomeContent.Hidden
                } else {
                    _yelloTierContent.value = yelloLozengeModel.getYelloDisplayContentForCeba()
                }
            } else {
                // Flag has been turned off - do not display
                _yelloTierContent.value = YelloOnHomeContent.Hidden
            }
        }
    }

    val displayCount: StateFlow<Int> get() = _displayCount

    val showHistoryChatList: StateFlow<CebaChatShowHistoryEvent?> get() = _showHistoryChatList

    val isFocusReqOnDisclaimer: StateFlow<Boolean> get() = _isFocusReqOnDisclaimer

    /**
     * An existing conversationResponse means the conversation is resumed: its history is shown and
     * possibly a jump or context message is sent. Otherwise a new conversation is created. In the
     * contextual case a null chatContext or a null initialise request creates nothing, and the
     * state stays Loading.
     */
    private fun createConversationOrLoadHistory() {
        if (chatManager.conversationResponse != null) {
            showChatHistory()
            // Skips the follow-up message while a request is still in flight, so the jump or
            // context message is not started on top of a pending call.
            if (!chatManager.isNetworkCallInProgress) {
                initializeJumpIntentChat(jumpId.orEmpty(), entryPoint.orEmpty())
            }
        } else {
            when (isTransactionEnquiryChat) {
                true -> {
                    val chatContext: ChatContext? = chatManager.chatContext
                    chatContext?.chatInitialiseRequest?.let {
                        createConversation(it)
                    }
                }

                else -> {
                    // Missing navigation arguments become empty strings, so the packet is built
                    // from empty jumpId and entryPoint values.
                    createConversation(
                        MessageBuilder.createConversationMessagePacket(
                            jumpId.orEmpty(),
                            entryPoint.orEmpty(),
                            onboardingHelper,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Calls the helper once per onboarding message. A list holding two onboarding messages and one
     * answer records two displays.
     */
    private fun updateOnboardingCounter(list: List<ChatMessageDto>) {
        list.forEach {
            if (it.chatMessage.isOnboardingMessage()) {
                onboardingHelper.onboardingDisplayedToUser()
            }
        }
    }

    private fun showChatHistory() {
        // With the animation flag on, only the SHOW_HISTORY event is emitted and the screen
        // replays the history itself. With it off, the whole history is mapped into a MessageList
        // at once, bypassing chatMessageMap.
        when (ChatUtils.IS_ANIMATION_VISIBLE) {
            true -> _showHistoryChatList.value = CebaChatShowHistoryEvent.SHOW_HISTORY
            false -> updateViewState {
                ChatUiComponentList.ChatMessageViewState.MessageList(
                    chatListItem = chatMapper.getListOfItems(
                        chatManager.chatMessageHistory.value,
                        chatSwitch,
                        cebaYelloTierFlag.variation(),
                    ),
                )
            }
        }
    }

    /**
     * A non-empty jumpId takes priority over the contextual flow. It removes any trailing retry
     * card and guided-action selector, then sends the jump message with its response message
     * hidden.
     */
    private fun initializeJumpIntentChat(jumpId: String, entryPoint: String) {
        if (jumpId.isNotEmpty()) {
            chatManager.removeLastChatMessageIfRetryUI()
            chatManager.removeGuidedActionSelector()
            sendMessage(
                MessageBuilder.createJumpIntentMessage(jumpId, entryPoint),
                shouldShowResponseMsg = false,
                isJumpContextQuery = true,
            )
        } else {
            when (isTransactionEnquiryChat) {
                true -> {
                    val chatContext: ChatContext? = chatManager.chatContext
                    chatContext?.let {
                        // The contextual path also removes the click-to-call card, so none of the
                        // three interactive leftovers sit above the new context message.
                        chatManager.removeClickToCallUI()
                        chatManager.removeLastChatMessageIfRetryUI()
                        chatManager.removeGuidedActionSelector()
                        sendMessage(
                            MessageBuilder.createContextChatMessage(chatContext),
                            isTransactionEnquiryFlow = true,
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each emission runs the map diff, publishes the map values as a MessageList and recomputes
     * the display count, in that order, so the count always matches the list just published.
     */
    private fun observeChatMessageHistory() {
        viewModelScope.launch {
            chatManager.chatMessageHistory.collect { chatMessageDtoList ->
                updateChatMessageLocalList(chatMessageDtoList)
                updateViewState {
                    ChatUiComponentList.ChatMessageViewState.MessageList(
                        chatListItem = chatMessageMap.values.toList(),
                    )
                }
                updateDisplayCount()
            }
        }
    }

    /**
     * Each clear-history emission becomes a ClearHistory view state. chatMessageMap is not touched
     * here, so it is trimmed only when the next history emission arrives.
     */
    private fun observeClearHistoryEvent() {
        viewModelScope.launch {
            chatManager.clearHistoryEvent.collect() {
                updateViewState { ChatUiComponentList.ChatMessageViewState.ClearHistory }
            }
        }
    }

    /**
     * Returns Any because onUiEvent is an expression over these when blocks, and the branches
     * return different types.
     */
    private fun onUiEventForStructuredDataSelectors(
        uiEvent: ChatMessageEvent,
    ): Any {
        return when (uiEvent) {
            is StructureDataMessageEvent.OpenAccountSelectorBottomSheet -> openAccountSelectorBottomSheetView(
                uiEvent.chatMessageDto,
            )

            is StructureDataMessageEvent.OnCancelAccountSelector -> {
                removeLastMessage()
                sendMessage(uiEvent.chatMessageDto)
            }

            is StructureDataMessageEvent.OnConfirmAccountSelector -> {
                removeLastMessage()
                chatAnalytics.trackAccountSelectorClicked(uiEvent.imageName)
                sendMessage(uiEvent.chatMessageDto)
            }

            is StructureDataMessageEvent.OpenGenericListPickerBottomSheet -> {
                openGenericListPickerBottomSheetView(uiEvent.chatMessageDto)
            }

            is StructureDataMessageEvent.GenericListPickerOptionSelectOrCancel -> {
                removeLastMessage()
                sendMessage(uiEvent.chatMessageDto)
            }

            is ChatMessageEvent.CebaBackButtonClick -> {
                // Removes the last message only when the manager is in a transaction-enquiry
                // state, then records the close.
                chatManager.removeLastMessageIfTransactionEnquiry()
                chatAnalytics.trackInteractionChatClose()
            }

            is ChatMessageEvent.UpdateDisplayedItemValue -> updateDisplayedItem(
                uiEvent.chatListItem,
                uiEvent.chatMessageDto,
            )

            is ChatMessageEvent.OnStartInitialAnimation -> updateFocusReqOnDisclaimer(false)

            else -> onUiEventForLinksClicked(uiEvent)
        }
    }

    /**
     * Both link events send with the response message and processing view hidden and unsupported
     * elements ignored; the account link also sets ignoreResponse.
     */
    private fun onUiEventForLinksClicked(uiEvent: ChatMessageEvent): Any {
        return when (uiEvent) {
            is ChatMessageEvent.HandleLinkClicked -> {
                sendMessage(
                    uiEvent.chatMessageDto,
                    shouldShowResponseMsg = false,
                    shouldShowProcessingView = false,
                    isIgnoreUnsupportedElements = true,
                )
            }

            is ChatMessageEvent.HandleAccountLinkClicked -> {
                sendMessage(
                    uiEvent.chatMessageDto,
                    shouldShowResponseMsg = false,
                    shouldShowProcessingView = false,
                    isIgnoreUnsupportedElements = true,
                    ignoreResponse = true,
                )
            }

            else -> {}
        }
    }

    /**
     * Diff against the manager's list. Example: map {A, B} and list [B, C] removes A, maps C and
     * appends it, giving values [B, C]. B keeps its existing item, so its hasDisplayed flag
     * survives repeated emissions.
     */
    private fun updateChatMessageLocalList(chatMessageDtoList: List<ChatMessageDto>) {
        val keysToRemove =
            chatMessageMap.keys.filterNot { it in chatMessageDtoList }.toList()
        if (keysToRemove.isNotEmpty()) {
            keysToRemove.forEach { key ->
                chatMessageMap.remove(key)
            }
        }
        val newKeys =
            chatMessageDtoList.filterNot { it in chatMessageMap.keys }
        if (newKeys.isNotEmpty()) {
            newKeys.forEach { key: ChatMessageDto ->
                updateTimeoutRetryCounter(key) // tracks the retry card and updates the retry counter
                val listItem =
                    chatMapper.getListOfItems(listOf(key), chatSwitch, cebaYelloTierFlag.variation()).first()
                // With the animation on, the item takes its displayed flag from the DTO, so
                // messages already shown are not animated again after the list is rebuilt.
                if (ChatUtils.IS_ANIMATION_VISIBLE) listItem.hasDisplayed = key.hasDisplayed
                chatMessageMap[key] = listItem
            }
        }
    }

    /**
     * First marks the item as displayed and reports it to the manager. It enables the input bar
     * only when every item is displayed and the last one allows input; otherwise it just recounts.
     * An empty map also recounts, which gives 0.
     */
    private fun updateDisplayedItem(chatListItem: ChatUiComponentList.ChatListItem, chatMessageDto: ChatMessageDto) {
        if (!chatListItem.hasDisplayed) {
            chatMessageMap.values.forEach {
                // Matches by item key rather than by instance; the manager is told about the DTO
                // from the event, once for each matching item.
                if (chatListItem.key == it.key) {
                    it.hasDisplayed = true
                    chatManager.updateMessageWithDisplayedStatus(chatMessageDto)
                }
            }
        }
        if (chatMessageMap.isNotEmpty()) {
            if (chatMessageMap.values.any { !it.hasDisplayed }) {
                updateDisplayCount()
                return
            } else {
                val lastItem = chatMessageMap.values.lastOrNull()
                // The check reads the last value in map order. For example, three items all
                // displayed with the last one's shouldEnableInput true emits
                // ShowInputLayoutEnabled(true).
                if (lastItem?.shouldEnableInput == true) {
                    updateViewState {
                        ChatUiComponentList.ChatMessageViewState.UpdateChatBottomBarState(
                            ChatBottomBarState.ShowInputLayoutEnabled(true),
                        )
                    }
                }
            }
        }
        updateDisplayCount()
    }

    private fun updateDisplayCount() {
        _displayCount.value = chatMessageMap.values.count {
            it.hasDisplayed
        }
    }

    private fun updateFocusReqOnDisclaimer(isFocusReqOnDisclaimer: Boolean) {
        _isFocusReqOnDisclaimer.value = isFocusReqOnDisclaimer
        onboardingHelper.updateDisclaimerFocusDisplayedValue(isFocusReqOnDisclaimer)
    }

    /**
     * This method and the three below only swap the view state; the DTO carries the data the sheet
     * renders.
     */
    private fun openAccountSelectorBottomSheetView(chatMessageDto: ChatMessageDto) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowAccountSelectorView(
                chatMessageDto,
            )
        }
    }

    private fun openDateSelectorBottomSheetView(chatMessageDto: ChatMessageDto) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowDateSelectorView(
                chatMessageDto,
            )
        }
    }

    private fun openGenericListPickerBottomSheetView(chatMessageDto: ChatMessageDto) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowGenericListPickerView(
                chatMessageDto,
            )
        }
    }

    private fun openSelectedTransactionsBottomSheet(chatMessageDto: ChatMessageDto) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowSelectedTransactionsBottomSheet(
                chatMessageDto,
            )
        }
    }

    /**
     * Passes the current items with the hide state so the screen can redraw the list when the
     * sheet closes.
     */
    private fun hideSelectedTransactionsBottomSheet() {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.HideSelectedTransactionsBottomSheet(
                chatMessageMap.values.toList(),
            )
        }
    }

    /**
     * ChatUtils.retryCardCount is global, so it is shared by every instance. Example: two empty
     * replies and then a full automated-agent reply give 1, 2, 0. Replies from other endpoint
     * types leave the count unchanged.
     */
    private fun updateTimeoutRetryCounter(chatMessageDto: ChatMessageDto) {
        if (chatMessageDto.chatMessage.isPartialOrEmptyResponse()) {
            chatAnalytics.trackRetryCardTriggered(chatManager.getConversationId())
            ChatUtils.retryCardCount++
        } else {
            if (chatMessageDto.chatMessage.from?.conversationEndpointType == ConversationEndpointType.AUTOMATED_AGENT) {
                ChatUtils.retryCardCount = 0
            }
        }
    }

    private fun removeLastMessage() {
        chatManager.removeLastChatMessage()
    }

    /**
     * Every outgoing message goes through this method. It passes the current conversation id, the
     * deep-link check and the notification setting read at send time. Nothing is returned, and
     * resulting messages reach the screen through the history collector.
     */
    @SuppressLint("CheckResult")
    private fun sendMessage(
        chatMessageDto: ChatMessageDto,
        shouldShowResponseMsg: Boolean = true,
        shouldShowProcessingView: Boolean = true,
        isIgnoreUnsupportedElements: Boolean = false,
        ignoreResponse: Boolean = false,
        isTransactionEnquiryFlow: Boolean = false,
        isJumpContextQuery: Boolean = false,
    ) {
        chatManager.getChatMessageDtoList(
            chatMessageDto,
            chatManager.getConversationId(),
            this::isDeepLinkSupported,
            isIgnoreUnsupportedElements,
            shouldShowResponseMsg = shouldShowResponseMsg,
            shouldShowProcessingView = shouldShowProcessingView,
            ignoreResponse = ignoreResponse,
            isTransactionEnquiryFlow = isTransactionEnquiryFlow,
            isNotificationsEnabled = notificationManagerHelper.areNotificationsEnabled(),
            isJumpContextQuery = isJumpContextQuery,
        )
    }

    /**
     * Replaces the click-to-call card with the user's choice and then tracks the escalation start;
     * the cancel handler below follows the same order.
     */
    private fun onEscalationClickToCallClick(chatMessageDto: ChatMessageDto) {
        removeLastMessage()
        sendMessage(chatMessageDto)
        chatAnalytics.trackVoiceCallEscalationStart()
    }

    private fun onEscalationClickToCallCancelClick(chatMessageDto: ChatMessageDto) {
        removeLastMessage()
        sendMessage(chatMessageDto)
        chatAnalytics.trackVoiceCallEscalationCancel()
    }

    /**
     * Emits Loading before the request. On success it records onboarding messages, requests
     * disclaimer focus, maps the whole history into chatMessageMap and emits ConversationCreated
     * with those items.
     */
    internal fun createConversation(chatInitialiseRequest: ChatInitialiseRequest) {
        viewModelScope.launch(exceptionHandlerCreateConversation) {
            updateViewState { ChatUiComponentList.ChatMessageViewState.Loading }
            val result = chatManager.createNewConversation(chatInitialiseRequest)
            updateViewState {
                // An unsuccessful result gives CreateConversationFailed. A successful result with
                // null data still creates the conversation but records no onboarding messages.
                when (result.isSuccessful) {
                    false -> ChatUiComponentList.ChatMessageViewState.CreateConversationFailed
                    else -> {
                        result.data?.let { list ->
                            updateOnboardingCounter(list)
                        }
                        updateFocusReqOnDisclaimer(true)
                        chatManager.chatMessageHistory.value.forEach {
                            // Assigning replaces any item the history collector already stored for
                            // the same DTO with a freshly mapped one.
                            chatMessageMap[it] = chatMapper.getListOfItems(
                                listOf(it),
                                chatSwitch,
                                cebaYelloTierFlag.variation(),
                            ).first()
                        }
                        ChatUiComponentList.ChatMessageViewState.ConversationCreated(
                            chatListItem = chatMessageMap.values.toList(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits Loading, then branches on the status. An error replaces the last message with a
     * structured reply. Success opens the selector and tags STATEMENT_PAGE. Any other status does
     * nothing, leaving Loading in place.
     */
    private fun loadStatementListData(attachment: Attachment?) {
        updateViewState { ChatUiComponentList.ChatMessageViewState.Loading }
        viewModelScope.launch(expceptionHandlerForStatementList) {
            val statementListApiResponse = chatStatementModel.loadStatementData(attachment)
            when (statementListApiResponse) {
                is CebaStatementApiStatus.StatementApiError -> sendStatementListApiErrorAction(
                    statementListApiResponse.selectedAccount,
                    statementListApiResponse.action,
                    statementListApiResponse.isMessageForErrorScenario,
                )

                is CebaStatementApiStatus.StatementApiSucess -> {
                    openStatementSelector(
                        statementListApiResponse.selectedAccount,
                        statementListApiResponse.action,
                        statementListApiResponse.statementList,
                    )
                    sendStatementSelectorAnalyticTag(statementListApiResponse.selectedAccount, StatementAnalyticTag.STATEMENT_PAGE)
                }

                else -> {}
            }
        }
    }

    /**
     * The structured reply is sent with its response message hidden, and the same STATEMENT_PAGE
     * tag as the success path is recorded.
     */
    private fun sendStatementListApiErrorAction(account: Account, action: Action?, isMessageForErrorScenario: Boolean) {
        removeLastMessage()
        sendMessage(
            MessageBuilderStructuredData.createUserInvokedMessageStatementSelector(
                action,
                isMessageForErrorScenario,
            ),
            shouldShowResponseMsg = false,
        )
        sendStatementSelectorAnalyticTag(account, StatementAnalyticTag.STATEMENT_PAGE)
    }

    private fun loadPdfData(
        account: Account,
        selectedAction: Action?,
        statement: CebaStatement,
        statementList: List<CebaStatementSelectorWrapperModel>,
    ) {
        // Taken before Loading and the request, so the load time tagged in showPdf covers the
        // whole request.
        val mStatementRequestStartTime = System.currentTimeMillis()
        updateViewState { ChatUiComponentList.ChatMessageViewState.Loading }
        viewModelScope.launch(expceptionHandlerForPdfDownload) {
            val cebaStatementPdfApiResponse = chatStatementModel.loadStatemenPdfData(account, statement)
            when (cebaStatementPdfApiResponse) {
                is CebaStatementPdfApiResponse.CebaStatementPdfApiErrorResponse -> loadStatementErrorPdfView(
                    cebaStatementPdfApiResponse.account,
                    selectedAction,
                    cebaStatementPdfApiResponse.statementDate,
                    statementList,
                )

                is CebaStatementPdfApiResponse.CebaStatementPdfApiSuccessResponse -> showPdf(
                    cebaStatementPdfApiResponse.account,
                    cebaStatementPdfApiResponse.uri,
                    mStatementRequestStartTime,
                )
            }
        }
    }

    /**
     * All arguments may be null; the selector view receives them as they are.
     */
    private fun openStatementSelector(
        selectedAccount: Account?,
        selectedAction: Action?,
        statementList: List<CebaStatementSelectorWrapperModel>?,
    ) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowStatementSelectorView(
                selectedAccount = selectedAccount,
                selectedAction = selectedAction,
                statementList = statementList,
            )
        }
    }

    /**
     * The error view keeps the account, action, date and list, so a go-back event can reopen the
     * selector with that list.
     */
    private fun loadStatementErrorPdfView(
        selectedAccount: Account,
        selectedAction: Action?,
        issuedStatementDate: String,
        statementList: List<CebaStatementSelectorWrapperModel>,
    ) {
        updateViewState {
            ChatUiComponentList.ChatMessageViewState.ShowStatementPdfDownloadingError(
                selectedAccount,
                selectedAction,
                issuedStatementDate,
                statementList,
            )
        }
        sendStatementSelectorAnalyticTag(selectedAccount, StatementAnalyticTag.STATEMENT_ERROR_PAGE)
    }

    /**
     * Tags the viewer load, shows the PDF, then computes and tags the elapsed time, so the
     * measurement ends after ShowPdf is emitted.
     */
    private fun showPdf(selectedAccount: Account, uri: Uri, mStatementRequestStartTime: Long) {
        sendStatementSelectorAnalyticTag(selectedAccount, StatementAnalyticTag.STATEMENT_PDF_VIEWER_LOAD)
        updateViewState { ChatUiComponentList.ChatMessageViewState.ShowPdf(uri) }
        val timeTAkenToLoadPdf = ChatUtils.calculatePdfDownloadTime(mStatementRequestStartTime)
        sendStatementSelectorAnalyticTag(selectedAccount, StatementAnalyticTag.STATEMENT_PDF_LOAD_TIME, timeTAkenToLoadPdf)
    }

    /**
     * downTime defaults to 0 for every tag except STATEMENT_PDF_LOAD_TIME, which passes the
     * measured time.
     */
    private fun sendStatementSelectorAnalyticTag(account: Account?, analyticTag: StatementAnalyticTag, downTime: Int? = 0) {
        cebaStatementAnalyticTracker.sendStatementTrackerTag(account, analyticTag, downTime)
    }

    /**
     * Builds an ACTION_VIEW intent for the link and returns true only if one of the resolving
     * activities belongs to this app's own package. A link handled only by other apps returns
     * false.
     */
    private fun isDeepLinkSupported(uri: String): Boolean {
        val appContext = chatMapper.appContext
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val packageName = appContext.packageName
        val list = appContext.packageManager.queryIntentActivitiesCompat(intent, 0)
        return list.any { packageName == it.activityInfo.packageName }
    }

    /**
     * Runs only when the conversation manager is enabled, and on the application scope, so the
     * sync is not cancelled when this view model is cleared.
     */
    private fun syncDisputeEngageId() {
        if (genAiNav.isConversationManagerEnabled()) {
            coroutineScope.launch {
                disputeEngagementIdMapUseCase.syncDisputeEngagementIdMap()
            }
        }
    }

    /**
     * Uses the first attachment, or null if there is none, and a mutable copy of the engagement-id
     * map. On success with data it sends the generated reply with the processing view shown and
     * the response hidden. Null data sends nothing. Failure records analytics and logs.
     */
    private fun createAsyncMessage(chatMessage: ChatMessage, updateEngagementId: Boolean) {
        coroutineScope.launch {
            val asyncMessage = MessageBuilderAsync.createAsyncConversationPacketMessage(
                chatMessage.attachments?.firstOrNull(),
                updateEngagementId,
                disputeEngagementIdMapUseCase.getDisputeEngagementIdMap().toMutableMap(),
            )

            val result = chatManager.createAsyncMessage(chatMessage, asyncMessage)
            when (result.isSuccessful) {
                true -> {
                    result.data?.let {
                        sendMessage(
                            MessageBuilderAsync.generateMessageBasedOnAsyncReply(
                                chatMessageList = it,
                                chatAnalytics,
                            ),
                            shouldShowResponseMsg = false,
                            shouldShowProcessingView = true,
                        )
                    }
                }

                false -> {
                    chatAnalytics.trackAsyncStartConvoFailed()
                    Timber.tag("Chat").e(Throwable(), "Chat: Error sending the chat transcripts")
                }
            }
        }
    }

    /**
     * @param [chatMessage] of type [ChatMessage]
     * @param [updateEngagementId]
     * The function to only call [createAsyncMessage] if the response is false.
     */
    private fun handleSparkleMessage(chatMessage: ChatMessage, updateEngagementId: Boolean) {
        // Any exception in sparkle handling falls back to the async path with updateEngagementId
        // forced to false.
        coroutineScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag("Chat").e(
                    throwable,
                    "Chat: There is some error handling sparkle response ${throwable.message}, handling" +
                        " enquiry via async response",
                )
                createAsyncMessage(chatMessage, false)
            },
        ) {
            // Only a successful result whose data is false triggers the async path with the
            // caller's flag. True, null data and unsuccessful results do nothing further.
            val result = chatManager.handleCebaSparklesMessage(
                isConversationManagerEnabled = genAiNav.isConversationManagerEnabled(),
                message = chatMessage,
            )
            when (result.isSuccessful) {
                true -> {
                    result.data?.let {
                        if (!it) {
                            createAsyncMessage(chatMessage, updateEngagementId)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Calls AEM and stores the retry content.
     */
    internal fun updateAEMContentForRetry() {
        // Fetches only while the global retry map is empty, so once any instance fills it, later
        // view models skip the request.
        if (ChatUtils.retryMessagesMap.isEmpty() == true) {
            viewModelScope.launch(exceptionHandlerRetryAem) {
                val result = chatManager.getRetryMessageAemContentFromApi()
                // Computed before the success check; the as? cast yields null when the data is not
                // a Response.
                val retryData = (result.data as? Response<RetryResponse>)?.body()?.contentDocument?.content?.retryData
                if (result.isSuccessful && result.data != null) {
                    // Messages are stored under their array index, and null entries are skipped.
                    // For example, [m0, null, m2] fills keys 0 and 2.
                    retryData?.retryCount?.let { ChatUtils.maxPossibleRetryCount = it.toInt() }
                    retryData?.retryMessagesArray?.let { retryMessagesArray ->
                        retryMessagesArray.indices.forEach { index ->
                            retryMessagesArray[index].message?.let { ChatUtils.retryMessagesMap[index] = it }
                        }
                    }
                } else {
                    // An unsuccessful result or null data falls back to the ChatUtils defaults.
                    ChatUtils.setDefaultValuesToRetry()
                }
            }
        }
    }
}
