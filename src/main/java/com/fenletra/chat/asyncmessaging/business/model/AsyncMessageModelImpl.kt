/*
 * Wraps every async messaging call in a ChatMessage request to AsyncMessageService and reads the
 * replies by taking the first ApiModel found in their attachments. Conversation details and
 * update-status models from those replies are stored in this instance's mutable properties as a
 * side effect of mapping. Requests depend on each other through the helper: a status request saves
 * the actions that the history getter later sends, so status must be asked before history.
 * Dashboard and open-conversation pushes pass through two PublishProcessors. A counter records how
 * many subscribers watch the message stream.
 */
package com.fenletra.chat.asyncmessaging.business.model

import android.net.Uri
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.storage.DataStorage
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * DataStorage key under which unreadMessage stores its latest Boolean result.
 */
private const val ASYNC_HAS_UNREAD_MESSAGE = "AsyncHasUnreadMessage"

/**
 * Async messaging over [AsyncMessageService]: every request is an invoke [ChatMessage] built by
 * [AsyncMessageHelper], and the conversation details the replies carry (status, title, disclaimer,
 * ids, the update-status model) are kept here for the chat screens. Pushes reach the dashboard and
 * an open conversation through two in-memory streams.
 */
internal class AsyncMessageModelImpl(
    private val asyncMessageService: AsyncMessageService,
    private val asyncMessageHelper: AsyncMessageHelper,
    private val dataStorage: DataStorage
) : AsyncMessageModel {

    /**
     * A PublishProcessor keeps no past values, so a notification sent while nobody is subscribed
     * is lost; this one only ever emits true.
     */
    private val dashboardNotifications = PublishProcessor.create<Boolean>()
    private val pushMessages = PublishProcessor.create<Boolean>()
    /**
     * Counts subscriptions to pushMessageStream. It rises on each subscribe and falls only through
     * notifyObservePushMessageStopped, not when a subscription is disposed.
     */
    private val pushMessageObservers = AtomicInteger(0)

    /**
     * Replaced only when a history reply carries an update-status action; otherwise it keeps the
     * previous value.
     */
    override var lastAsyncUpdateStatusModel: Map<String, Any> = emptyMap()
        private set
    /**
     * Set on every selected-conversation history reply, and becomes null when that reply has no
     * update-status action.
     */
    override var asyncSelectedUpdateStatusModel: Map<String, Any>? = null
    /**
     * These details start empty or null. keepConversationDetails overwrites each one only when a
     * reply carries a non-null value, so once set they are never cleared by a reply.
     */
    override var conversationStatus: String = ""
    override var conversationDisclaimer: String = ""
    override var livePersonConversationId: String? = null
    override var conversationTitle: String = ""
    override var campaignId: Long? = null
    override var engagementId: Long? = null

    /**
     * A null uri is sent as Uri.EMPTY. On success the reply's first ApiModel updates the stored
     * details, and the list passes through unchanged.
     */
    override fun createAsyncChat(
        uri: Uri?,
        shouldPassDigitalFraudResponseToChat: Boolean
    ): Single<List<ChatMessage>> =
        asyncMessageService.sendAsyncMessage(
            asyncMessageHelper.createAsyncMessageForNbcChatInitiation(
                uri ?: Uri.EMPTY,
                shouldPassDigitalFraudResponseToChat
            )
        ).doOnSuccess { messages -> messages.apiModel()?.let(::keepConversationDetails) }

    /**
     * Each call sends a fresh status request. Availability is true only when the model's flag is
     * exactly true; with no model the result is (false, null).
     */
    override fun isConversationAvailable(): Single<Pair<Boolean, Int?>> =
        retrieveConversationStatus().map { messages ->
            val apiModel = messages.apiModel()
            // The unread count is passed on as it is, including null.
            Pair(apiModel?.isConversationAvailable == true, apiModel?.numberOfUnreadMessages)
        }

    /**
     * Each access builds a new Single, so every subscription sends its own status request and
     * saves history actions again. The status is compared after lowercase, so "Open" maps to OPEN,
     * and a missing or unknown status maps to NONE.
     */
    override val conversationState: Single<AsyncConversationStatus>
        get() = retrieveConversationStatus().map { messages ->
            when (messages.apiModel()?.conversationStatus?.lowercase()) {
                "open" -> AsyncConversationStatus.OPEN
                "closed" -> AsyncConversationStatus.CLOSED
                "completed" -> AsyncConversationStatus.COMPLETED
                else -> AsyncConversationStatus.NONE
            }
        }

    /**
     * Exposes the processor itself, so subscribers receive only notifyDashboard calls made after
     * they subscribe.
     */
    override val pushNotificationForDashboard: Flowable<Boolean>
        get() = dashboardNotifications

    /**
     * Fails with NoSuchElementException when no reply message carries an ApiModel.
     */
    override val unreadMessageApiModel: Single<ApiModel>
        get() = asyncMessageService.getUnreadConversation().map { messages ->
            messages.apiModel() ?: throw NoSuchElementException("No unread conversation model in the reply")
        }

    /**
     * Null counts are read as 0, and either count above zero means unread. For example, 0 unread
     * messages and 2 unread conversations give true. The result is written to DataStorage on each
     * success, before it is emitted.
     */
    override val unreadMessage: Single<Boolean>
        get() = unreadMessageApiModel.map { apiModel ->
            ((apiModel.numberOfUnreadMessages ?: 0) > 0 || (apiModel.totalUnreadConversation ?: 0) > 0)
                .also { dataStorage[ASYNC_HAS_UNREAD_MESSAGE] = it }
        }

    /**
     * Sends the history request the helper saved during the last status request, so a status call
     * has to come first.
     */
    override val history: Single<List<AsyncItem>>
        get() = asyncMessageService.sendAsyncMessage(asyncMessageHelper.lastRetrieveHistoryMessage)
            .map { messages ->
                messages.updateStatusModel()?.let { lastAsyncUpdateStatusModel = it }
                // Mapping the history also updates the conversation details from each listed
                // model.
                historyItems(messages)
            }

    /**
     * Stores this reply's update-status model in asyncSelectedUpdateStatusModel, not in
     * lastAsyncUpdateStatusModel.
     */
    override fun getHistoryForConversationId(conversationId: Int): Single<List<AsyncItem>> =
        asyncMessageService.sendAsyncMessage(
            asyncMessageHelper.createRetrieveSelectedConversationHistory(conversationId)
        ).map { messages ->
            asyncSelectedUpdateStatusModel = messages.updateStatusModel()
            // The history is flattened the same way as the last-conversation history.
            historyItems(messages)
        }

    /**
     * Each subscription adds one to the observer count. The caller must pair it with
     * notifyObservePushMessageStopped, because disposing does not decrement.
     */
    override val pushMessageStream: Flowable<Boolean>
        get() = pushMessages.doOnSubscribe { pushMessageObservers.incrementAndGet() }

    /**
     * Returns the id of the last listed message, falling back to the conversation id. For example,
     * an empty message list gives conversationId. If both are null, or the reply has no model, the
     * Single fails.
     */
    override fun sendMessage(message: ChatMessage): Single<Int> =
        asyncMessageService.sendAsyncMessage(message).map { messages ->
            messages.apiModel()?.let { apiModel ->
                apiModel.messages?.lastOrNull()?.id ?: apiModel.conversationId
            } ?: throw NoSuchElementException("No sent message id in the reply")
        }

    /**
     * Fire-and-forget: the subscription is not kept, success is ignored, and a failure is only
     * logged.
     */
    override fun markMessageRead(updateMessage: ChatMessage) {
        asyncMessageService.sendAsyncMessage(updateMessage)
            .subscribe({ }, { Timber.e(it, "Async message status update failed") })
    }

    /**
     * Every call emits true to current dashboard subscribers only.
     */
    override fun notifyDashboard() {
        dashboardNotifications.onNext(true)
    }

    /**
     * True while at least one subscribe has not been matched by a stop call.
     */
    override fun hasMessageStreamObservers(): Boolean = pushMessageObservers.get() > 0

    /**
     * Emits to open-conversation subscribers; with none subscribed, the event is dropped.
     */
    override fun notifyMessageReceived() {
        pushMessages.onNext(true)
    }

    override fun notifyObservePushMessageStopped() {
        // The count is floored at zero, so a stop call with no matching subscribe leaves it at 0
        // instead of going negative.
        pushMessageObservers.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    /**
     * Asks for the conversation's status; the reply also carries the history request to send next,
     * which the helper keeps for [history].
     */
    private fun retrieveConversationStatus(): Single<List<ChatMessage>> =
        asyncMessageService.sendAsyncMessage(asyncMessageHelper.createRetrieveConversationStatus())
            .map { messages ->
                messages.forEach { message ->
                    message.attachments?.forEach { attachment ->
                        attachment.content?.actions?.let(asyncMessageHelper::saveRetrieveHistoryMessage)
                    }
                }
                // Details come from the first model only, and the reply is returned unchanged for
                // the callers to map.
                messages.apiModel()?.let(::keepConversationDetails)
                messages
            }

    /**
     * Copies each non-null field and skips null ones, so a partial reply never erases earlier
     * values.
     */
    private fun keepConversationDetails(apiModel: ApiModel) {
        apiModel.conversationStatus?.let { conversationStatus = it }
        apiModel.conversationDisclaimer?.let { conversationDisclaimer = it }
        apiModel.engagementTitle?.let { conversationTitle = it }
        apiModel.livePersonConversationId?.let { livePersonConversationId = it }
        apiModel.campaignId?.let { campaignId = it }
        apiModel.engagementId?.let { engagementId = it }
    }

    /**
     * The reply's messages in order: the agent and customer messages its model lists, and any other
     * reply (such as the feedback card) as it came.
     */
    private fun historyItems(messages: List<ChatMessage>): List<AsyncItem> =
        messages.flatMap<ChatMessage, AsyncItem> { message ->
            val apiModel = message.attachments?.firstNotNullOfOrNull { it.content?.apiModel }
            // The first ApiModel in this message's attachments decides whether the message is
            // expanded.
            val listed = apiModel?.messages
            // When the model lists messages, those replace the wrapper message, and the wrapper's
            // model updates the stored details.
            if (listed != null) {
                keepConversationDetails(apiModel)
                listed
            } else {
                // A message without listed messages is kept as a single item, in its original
                // position.
                listOf(message)
            }
        }

    /**
     * Scans messages in order and, inside each, the attachments in order, returning the first
     * ApiModel found or null.
     */
    private fun List<ChatMessage>.apiModel(): ApiModel? =
        firstNotNullOfOrNull { message -> message.attachments?.firstNotNullOfOrNull { it.content?.apiModel } }

    /** The model of the reply's update-status action, which marking messages read sends back. */
    @Suppress("UNCHECKED_CAST")
    private fun List<ChatMessage>.updateStatusModel(): Map<String, Any>? =
        asSequence()
            .flatMap { it.attachments.orEmpty().asSequence() }
            .flatMap { it.content?.actions.orEmpty().asSequence() }
            .firstOrNull { it.invokeActivityName == ChatMessage.MessageName.ASYNC_UPDATE_MESSAGE_STATUS.value }
            ?.model
            ?.filterValues { it != null } as Map<String, Any>?
}
