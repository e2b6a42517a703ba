/*
 * Drives one coach conversation screen, identified by the "conversationId" saved-state argument.
 * On creation it loads the business profile, starts a single collector that merges streamed
 * assistant messages, echoed user messages and error events into chatConversations, and then loads
 * the stored history. A live stream of responses runs only while GetConversations has switched
 * listening on, and it stops on pause. User queries are posted separately, and a failure either
 * flags the last user message or shows a stream-error item. Every rendered list goes through
 * updateViewState, which also arms a 60-second processing timeout.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.business.model.ConversationMessage
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationEndedUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationManagerResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationMessageUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.InteractivePrompt
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.SSEErrorViewUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.core.device.datetime.DateProvider

import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen

import timber.log.Timber
import javax.inject.Inject

@Suppress("LongParameterList", "TooManyFunctions")
class ConversationViewModel @Inject constructor(
    private val businessCashFlowCoachModel: BusinessCashFlowCoachModel,
    private val mapper: ConversationMapper,
    private val dateProvider: DateProvider,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<ConversationContract.ViewState, ConversationContract.UiEvent>(
    ConversationContract.ViewState.Loading
) {
    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the navigation
     * argument is absent, so the view model cannot be built without it.
     */
    private val conversationId: String =
        checkNotNull(savedStateHandle["conversationId"]) { "Conversation ID not found" }
    /**
     * Stays null until startConversation loads it, and the mapper receives whatever value is held
     * at mapping time.
     */
    private var displayBusinessProfile: DisplayBusinessProfile? = null
    /**
     * Resume point for the live stream, taken from the newest assistant message seen in history or
     * the stream; it is passed as an empty string while none is known.
     */
    private var lastMessageId: String? = null
    /**
     * With CONFLATED only the newest unconsumed user message is kept, and this callback logs any
     * element the channel drops without delivering it.
     */
    private val userMessage = Channel<ConversationMessage>(CONFLATED) {
        Timber.tag(TAG).e("Failed to send user message $it")
    }

    private var lastReceivedMessageAt: ZonedDateTime? = null
    private var isQueryError: Boolean = false
    /**
     * Set when the live stream has exhausted its retries; the next query or RetrySSERequest clears
     * it and restarts the stream once.
     */
    private var isConversationUpdateFailed: Boolean = false
    /**
     * MutableStateFlow ignores a value equal to the current one, so a repeated GetConversations
     * does not restart an already running stream.
     */
    private val _startListening: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val startListening: Flow<Boolean> = _startListening
    /**
     * UNLIMITED capacity means send never suspends, so error reporting cannot block the stream or
     * the query coroutine.
     */
    private val errorTypeFlow = Channel<ConversationContract.ErrorType>(UNLIMITED)
    private val retryChannel = RetryChannel()
    /**
     * Wraps the listening flow in getConversationUpdates, and restartConversationFlow calls its
     * retry().
     */
    private val restartChannel = RetryChannel()
    private val uiMessages = Channel<ConversationMessage>(UNLIMITED)
    private var conversationUpdateJob: Job? = null
    /**
     * Mutated in place by several methods; updateViewState builds new filtered lists from it, so
     * each emitted state holds its own list, while the item objects themselves stay shared.
     */
    private val chatConversations: MutableList<ConversationMessageUiItem> = mutableListOf()
    /**
     * Replayed by RetryQuery, and set before each post whether or not the post succeeds.
     */
    private var lastPostedQuery: String = ""
    private var processingTimeoutJob: Job? = null

    /**
     * Used only for the startup coroutine; any failure there replaces the whole screen with
     * ErrorLoading.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    /**
     * Only logs, so a crash while posting a query leaves the current screen state unchanged.
     */
    private val queryProcessingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e("Error processing query request$throwable")
    }

    init {
        viewModelScope.launch(generalExceptionHandler) {
            startConversation()
        }
    }

    override fun onUiEvent(uiEvent: ConversationContract.UiEvent) {
        when (uiEvent) {
            is ConversationContract.WidgetUiEvent.OpenLink -> {
            }

            is ConversationContract.WidgetUiEvent.ContinueConversation -> {
            }

            is ConversationContract.WidgetUiEvent.LeaveConversation -> {
            }

            is ConversationContract.WidgetUiEvent.NavigateBack -> {
            }

            // Pausing cancels the live stream; it resumes only when GetConversations sets the flag
            // back to true.
            ConversationContract.WidgetUiEvent.OnPause -> onConversationPause()
            is ConversationContract.WidgetUiEvent.OnPromptSelection ->
                processUserQueryWithRestart(conversationId, uiEvent.question.text)

            is ConversationContract.WidgetUiEvent.PostQuery -> processUserQueryWithRestart(conversationId, uiEvent.query)
            is ConversationContract.WidgetUiEvent.RetryQuery -> processUserQueryWithRestart(
                conversationId,
                lastPostedQuery
            )

            is ConversationContract.WidgetUiEvent.RetrySSERequest -> restartConversationUpdateFlowIfRequired()
            ConversationContract.WidgetUiEvent.GetConversations -> _startListening.value = true
            is ConversationContract.WidgetUiEvent.OnDateSelection -> {
                // The picked date is sent as ordinary query text, formatted with the pattern that
                // came with the event.
                processUserQueryWithRestart(conversationId, convertDateToString(uiEvent.date, uiEvent.format))
            }

            is ConversationContract.WidgetUiEvent.OpenSettings -> {
            }
        }
    }

    private fun convertDateToString(date: LocalDate, format: String): String {
        return try {
            // If the given pattern is malformed or cannot format this date, the date falls back
            // to the "MMM dd, yyyy" pattern.
            date.format(DateTimeFormatter.ofPattern(format))
        } catch (e: DateTimeException) {
            // For example, a time pattern such as "HH:mm" cannot format a LocalDate and lands
            // here, while ofPattern rejects a malformed pattern with the IllegalArgumentException
            // below.
            Timber.tag(TAG).e("Error formatting date $date using format $format $e")
            date.format(
                DateTimeFormatter.ofPattern("MMM dd, yyyy")
            )
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).e("Error formatting date $date using format $format $e")
            date.format(
                DateTimeFormatter.ofPattern("MMM dd, yyyy")
            )
        }
    }

    /**
     * Every change of the listening flag cancels the current stream job; true starts a fresh one
     * and false leaves none running.
     */
    private fun getConversationUpdates() {
        startListening.map {
            conversationUpdateJob?.cancel()
            if (it) {
                conversationUpdateJob = restartChannel.flow { listenToConversation() }
                    .launchIn(viewModelScope)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun getDisplayBusinessProfile() {
        displayBusinessProfile = businessCashFlowCoachModel.getDisplayBusinessProfile()
    }

    private fun handleError(throwable: Throwable) {
        Timber.tag(TAG).e("Error processing - $throwable")
        updateViewState { ConversationContract.ViewState.ErrorLoading }
    }

    /**
     * FAILED_TO_LOAD_MESSAGES appends the error item only to a temporary copy, so it never enters
     * chatConversations, and it is skipped while a failed user message is already shown; RESET
     * re-renders the plain list, which removes that item again.
     */
    private fun handleErrorState(error: ConversationContract.ErrorType) {
        Timber.tag(TAG).d("Handling error state $error")
        when (error) {
            ConversationContract.ErrorType.FAILED_TO_LOAD_MESSAGES -> {
                isConversationUpdateFailed = true
                if (!hasFailedMessages()) {
                    updateViewState(
                        conversationId = conversationId,
                        messages = chatConversations + SSEErrorViewUiItem()
                    )
                }
            }

            ConversationContract.ErrorType.FAILED_TO_SEND_MESSAGE -> {
                isQueryError = true
                queryErrorAction()
                updateViewState(conversationId = conversationId, messages = chatConversations)
            }

            ConversationContract.ErrorType.FAILED_TO_LOAD_HISTORY -> {
                updateViewState { ConversationContract.ViewState.ErrorLoading }
            }

            ConversationContract.ErrorType.RESET -> {
                updateViewState(conversationId = conversationId, messages = chatConversations)
            }

            else -> {
            }
        }
    }

    private fun hasFailedMessages(): Boolean {
        return chatConversations.any { it is UserMessageUiItem && it.hasFailedMessage() }
    }

    /**
     * Received messages reach the screen through uiMessages rather than through the returned flow.
     * retryWhen gets attempts 0 and 1 through, so collection runs up to three times before catch
     * reports FAILED_TO_LOAD_MESSAGES.
     */
    private fun listenToConversation(): Flow<ConversationMessage> {
        return retryChannel.flow {
            businessCashFlowCoachModel.listenToConversationResponses(conversationId, lastMessageId.orEmpty()).map {
                uiMessages.send(it)
                logDelayedMessage()
                updateLastMessageId(it)
            }
        }.retryWhen { cause, attempt ->
            Timber.tag(TAG).w(cause, "Error getting updates: $cause attempt: $attempt")
            attempt < MAX_RETRIES
        }.catch {
            Timber.tag(TAG).e("Error in conversation updates $it")
            errorTypeFlow.send(ConversationContract.ErrorType.FAILED_TO_LOAD_MESSAGES)
        }
    }

    /**
     * Measures whole seconds between consecutive streamed messages. For example, a previous
     * message at 10 s and this one at 17 s gives 7 s, which is above the 5 s limit and is logged.
     * The first message only records its time.
     */
    private fun logDelayedMessage() {
        val now = dateProvider.currentDateTime
        lastReceivedMessageAt?.let {
            val diff = (now.toEpochSecond() - it.toEpochSecond()).seconds
            if (diff > MaxExpectedDelayInSec) {
                Timber.tag(TAG).w("Message for $conversationId received with a delay of $diff ms")
            }
        }
        lastReceivedMessageAt = dateProvider.currentDateTime
    }

    private fun onConversationPause() {
        _startListening.value = false
    }

    /**
     * A failed post is turned into a FAILED_TO_SEND_MESSAGE event instead of being rethrown.
     */
    private suspend fun processUserQuery(
        conversationId: String,
        query: String,
    ) {
        try {
            businessCashFlowCoachModel.postUserQuery(conversationId = conversationId, message = query)
        } catch (e: Exception) {
            Timber.tag(TAG).e("Failed to send message $e")
            errorTypeFlow.send(ConversationContract.ErrorType.FAILED_TO_SEND_MESSAGE)
        }
    }

    /**
     * The echo and the post run in separate coroutines. Clearing earlier failed items before the
     * echo keeps a retried query from showing twice, and a successful post also revives a stream
     * that had failed.
     */
    private fun processUserQueryWithRestart(
        conversationID: String,
        query: String,
    ) {
        viewModelScope.launch {
            removeFailedMessages()
            userMessage.send(ConversationMessage.UserMessage(query))
        }

        viewModelScope.launch(queryProcessingExceptionHandler) {
            isQueryError = false
            lastPostedQuery = query
            processUserQuery(conversationID, query)
            restartConversationUpdateFlowIfRequired()
        }
    }

    /**
     * Only the most recent user item is flagged, which is assumed to be the query just sent.
     */
    private fun queryErrorAction() {
        chatConversations.filterIsInstance<UserMessageUiItem>().lastOrNull()
            ?.setQueryError(ConversationContract.ErrorType.FAILED_TO_SEND_MESSAGE)
    }

    private fun removeFailedMessages() {
        chatConversations.removeIf { it is UserMessageUiItem && it.hasFailedMessage() }
    }

    /**
     * Only the last item is checked, and only its first InteractivePrompt is disabled, so earlier
     * prompts become inert once a newer item is appended.
     */
    private fun removeInteractivePromptsFromChatHistory() {
        val lastChatConversation = chatConversations.lastOrNull()
        if (lastChatConversation is ConversationManagerResponseUiItem) {
            val responseItems = lastChatConversation.responses
            responseItems.filterIsInstance<InteractivePrompt>().firstOrNull()?.disableUserInteraction()
        }
    }

    /**
     * RESET goes out first so that the stream-error item is cleared from the screen before the
     * stream is restarted.
     */
    private fun restartConversationFlow() {
        viewModelScope.launch {
            errorTypeFlow.send(ConversationContract.ErrorType.RESET)
            restartChannel.retry()
        }
    }

    private fun restartConversationUpdateFlowIfRequired() {
        if (isConversationUpdateFailed) {
            isConversationUpdateFailed = false
            restartConversationFlow()
        }
    }

    /**
     * Acts as the single consumer of all three channels, so appends and error handling are
     * processed one event at a time in arrival order. A message the mapper maps to null is dropped
     * without a state update.
     */
    private fun setupChannelForUpdates() {
        merge(uiMessages.receiveAsFlow(), userMessage.receiveAsFlow(), errorTypeFlow.receiveAsFlow()).onEach {
            Timber.tag(TAG).d("Received message $it")
            when (it) {
                is ConversationMessage -> {
                    val mappedMessage = mapper.map(it, displayBusinessProfile)
                    mappedMessage?.let { conversation ->
                        removeInteractivePromptsFromChatHistory()
                        chatConversations.add(conversation)
                        updateViewState(conversationId = conversationId, messages = chatConversations)
                    }
                }

                is ConversationContract.ErrorType -> handleErrorState(it)
            }
        }.catch {
            Timber.tag(TAG).e("Error in restart channel*********************** $it ****************")
        }.launchIn(viewModelScope)
    }

    /**
     * The profile is loaded first so that history and later messages are mapped with it, and the
     * history sets lastMessageId before any stream can start.
     */
    private suspend fun startConversation() {
        getDisplayBusinessProfile()
        setupChannelForUpdates()
        loadConversationHistory()
        getConversationUpdates()
    }

    /**
     * Any later list update cancels this timer, so processingTimedOut is set only if no new state
     * arrives within 60 seconds while the latest state is still a ScreenViewState.
     */
    private fun startProcessingRequestTimer() {
        processingTimeoutJob?.cancel()
        processingTimeoutJob = viewModelScope.launch {
            delay(60.seconds)
            updateViewState {
                (viewState.value as? ConversationContract.ViewState.ScreenViewState)?.copy(processingTimedOut = true)
                    ?: viewState.value
            }
        }
    }

    private fun updateLastMessageId(message: ConversationMessage): ConversationMessage {
        if (message is ConversationMessage.AssistantMessage) {
            // last() throws NoSuchElementException if an assistant message carries an empty
            // messages list.
            lastMessageId = message.messages.last().messageId
        }
        return message
    }

    private suspend fun loadConversationHistory() {
        val conversations = businessCashFlowCoachModel.getConversationHistory(conversationId)
            .map { updateLastMessageId(it) }
            .mapNotNull { mapper.map(it, displayBusinessProfile) }
        // Prompts are disabled on every item except the final one. For example, with three items
        // the items at index 0 and 1 are disabled right after each is added, and index 2 stays
        // interactive.
        conversations.forEachIndexed { index, conversation ->
            chatConversations.add(conversation)
            if (index != conversations.lastIndex) {
                removeInteractivePromptsFromChatHistory()
            }
        }
        updateViewState(conversationId = conversationId, messages = chatConversations)
    }

    /**
     * Ended-conversation items are pulled out of the message list, and only the first of them is
     * shown as conversationEndedUi. The timeout is cancelled first and re-armed only if the new
     * state still reports a request in progress.
     */
    private fun updateViewState(conversationId: String, messages: List<ConversationMessageUiItem>) {
        Timber.tag(TAG).d("Updating view state with messages $messages")
        processingTimeoutJob?.cancel()
        val conversationMessages = messages.filterNot { it is ConversationEndedUiItem }
        val conversationEndedMessage = messages.filterIsInstance<ConversationEndedUiItem>().firstOrNull()
        val screenViewState = ConversationContract.ViewState.ScreenViewState(
            conversationId = conversationId,
            messages = conversationMessages,
            conversationEndedUi = conversationEndedMessage,
        )
        // Start the timeout while a request is being processed
        if (screenViewState.isProcessingRequest()) {
            startProcessingRequestTimer()
        }
        updateViewState { screenViewState }
    }

    companion object {
        /**
         * Declared as a Long to match the attempt counter that retryWhen passes in.
         */
        private const val MAX_RETRIES = 2L
        private const val TAG = "ConversationViewModel"
    }
}

private const val PROCESSING_REQUEST_TIMEOUT_SECONDS = 60

private const val DATE_FORMAT = "MMM dd, yyyy"

private const val SSE_RETRY_ATTEMPTS = 2

/**
 * Threshold above which logDelayedMessage warns about a gap between streamed messages.
 */
internal val MaxExpectedDelayInSec = 5.seconds
