/*
 * Drives a conversation screen: it loads the stored history, streams live replies, posts what the
 * user types or picks, and renders the result as a screen state. Three channels carry live
 * replies, the user's own messages and error types, and setupChannelForUpdates merges them into
 * one collector. That collector is the only place that appends to chatConversations and pushes a
 * ScreenViewState. startConversation starts the collector, then renders the history, and only then
 * subscribes to live updates. GetConversations and OnPause switch that subscription on and off.
 * Failures become ErrorType values in the same stream, and the flags and retry channels decide
 * when the live listener is restarted.
 */
package com.fenletra.assistant.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.business.ConversationModel
import com.fenletra.assistant.business.model.ConversationContext
import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import com.fenletra.assistant.ui.analytics.conversations.ConversationsAnalytics
import com.fenletra.assistant.ui.mapper.ConversationMapper
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenContent
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenContent.ErrorLoading
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenContent.ScreenViewState
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.OnDateSelection
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.OnPromptSelection
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.PostQuery
import com.fenletra.assistant.ui.model.ErrorType
import com.fenletra.businesscashflowcoach.ui.conversation.RetryChannel
import com.fenletra.assistant.ui.view.messages.conversations.ConversationEndedUi
import com.fenletra.assistant.ui.view.messages.conversations.ConversationManagerResponse
import com.fenletra.assistant.ui.view.messages.conversations.ConversationMessageUi
import com.fenletra.assistant.ui.view.messages.conversations.InteractivePrompt
import com.fenletra.assistant.ui.view.messages.conversations.SSEErrorViewUi
import com.fenletra.assistant.ui.view.messages.conversations.UserMessageUi
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.core.device.datetime.DateProvider
import java.time.DateTimeException
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.temporal.ChronoUnit

/**
 * Starts in Loading. It keeps the rendered messages and the resume point as mutable fields, which
 * are changed only from coroutines launched on viewModelScope.
 */
class ConversationViewModel @Inject constructor(
    private val model: ConversationModel,
    private val mapper: ConversationMapper,
    private val analytics: ConversationsAnalytics,
    private val dateProvider: DateProvider,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<ConversationScreenContent, ConversationScreenUiEvents>(ConversationScreenContent.Loading) {
    /**
     * Construction fails at once when the saved state has no conversationId, so every later call
     * can rely on a non-null id.
     */
    private val conversationId: String =
        savedStateHandle["conversationId"]
            ?: throw IllegalStateException("Conversation ID not found")
    /**
     * A StateFlow only emits when its value changes, so a second GetConversations while listening
     * is already on does not start another listener.
     */
    private val _startListening = MutableStateFlow(false)
    private val startListening: Flow<Boolean> =
        _startListening

    /**
     * Unlimited capacity means send never suspends, so error reports never wait for the collector.
     */
    private val errorTypeFlow = Channel<ErrorType>(capacity = UNLIMITED)
    /**
     * A conflated channel holds only the newest unread user message. A message replaced before the
     * collector reads it is never delivered and is only logged.
     */
    private val userMessage =
        Channel<ConversationMessage>(
            CONFLATED,
            onUndeliveredElement = {
                Timber
                    .tag(LOG_TAG)
                    .e("Failed to send user message $it")
            },
        )
    /**
     * Wraps the live reply stream in listenToConversation, which also has its own retryWhen limit.
     */
    private val retryChannel = RetryChannel()
    /**
     * Wraps the whole listening job, and restartConversationFlow calls retry on it after the
     * stream has given up.
     */
    private val restartChannel = RetryChannel()
    private val uiMessages = Channel<ConversationMessage>(capacity = UNLIMITED)
    /**
     * Kept oldest first; updateViewState reverses it for display. Transient views such as the
     * stream error row are never added here.
     */
    private val chatConversations = mutableListOf<ConversationMessageUi>()
    /**
     * Sent with each listen request so the stream resumes after the newest assistant message
     * already shown.
     */
    private var lastMessageId: String? = null
    private var lastReceivedMessageAt: ZonedDateTime? = null
    /**
     * Set when the live stream gives up. A later retry or a new query reads it to decide whether
     * to restart listening.
     */
    private var isConversationUpdateFailed = false

    private var isQueryError = false
    private var lastPostedQuery = ""
    private var conversationUpdateJob: Job? = null

    /**
     * Any uncaught failure in coroutines launched with this handler ends on the full-page error
     * through handleError.
     */
    private val generalCEH =
        CoroutineExceptionHandler { _, throwable ->
            handleError(throwable)
        }

    private val queryProcessingExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            // This handler only logs, so that the view model does not crash.
            Timber
                .tag(LOG_TAG)
                .e("Error processing query request$throwable")
        }

    /**
     * If the history fails to load, generalCEH replaces the Loading state with ErrorLoading.
     */
    init {
        viewModelScope.launch(generalCEH) {
            startConversation()
        }
        analytics.trackChatPageLoad(conversationId)
    }

    override fun onUiEvent(uiEvent: ConversationScreenUiEvents) {
        when (uiEvent) {
            is PostQuery -> {
                processUserQuery(uiEvent.query)
            }

            is OnPromptSelection -> {
                // Unlike PostQuery, selecting a prompt sends the text without tracking a
                // sent-message event.
                processUserQueryWithRestart(conversationId, uiEvent.question.text)
            }

            is OnDateSelection -> {
                val content = convertDateToString(uiEvent.date, uiEvent.format)
                processUserQuery(content)
            }

            is WidgetUiEvents.RetryQuery -> {
                retryUserQuery()
            }

            is WidgetUiEvents.RetrySSERequest -> {
                // Does nothing unless the stream has failed before; see
                // restartConversationUpdateFlowIfRequired.
                restartConversationUpdateFlowIfRequired()
            }

            is WidgetUiEvents.ContinueConversation -> {
                analytics.trackContinueConversation()
            }

            is WidgetUiEvents.LeaveConversation -> {
                analytics.trackLeaveConversation()
            }

            is WidgetUiEvents.OpenLink -> {
                // do nothing.
            }

            is WidgetUiEvents.NavigateBack -> {
                // Skips the close event when the screen already shows the full-page error.
                if (!isFullPageError()) {
                    analytics.trackCloseConversation()
                }
            }

            WidgetUiEvents.OnPause -> {
                onConversationPause()
            }

            WidgetUiEvents.GetConversations -> {
                // Moving from false to true makes getConversationUpdates launch a fresh listener.
                _startListening.value = true
            }
        }
    }

    private fun processUserQuery(query: String) {
        analytics.trackSendMessage()
        processUserQueryWithRestart(conversationId, query)
    }

    /**
     * Turns any failure from the post into FAILED_TO_SEND_MESSAGE on errorTypeFlow, so the caller
     * goes on even after a failed send.
     */
    private suspend fun processUserQuery(
        conversationID: String,
        query: String,
    ) {
        try {
            model.postUserQuery(
                context =
                    ConversationContext(
                        conversationId = conversationID,
                        message = query,
                    ),
            )
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e("Failed to send message $e")
            errorTypeFlow.send(ErrorType.FAILED_TO_SEND_MESSAGE)
        }
    }

    /**
     * ofPattern rejects a malformed pattern with IllegalArgumentException. format throws
     * DateTimeException when the pattern asks for a field a LocalDate lacks, for example "HH:mm".
     * Both cases fall back to DEFAULT_FORMAT: a month abbreviation, a two-digit day and a
     * four-digit year.
     */
    private fun convertDateToString(
        date: LocalDate,
        format: String,
    ): String =
        try {
            date.format(DateTimeFormatter.ofPattern(format))
        } catch (e: DateTimeException) {
            Timber.tag(LOG_TAG).e("Error formatting date $date using format $format $e")
            date.format(DateTimeFormatter.ofPattern(DEFAULT_FORMAT))
        } catch (e: IllegalArgumentException) {
            Timber.tag(LOG_TAG).e("Error formatting date $date using format $format $e")
            date.format(DateTimeFormatter.ofPattern(DEFAULT_FORMAT))
        }

    /**
     * Each value of startListening first cancels the running listener. True then launches a new
     * job that collects listenToConversation through restartChannel. False leaves nothing running,
     * and that includes the initial false value.
     */
    private fun getConversationUpdates() {
        startListening
            .map {
                conversationUpdateJob?.cancel()
                when (it) {
                    true -> {
                        conversationUpdateJob =
                            restartChannel
                                .flow {
                                    listenToConversation()
                                }.launchIn(viewModelScope)
                    }

                    false -> {
                        // close the subscription
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Every failure routed here, including a failed markConversationAsRead during pause, becomes
     * FAILED_TO_LOAD_HISTORY and so the full-page error.
     */
    private fun handleError(throwable: Throwable) {
        Timber.tag(LOG_TAG).e("Error processing - $throwable")
        viewModelScope.launch {
            errorTypeFlow.send(ErrorType.FAILED_TO_LOAD_HISTORY)
        }
    }

    /**
     * Runs inside the merged collector, so it changes chatConversations in step with incoming
     * messages.
     */
    private fun handleErrorState(errorType: ErrorType) {
        Timber.tag(LOG_TAG).d("Handling error state $errorType")
        when (errorType) {
            ErrorType.FAILED_TO_LOAD_MESSAGES -> {
                isConversationUpdateFailed = true
                // The error row is added to a copy, not to chatConversations. The next render
                // drops it unless it is added again. It is not shown at all while a user message
                // is marked as failed.
                if (!hasFailedMessages()) {
                    val updatedWithError = chatConversations + SSEErrorViewUi()
                    updateViewState(
                        conversationId = conversationId,
                        messages = updatedWithError,
                    )
                }
            }

            // Marks only the newest user message as failed, then re-renders so the view picks up
            // the mark.
            ErrorType.FAILED_TO_SEND_MESSAGE -> {
                isQueryError = true
                queryErrorAction()
                updateViewState(conversationId, chatConversations)
            }

            ErrorType.FAILED_TO_LOAD_HISTORY -> {
                analytics.trackFullPageError()
                updateViewState {
                    ConversationScreenContent.ErrorLoading
                }
            }

            ErrorType.RESET -> {
                updateViewState(conversationId, chatConversations)
            }

            else -> {}
        }
    }

    private fun hasFailedMessages() = chatConversations.any { it is UserMessageUi && it.hasFailedMessage() }

    private fun isFullPageError() = viewState.value == ErrorLoading

    /**
     * Each reply is queued to uiMessages for display and also passed on downstream. The context is
     * built inside the lambda, so it reads lastMessageId as it stands when the lambda runs. After
     * the retries run out, catch reports FAILED_TO_LOAD_MESSAGES and the flow completes.
     */
    private fun listenToConversation(): Flow<ConversationMessage> =
        retryChannel
            .flow {
                model
                    .listenToConversationResponses(
                        context =
                            ConversationContext(
                                conversationId = conversationId,
                                lastMessageId = lastMessageId,
                            ),
                    ).map { message ->
                        uiMessages.send(message)
                        logDelayedMessage()
                        // Only assistant messages move the resume point, using the id of their
                        // first inner message.
                        when (message) {
                            is ConversationMessage.AssistantMessage -> {
                                // Update last message id so that we don't get the same messages again
                                lastMessageId = message.messages.first().messageId
                            }

                            else -> Unit
                        }
                        message
                    }
            }.retryWhen { cause, attempt ->
                Timber
                    .tag(LOG_TAG)
                    .w("Error getting updates: $cause attempt: $attempt")
                // Attempts are counted from 0, so attempts 0 and 1 retry and attempt 2 gives up:
                // one try plus two retries.
                attempt < MAX_RETRIES
            }.catch { e ->
                Timber.tag(LOG_TAG).e("Error in conversation updates $e")
                errorTypeFlow.send(ErrorType.FAILED_TO_LOAD_MESSAGES)
            }

    /**
     * While mapping, it records the resume id of each assistant message. Messages the mapper
     * returns null for are dropped.
     */
    private suspend fun loadConversationHistory() {
        val history =
            model
                .getConversationHistory(ConversationHistoryRequest(conversationId))
                .map { message ->
                    updateLastMessageId(message)
                }.mapNotNull { message ->
                    mapper.map(message)
                }
        // Each item is appended, and then every item but the last has its first interactive prompt
        // disabled. With three items, items 0 and 1 lose their prompt and item 2 keeps it.
        history.forEachIndexed { index, message ->
            chatConversations.add(message)
            if (index != history
                    .lastIndex
            ) {
                removeInteractivePromptsFromChatHistory()
            } // remove prompts from all API responses except the last one
        }
        updateViewState(conversationId, chatConversations)
    }

    /**
     * Measures the gap between consecutive streamed messages and logs only gaps over five seconds.
     * For example, a message 7 s after the one before it logs 7000 ms. The first message only sets
     * the timestamp.
     */
    private fun logDelayedMessage() {
        val currentTime = dateProvider.currentDateTime
        val lastReceivedMessageAt = lastReceivedMessageAt
        if (lastReceivedMessageAt != null) {
            val duration = Duration.between(lastReceivedMessageAt, currentTime)
            if (duration > MaxExpectedDelayInSec) {
                Timber
                    .tag(AWSMESSAGEBYLOG_TAG)
                    .w("Message for $conversationId received with a delay of ${duration.toMillis()} ms")
            }
        }
        this.lastReceivedMessageAt = dateProvider.currentDateTime
    }

    /**
     * Setting false cancels the live listener. Marking the conversation as read runs separately,
     * and its failures go to generalCEH.
     */
    private fun onConversationPause() {
        _startListening.value = false
        viewModelScope.launch(generalCEH) {
            model.markConversationAsRead(conversationId)
        }
    }

    /**
     * The first coroutine drops any failed message and queues the new one for display. The second
     * posts it and then restarts the listener if the stream had failed. This restart happens even
     * when the post fails, because processUserQuery handles its own errors.
     */
    private fun processUserQueryWithRestart(
        conversationID: String,
        query: String,
    ) {
        viewModelScope.launch {
            // Remove an unsent message before adding another one.
            removeFailedMessages()

            // Add new message to the chat
            userMessage.send(
                ConversationMessage.UserMessage(
                    text = query,
                ),
            )
        }

        viewModelScope.launch(queryProcessingExceptionHandler) {
            isQueryError = false
            lastPostedQuery = query
            processUserQuery(conversationID, query)
            restartConversationUpdateFlowIfRequired()
        }
    }

    /**
     * Only the newest UserMessageUi is marked, which matches the message that was just queued.
     */
    private fun queryErrorAction() {
        chatConversations.filterIsInstance<UserMessageUi>().lastOrNull()?.setQueryError(ErrorType.FAILED_TO_SEND_MESSAGE)
    }

    private fun removeFailedMessages() {
        chatConversations.removeIf { it is UserMessageUi && it.hasFailedMessage() }
    }

    /**
     * Acts only on the newest item, and only on the first InteractivePrompt among its responses.
     */
    private fun removeInteractivePromptsFromChatHistory() {
        (chatConversations.lastOrNull() as? ConversationManagerResponse)
            ?.responses
            ?.filterIsInstance<InteractivePrompt>()
            ?.firstOrNull()
            ?.disableUserInteraction()
    }

    /**
     * RESET re-renders from chatConversations, which removes the stream error row, and then the
     * listener restarts through restartChannel.
     */
    private fun restartConversationFlow() {
        viewModelScope.launch {
            errorTypeFlow.send(ErrorType.RESET)
            restartChannel.retry()
        }
    }

    /**
     * The flag is cleared before restarting, so calling this again does not restart twice.
     */
    private fun restartConversationUpdateFlowIfRequired() {
        if (isConversationUpdateFailed) {
            isConversationUpdateFailed = false
            restartConversationFlow()
        }
    }

    private fun retryUserQuery() {
        analytics.trackRetryMessage()
        processUserQueryWithRestart(conversationId, lastPostedQuery)
    }

    /**
     * The collector must exist before the history renders. History comes before updates so that
     * lastMessageId already points past it. If the history fails, no listener is set up.
     */
    private suspend fun startConversation() {
        setupChannelForUpdates()
        loadConversationHistory()
        getConversationUpdates()
    }

    /**
     * Each rendered message first disables the first prompt on the previous newest item, then is
     * appended. An unmapped message still triggers a re-render. After catch, collection ends and
     * queued items are no longer shown.
     */
    private fun setupChannelForUpdates() {
        merge(
            uiMessages.receiveAsFlow(),
            userMessage.receiveAsFlow(),
            errorTypeFlow.receiveAsFlow(),
        ).map { message ->
            Timber
                .tag(LOG_TAG)
                .d("Received message $message")
            when (message) {
                is ErrorType -> handleErrorState(message)
                is ConversationMessage -> {
                    val mapped = mapper.map(message)
                    mapped?.let {
                        removeInteractivePromptsFromChatHistory()
                        chatConversations.add(it)
                    }
                    updateViewState(
                        conversationId = conversationId,
                        messages = chatConversations,
                    )
                }

                else -> Unit
            }
        }.catch { error ->
            Timber
                .tag(LOG_TAG)
                .e("Error in restart channel*********************** $error ****************")
        }.launchIn(viewModelScope)
    }

    /**
     * Applies the same resume-point rule as listenToConversation, for messages loaded from
     * history.
     */
    private fun updateLastMessageId(message: ConversationMessage): ConversationMessage {
        when (message) {
            is ConversationMessage.AssistantMessage -> {
                // Update last message id so that we don't get the same messages again
                lastMessageId = message.messages.first().messageId
            }
            else -> Unit
        }
        return message
    }

    /**
     * The list is shown newest first, with any ConversationEndedUi pulled out into its own field
     * (the first one only). For example, [user, assistant, ended] gives messages [assistant, user]
     * with ended set separately.
     */
    private fun updateViewState(
        conversationId: String,
        messages: List<ConversationMessageUi>,
    ) {
        Timber
            .tag(LOG_TAG)
            .d("Updating view state with messages $messages")
        updateViewState {
            ScreenViewState(
                conversationId = conversationId,
                messages =
                    messages
                        .reversed()
                        .filterNot { it is ConversationEndedUi },
                conversationEndedUi = messages.filterIsInstance<ConversationEndedUi>().firstOrNull(),
            )
        }
    }
}

private const val AWSMESSAGEBYLOG_TAG = "ConversationManagerAIMetrics"
private const val LOG_TAG = "ConversationManagerAI"
/**
 * Used only when the requested date pattern cannot be applied.
 */
private const val DEFAULT_FORMAT = "MMM dd, yyyy"
/**
 * A Long because retryWhen passes the attempt count as a Long.
 */
private const val MAX_RETRIES = 2L

/**
 * Gaps longer than this between streamed messages are logged under AWSMESSAGEBYLOG_TAG.
 */
private val MaxExpectedDelayInSec: Duration = Duration.of(5L, ChronoUnit.SECONDS)

private const val SSE_RETRY_ATTEMPTS = 2

private const val DATE_FORMAT = "MMM dd, yyyy"
