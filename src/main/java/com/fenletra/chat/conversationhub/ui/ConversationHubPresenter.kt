/*
 * Loads the conversation hub list from two sources, async-messaging conversations and, when the
 * disputes flag is on, dispute conversations, and merges them into grouped open and closed
 * sections for the view. onViewCreated or a push signal starts the async fetch as a Deferred.
 * onStart and push handling await that Deferred, then fetch dispute messages in the same
 * coroutine. Two error flags, cleared when a fetch starts and set when it fails, decide whether
 * onStart shows the list or the not-available state. Clicks, deletes, back presses and page views
 * are reported to analytics.
 */
package com.fenletra.chat.conversationhub.ui

import android.net.Uri
import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.conversationhub.business.ConversationHubModel
import com.fenletra.chat.conversationhub.ui.ConversationItem.ConversationStatus
import com.fenletra.chat.conversationhub.ui.ConversationItem.InformationalMessage.toConversationStatus
import com.fenletra.chat.conversationhub.ui.analytics.ConversationHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ConversationHubPresenter @Inject constructor(
  coroutineSupport: CoroutineSupport,
  private val conversationHubModel: ConversationHubModel,
  private val conversationHubAnalytics: ConversationHubAnalytics,
  private val asyncMessageModel: AsyncMessageModel,
  private val conversationModelApi: ConversationModelApi,
  private val disputesConversationHubFlag: DisputesConversationHubFlag
) : BaseMvpPresenter<ConversationHubView>(coroutineSupport) {

  /**
   * Assigned only inside the coroutine that getConversations launches. getAsyncMessages awaits it,
   * so getConversations must have run first, or reading it throws for being uninitialized.
   */
  private lateinit var asyncMessagesDeferred: Deferred<List<ConversationItem.Conversation>>
  /**
   * Cleared by getConversations before each fetch and set by getAsyncConversations on failure.
   * onStart reads it to choose the error screen.
   */
  private var isErrorGettingAsyncConversation = false
  /**
   * Cleared and set only inside handleConversationMessages, so it keeps its last value whenever
   * the disputes flag is off and that method never runs.
   */
  private var isErrorGettingDisputeConversation = false

  /**
   * Maps the Rx result with mapAsyncMessages and suspends until it arrives. Any failure while
   * fetching or mapping is logged and turned into an empty list with the error flag raised, so
   * callers never see the exception.
   */
  suspend fun getAsyncConversations(): List<ConversationItem.Conversation> {
    return try {
      conversationHubModel.getConversations()
        .map { asyncMessages -> mapAsyncMessages(asyncMessages) }.await()
    } catch (exception: Exception) {
      isErrorGettingAsyncConversation = true
      Timber.tag("Async-messaging-conversations")
        .e(exception, "Something went wrong while fetching/parsing async conversations")
      emptyList()
    }
  }

  private suspend fun getAsyncMessages(): List<ConversationItem.Conversation> {
    return asyncMessagesDeferred.await()
  }

  private fun getConversations() {
    presenterScope.launch {
      isErrorGettingAsyncConversation = false
      // The Deferred starts at once as a child of presenterScope, so every later await shares this
      // one fetch instead of starting its own.
      asyncMessagesDeferred = async { getAsyncConversations() }
    }
  }

  private suspend fun getDisputeMessages(scope: CoroutineScope): List<ConversationItem.DisputeMessage> {
    return if (disputesConversationHubFlag.variation()) {
      // Awaited immediately, so this behaves like a direct call inside the caller's scope. With
      // the flag off nothing is fetched.
      scope.async { handleConversationMessages() }.await()
    } else {
      emptyList()
    }
  }

  // An "open" section header is only added when both open and closed items exist
  private fun getGroupedConversationList(
    openConvoList: List<ConversationItem>,
    closedConvoList: List<ConversationItem>
  ): List<ConversationItem> {
    // For example, open [a] and closed [Section(CLOSED), c] give [Section(OPEN), a,
    // Section(CLOSED), c]. With no open items the closed list is returned alone, and with no
    // closed items the open list is returned without a header.
    return when {
      closedConvoList.isNotEmpty() -> {
        if (openConvoList.isEmpty()) closedConvoList
        else listOf(
          ConversationItem.Section(
            title = ApiModel.ConversationStatus.OPEN.status
          )
        ) + openConvoList + closedConvoList
      }
      else -> openConvoList
    }
  }

  private suspend fun handleConversationMessages(): List<ConversationItem.DisputeMessage> {
    return runCatching {
      // Cleared on each attempt so that an earlier failure does not survive a successful reload.
      isErrorGettingDisputeConversation = false
      conversationModelApi.getConversationMessages().map {
        // An unread count above zero becomes the unread flag. A null status becomes NoStatus,
        // which getCombinedList keeps out of both sections.
        ConversationItem.DisputeMessage(
          it.id,
          it.lastMessageAtInMilliSecs,
          it.unReadMsgCount > 0,
          it.lastMessage,
          it.title,
          it.status?.toConversationStatus() ?: ConversationStatus.NoStatus)
      }
    }.getOrElse {
      Timber.e("Error getting conversation messages: $it")
      isErrorGettingDisputeConversation = true
      emptyList()
    }
  }

  /**
   * The informational item always goes last, after every section, even when both lists are empty.
   */
  private fun handleMessages(
    asyncMessages: List<ConversationItem.Conversation>,
    cmMessages: List<ConversationItem.DisputeMessage>
  ) {
    view.showConversationList(
      getCombinedList(
        asyncMessages,
        cmMessages
      ) + listOf(ConversationItem.InformationalMessage)
    )
  }

  private fun mapAsyncMessages(asyncMessages: List<ApiModel.Conversation>):
      List<ConversationItem.Conversation> {
    return asyncMessages.map {
      // A null status becomes NoStatus. A null lastActivity leaves both the preview text and the
      // last-message timestamp null.
      ConversationItem.Conversation(
        it.conversationId,
        it.externalConversationId,
        it.conversationStatus?.toConversationStatus() ?: ConversationStatus.NoStatus,
        it.campaignId,
        it.engagementTitle,
        it.timestamp,
        it.hasUnreadMessage,
        it.lastActivity?.text,
        it.lastActivity,
        it.lastActivity?.timestamp
      )
    }
  }

  private fun trackAsyncInteraction(item: ConversationItem.Conversation) {
    // Autoclosed conversations fire no event, even though getCombinedList lists them as open.
    when (item.conversationStatus) {
      ConversationStatus.Open -> {
        conversationHubAnalytics.trackInteraction(
          "hub",
          "open-chat"
        )
      }
      ConversationStatus.Closed -> {
        conversationHubAnalytics.trackInteraction(
          "hub",
          "close-chat"
        )
      }
      else -> {
        // no-op
      }
    }
  }

  private fun trackCMInteraction(item: ConversationItem.DisputeMessage) {
    // Dispute items go to the GenAI tracker and not the plain interaction tracker used for async
    // conversations.
    when (item.conversationStatus) {
      ConversationStatus.Open -> {
        conversationHubAnalytics.trackGenAiInteraction(
          "hub",
          "open-chat"
        )
      }
      ConversationStatus.Transferred -> {
        conversationHubAnalytics.trackGenAiInteraction(
          "hub",
          "transferred-chat"
        )
      }
      else -> {
        // no-op
      }
    }
  }

  fun getCombinedList(
    conversationList: List<ConversationItem.Conversation>,
    cmMessages: List<ConversationItem.DisputeMessage>
  ): List<ConversationItem> {
    // Dispute items count as open only when Open and as closed only when Transferred. Items with
    // any other status, including NoStatus, are dropped from the hub entirely.
    val cmOpenList = cmMessages.filter { it.conversationStatus == ConversationStatus.Open }
    val cmTransferredList = cmMessages.filter { it.conversationStatus == ConversationStatus.Transferred }
    val openList = conversationList.filter {
      it.conversationStatus == ConversationStatus.Open || it.conversationStatus == ConversationStatus.Autoclosed
    }.plus(cmOpenList)
      .sortedByDescending {
        it.lastMessageTimestamp
      }
    val closedList = conversationList.filter {
      it.conversationStatus == ConversationStatus.Closed
    }.plus(cmTransferredList)
      .sortedByDescending {
        it.lastMessageTimestamp
      }
    return getGroupedConversationList(
      openList,
      if (closedList.isNotEmpty()) {
        // The CLOSED header is attached here. The OPEN header is added later by
        // getGroupedConversationList, and only when closed items also exist.
        listOf(
          ConversationItem.Section(
            title = ApiModel.ConversationStatus.CLOSED.status
          ),
        ) + closedList
      } else {
        emptyList()
      }
    )
  }

  fun onBackButtonPressed() {
    conversationHubAnalytics.trackInteraction(
      "hub",
      "close"
    )
  }

  fun onDeleteConversation(conversationId: Int, position: Int) {
    view.forceShowProgressDialog()
    // The model may return null. In that case nothing is tracked or subscribed.
    val single = conversationHubModel.deleteConversation(conversationId)
    single?.let {
      conversationHubAnalytics.trackInteraction(
        "hub",
        "delete-chat"
      )
      subscribe(single, { asyncMessage ->
        when (asyncMessage?.name) {
          ChatMessage.MessageName.ASYNC_DELETE_FAILED.value -> {
            // show error dialog when fetched data is async failed message
            view.hideProgressDialog()
            view.showDeleteConversationFailed()
            Timber.tag("Async-messaging-conversations")
              .e("Something went wrong while deleting async conversation")
          }
          else -> {
            // valid response
            view.hideProgressDialog()
            view.removeDeletedConversation(position)
          }
        }
      }, { throwable: Throwable ->
        Timber.tag("Async-messaging-conversations")
          .e(throwable, "Something went wrong while parsing delete async conversation")
        view.hideProgressDialog()
        view.showDeleteConversationFailed()
      })
    }
  }

  fun onItemClicked(item: ConversationItem) {
    // Section and informational items match neither branch and are ignored.
    if (item is ConversationItem.Conversation) {
      view.showConversationHistory(item.conversationId)
      trackAsyncInteraction(item)
    } else if (item is ConversationItem.DisputeMessage) {
      view.showConversationManager(item.conversationId)
      trackCMInteraction(item)
    }
  }

  fun onStart() {
    subscribe(
      asyncMessageModel.pushMessageStream,
      {
        // A false emission is ignored. A true one restarts the async fetch and renders again
        // without checking the error flags.
        if (it) {
          getConversations()
          presenterScope.launch {
            handleMessages(getAsyncMessages(), getDisputeMessages(this))
          }
        }
      },
      {
        Timber.e(it)
      }
    )
    presenterScope.launch {
      // Waits for the fetch started by onViewCreated before fetching dispute messages. The
      // progress dialog stays up until both are done.
      val asyncMessages = getAsyncMessages()
      val cmMessages = getDisputeMessages(this)
      view.hideProgressDialog()
      // For example, if the async fetch fails, the flag is on and disputes load, only dispute
      // items and the informational item are shown.
      when {
        isErrorGettingAsyncConversation && isErrorGettingDisputeConversation -> {
          view.showConversationHubNotAvailable()
        }
        // With the flag off there is no second source, so an async failure alone leaves nothing to
        // show.
        isErrorGettingAsyncConversation && !disputesConversationHubFlag.variation() -> {
          view.showConversationHubNotAvailable()
        }
        else -> {
          handleMessages(asyncMessages, cmMessages)
        }
      }
    }
    conversationHubAnalytics.trackPage("hub")
  }

  fun onStop() {
    asyncMessageModel.notifyObservePushMessageStopped()
  }

  fun onViewCreated(uri: Uri) {
    val queryParams = uri.queryParameterNames
    // A URI with any query parameter opens that message directly and skips the hub fetch.
    if (queryParams.isNotEmpty()) {
      view.navigateToAsyncMessage(uri)
    } else {
      view.forceShowProgressDialog()
      getConversations()
    }
  }
}
