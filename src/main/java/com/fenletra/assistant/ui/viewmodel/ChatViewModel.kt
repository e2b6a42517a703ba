/*
 * Drives a chat screen. On creation it checks whether the disclosure was accepted, then loads
 * either stored history or an opening set of suggested prompts. A user query is sanitised,
 * appended to chatMessages and shown with a processing placeholder; the model reply is then turned
 * into view content through mappers, keyed by widget class. chatMessages is the shared transcript,
 * and every screen state is a snapshot of it plus transient entries (placeholder, error,
 * suggestions) that are never stored. A failed query leaves an error flag in the state, so the
 * next query first drops the failed query from the transcript.
 */
package com.fenletra.assistant.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.business.ChatMessage
import com.fenletra.assistant.business.getCopyContent
import com.fenletra.assistant.business.getFallbackContent
import com.fenletra.assistant.business.model.CashFlowWidgetMessage
import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.business.model.HtmlWidgetMessage
import com.fenletra.assistant.business.model.ImageWidgetMessage
import com.fenletra.assistant.business.model.PlainWidgetMessage
import com.fenletra.assistant.business.sanitize.DataSanitizer
import com.fenletra.assistant.service.models.ConfigParameters
import com.fenletra.assistant.ui.analytics.AssistantAnalytics
import com.fenletra.assistant.ui.api.flag.GenAIAssistantImageFlag
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.model.ChatMessages
import com.fenletra.assistant.ui.model.Message
import com.fenletra.assistant.ui.view.messages.AiResponseMessage
import com.fenletra.assistant.ui.view.messages.BarChartViewProvider
import com.fenletra.assistant.ui.view.messages.BottomActionView
import com.fenletra.assistant.ui.view.messages.Content
import com.fenletra.assistant.ui.view.messages.DataContent
import com.fenletra.assistant.ui.view.messages.ErrorResponseMessage
import com.fenletra.assistant.ui.view.messages.HtmlContentViewProvider
import com.fenletra.assistant.ui.view.messages.ImageContentViewProvider
import com.fenletra.assistant.ui.view.messages.PlainContentViewProvider
import com.fenletra.assistant.ui.view.messages.ProcessingMessage
import com.fenletra.assistant.ui.view.messages.SuggestedPromptContent
import com.fenletra.assistant.ui.view.messages.UnsupportedWidget
import com.fenletra.assistant.ui.view.messages.UserQueryMessage
import com.fenletra.assistant.ui.view.messages.ViewProvider
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.reflect.KClass

internal class ChatViewModel @Inject constructor(
    private val assistantModel: AssistantModel,
    private val analytics: AssistantAnalytics,
    private val dataSanitizer: DataSanitizer,
    private val imageSupportedFlag: GenAIAssistantImageFlag,
) : BaseStateViewModel<ChatContract.ChatScreenContent, BaseUiEvent>(ChatContract.ChatScreenContent.Loading) {
    /**
     * Holds the raw, unsanitised text of the latest query; a retry sends it through sanitising
     * again.
     */
    private var lastPostedQuery: String = ""
    /**
     * Shows the transcript plus an error reply with isQueryError set. The error reply is not added
     * to chatMessages, but the failed user query stays there until checkPendingQuery removes it.
     */
    private val queryProcessingExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag("GenAI").e("Error processing query request$exception")
            updateViewState(chatMessages + Message.Response(ErrorResponseMessage), true)
        }
    /**
     * Covers the disclosure check and the initial content load; any failure there leaves an empty
     * message list on screen.
     */
    private val aemCeh = CoroutineExceptionHandler { _, exception ->
        Timber.tag("GenAI").e("Error getting AEM content $exception")
        updateViewState(emptyList())
    }

    /**
     * Feedback failures are only logged, and analytics is skipped because tracking runs after the
     * send.
     */
    private val feedbackCeh = CoroutineExceptionHandler { _, ex ->
        Timber.tag("GenAI").e("Error processing feedback request $ex")
    }
    /**
     * The stored transcript. Screen states get new lists built with +, so later edits here do not
     * alter a state that was already posted.
     */
    internal val chatMessages = mutableListOf<Message>()

    /**
     * Lookup uses the widget's exact runtime class, so subclasses of these types fall through to
     * UnsupportedWidget. The image entry is present only if the flag was on when this view model
     * was built.
     */
    private val mappers = mapOf<KClass<out ChatWidgetMessage>, ViewProvider>(
        HtmlWidgetMessage::class to HtmlContentViewProvider,
        PlainWidgetMessage::class to PlainContentViewProvider,
        CashFlowWidgetMessage::class to (BarChartViewProvider)
    ) + getImageWidgetContentProvider()

    /**
     * This block is declared after the property initialisers, so the handlers and mappers already
     * exist when the coroutine starts.
     */
    init {
        viewModelScope.launch(aemCeh) {
            checkDisclosureAcceptance()
        }
    }

    /**
     * Narrows the event with a cast; any event that is not a ChatScreenUiEvents throws
     * ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as ChatContract.ChatScreenUiEvents)
    }

    fun onUiEvent(uiEvent: ChatContract.ChatScreenUiEvents) {
        when (uiEvent) {
            is ChatContract.ChatScreenUiEvents.UserQuery -> {
                analytics.trackChatSendQuery()
                getQueryResponse(uiEvent.query)
            }

            is ChatContract.ChatScreenUiEvents.WidgetEvent -> {
                handleWidgetEvents(uiEvent.action)
            }

            is ChatContract.ChatScreenUiEvents.OpenMenu -> {
                analytics.trackOpenMenuAction()
            }

            is ChatContract.ChatScreenUiEvents.GiveFeedbackMenuItem -> {
                analytics.trackGiveFeedbackAction()
            }

            is ChatContract.ChatScreenUiEvents.LearnMoreMenuItem -> {
                analytics.trackLearnMoreAction()
            }
        }
    }

    private fun addBottomActionView(
        it: ChatMessage.QueryResponse,
    ): BottomActionView {
        // The bottom bar gets both the copy text and a fallback, plus the message id that feedback
        // later refers to.
        val fallback = it.getFallbackContent()
        val copyContent = it.getCopyContent()
        return BottomActionView(DataContent(copyContent, fallback), it.messageId)
    }

    private fun addNextBestSuggestion(
        it: ChatMessage.QueryResponse,
    ): SuggestedPromptContent? {
        val suggestedPromptContent = SuggestedPromptContent(it.suggestedPrompts)
        // Returns null when the reply has no suggested prompts, so callers add no empty suggestion
        // row.
        return suggestedPromptContent.takeIf { _ -> it.suggestedPrompts.isNotEmpty() }
    }

    private suspend fun checkDisclosureAcceptance() {
        if (!isDisclosureAccepted()) {
            // Until the disclosure is accepted, no history or content is loaded.
            updateViewState { ChatContract.ChatScreenContent.ShowDisclosureState }
        } else {
            analytics.trackChatInterfacePageLoad()
            getContent()
        }
    }

    private fun checkPendingQuery() {
        (viewState.value as? ChatContract.ChatScreenContent.ScreenViewState)?.also {
            if (it.isQueryError)
                chatMessages.apply { removeAt(lastIndex) }
        }
    }

    private suspend fun getContent() {
        if (!isFirstConversation()) {
            val localMessages = assistantModel.getChatHistory()
            updateMessage(localMessages)
        } else {
            val content = assistantModel.getChatManagedContent()
            val initialWidget = SuggestedPromptContent(content.suggestedPrompts)
            // The opening prompts are shown but not stored in chatMessages, so the first real
            // query replaces them on screen.
            updateViewState(listOf(Message.Response(initialWidget)))
        }
    }

    private fun getImageWidgetContentProvider() =
        if (imageSupportedFlag.variation())
            mapOf(
                ImageWidgetMessage::class to ImageContentViewProvider,
            )
        else emptyMap()

    private fun getQueryResponse(query: String) {
        viewModelScope.launch(queryProcessingExceptionHandler) {
            // Set before anything can fail, so a retry after an error resends this query.
            lastPostedQuery = query
            // Must run before the new query is added, otherwise it would remove the new query
            // instead of the failed one.
            checkPendingQuery()
            val requestChat = dataSanitizer.sanitise(query)
            chatMessages.add(Message.Query(UserQueryMessage(requestChat)))
            // Shows the placeholder without storing it; the reply's state later replaces it.
            updateViewState(
                chatMessages + Message.Response(
                    AiResponseMessage(arrayOf(ProcessingMessage))
                )
            )

            // Tells the model whether image widgets can be displayed, matching whether mappers has
            // an image entry.
            val configParameters = ConfigParameters(imageSupportedFlag.variation())
            val modelResponse =
                assistantModel.getQueryResponse(requestChat, configParameters)
            updateMessage(listOf(modelResponse))
        }
    }

    /**
     * Example: a reply with an HTML widget and an image widget, with the flag off, yields
     * HtmlContent, UnsupportedWidget and then BottomActionView.
     */
    private fun getWidgetList(it: ChatMessage.QueryResponse) =
        it.response.map { chatWidget ->
            mappers[chatWidget::class]?.bind(chatWidget) ?: UnsupportedWidget
        }.toTypedArray() + addBottomActionView(it)

    private fun handleFeedbackAction(feedback: ChatContract.WidgetAction.ShareFeedback) {
        viewModelScope.launch(feedbackCeh) {
            assistantModel.sendFeedback(feedback.messageId, feedback.score.value)
            analytics.trackFeedbackInteraction(feedback.score)
        }
    }

    private fun handleWidgetEvents(action: ChatContract.WidgetAction) {
        when (action) {
            is ChatContract.WidgetAction.RetryQuery -> retryUserQuery()
            ChatContract.WidgetAction.CopyContent -> analytics.trackCopyResponseAction()
            is ChatContract.WidgetAction.OnPromptSelection -> {
                getQueryResponse(action.prompt.content)
                analytics.trackPromptSelection(action.prompt)
            }

            is ChatContract.WidgetAction.WidgetUiAction.OpenLink -> {
                // Nothing to do for an opened link
            }

            is ChatContract.WidgetAction.ShareFeedback -> handleFeedbackAction(action)
        }
    }

    private suspend fun isDisclosureAccepted() = assistantModel.isDisclosureTermsAccepted()

    private suspend fun isFirstConversation() = assistantModel.isFirstConversion()

    /**
     * Also reached after an error; checkPendingQuery then drops the failed copy before the query
     * is added again.
     */
    private fun retryUserQuery() {
        analytics.trackRetryAction()
        getQueryResponse(lastPostedQuery)
    }

    private fun updateMessage(modelResponses: List<ChatMessage>) {
        // An empty list still posts a state; the loop below then does nothing.
        if (modelResponses.isEmpty()) {
            updateViewState(emptyList())
        }
        modelResponses.forEach {
            when (it) {
                is ChatMessage.QueryResponse -> {
                    val widgetList = getWidgetList(it)
                    // Compared by equality with the final element, not by position.
                    val islastResponse = it == modelResponses.last()
                    val widgetsWithSuggestion = addNextBestSuggestion(it)?.let { suggestion ->
                        widgetList + suggestion
                    } ?: widgetList
                    // Only the last reply shows suggestions, and only on screen. The stored copy
                    // below has none, so suggestions vanish from that reply once another message
                    // follows. For history Query, Reply, Query, Reply, only the final reply gets
                    // suggestions and the last-response flag.
                    val lastResponse =
                        widgetsWithSuggestion.takeIf { islastResponse } ?: widgetList
                    // Built from chatMessages before the add below, so the displayed reply is not
                    // listed twice.
                    updateViewState(
                        chatMessages + Message.Response(
                            AiResponseMessage(
                                contents = lastResponse,
                                islastResponse
                            )
                        )
                    )
                    chatMessages.add(
                        Message.Response(
                            AiResponseMessage(
                                contents = widgetList,
                                islastResponse
                            )
                        )
                    )
                }

                is ChatMessage.UserQuery -> {
                    // Stored history queries are added as recorded, without sanitising again.
                    chatMessages.add(Message.Query(UserQueryMessage(it.message)))
                    updateViewState(chatMessages)
                }
            }
        }
    }

    /**
     * Wraps a message list as the screen state; isError marks it so the next query knows to
     * discard the failed one.
     */
    internal fun updateViewState(
        chatMessages: List<Message>,
        isError: Boolean = false,
    ) {
        val state = ChatContract.ChatScreenContent.ScreenViewState(
            ChatMessages(messages = chatMessages),
            isQueryError = isError
        )
        updateViewState { state }
    }
}
