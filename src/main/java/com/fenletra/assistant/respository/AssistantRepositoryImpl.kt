/*
 * Connects the assistant screens to the remote assistant service, a content cache and a local
 * store whose chat rows are encrypted with the injected Cipher. A query sends the model context
 * held in memory or, failing that, in the local store. The reply's context then replaces it and
 * its JSON widgets are mapped to ChatWidgetDtoMessage. The query and the reply are written as
 * encrypted rows before the ChatResponse is returned. Reading history decrypts and parses those
 * rows back, and clears every row if any step fails.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.cache.AssistantContentCache
import com.fenletra.assistant.db.ChatMessageDao
import com.fenletra.assistant.db.MessageType
import com.fenletra.assistant.service.AssistantContentService
import com.fenletra.assistant.service.AssistantService
import com.fenletra.assistant.service.CQ5CopyRequest
import com.fenletra.assistant.service.models.AssistantRequestDto
import com.fenletra.assistant.service.models.AssistantResponseDto
import com.fenletra.assistant.service.models.ChatMessage
import com.fenletra.assistant.service.models.ChatMessage.ChatResponse
import com.fenletra.assistant.service.models.ChatMessage.UserQuery
import com.fenletra.assistant.service.models.ChatWidgetDtoMessage
import com.fenletra.assistant.service.models.ConfigParameters
import com.fenletra.assistant.service.models.FeedbackRequest
import com.fenletra.assistant.service.models.SuggestedPrompt
import com.fenletra.crypto.Cipher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.lang.reflect.Type

class AssistantRepositoryImpl(
    private val service: AssistantService,
    private val contentService: AssistantContentService,
    private val cache: AssistantContentCache,
    private val gson: Gson,
    private val localDataStore: GenAiLocalDataStore,
    private val aesKeyStoreCipher: Cipher,
) : AssistantRepository {
    private val chatMessageDao: ChatMessageDao
    /**
     * Context from the latest reply; while it is null, getModelContext falls back to the local
     * store on each call.
     */
    private var modelContext: String? = null

    init {
        chatMessageDao = localDataStore.chatMessageDao
    }

    /**
     * A cached response is returned as is; only on a miss is the content fetched with
     * ASSISTANT_AEM_CONTENT and then cached, so a failed fetch leaves the cache untouched.
     */
    override suspend fun getAEMContent() =
        cache.getContentResponse() ?: CQ5CopyRequest(ASSISTANT_AEM_CONTENT)
            .let { contentService.getAssistantContent(it) }
            .also { cache.setContentResponse(it) }

    override suspend fun getConversationId(): String = localDataStore.getConversationId()

    override suspend fun getQueryResponse(
        query: String, conversationId: String, config: ConfigParameters
    ): ChatResponse {
        val request = AssistantRequestDto(
            modelContext = getModelContext(),
            conversationId = conversationId,
            userQuery = mapOf(USER_QUERY to query),
            isImageContentSupported = config.supportsImageContent
        )

        val responseDto: AssistantResponseDto = service.getQueryResponse(request)

        // The new context is stored before the widgets are parsed, so a parse failure still
        // advances the context but leaves the conversation unsaved.
        storeModelContext(responseDto.modelContext)
        val modelResponse = responseDto.modelResponse
            .asSequence()
            .map { jsonObject ->
                parseJsonContent(jsonObject)
            }
            .toList()
        // Rows are written only after parsing succeeds, and the user query row is inserted before
        // the reply row.
        storeConversation(query, responseDto)
        return prepareResponse(responseDto, modelResponse)
    }

    override suspend fun sendFeedback(messageId: String, score: Int) {
        service.postFeedback(FeedbackRequest(messageId, score))
    }

    override suspend fun saveConversionId(conversionId: String) = localDataStore.saveConversionId(conversionId)

    override suspend fun isDisclosureTermsAccepted(): Boolean = localDataStore.isDisclosureTermsAccepted()

    override suspend fun setDisclosureTermsAcceptance() = localDataStore.setDisclosureTermsAcceptance()

    /**
     * Calls deleteAllButLast100 before reading, then maps each row by its type; any exception from
     * trimming, reading, decrypting or parsing clears every row and yields an empty list, but an
     * exception from clearAll itself propagates.
     */
    override suspend fun getStoredChatHistory(): List<ChatMessage> = try {
        chatMessageDao.deleteAllButLast100()
        chatMessageDao.getAll().asSequence()
            .map(::mapStoredChatMessage)
            .toList()
    } catch (e: Exception) {
        // Clearing all the chat message if any thing above breaks
        Timber.tag(TAG_GEN_AI).w("Exception while decrypting the chat message $e")
        chatMessageDao.clearAll()
        emptyList()
    }

    private fun mapStoredChatMessage(chatMessage: com.fenletra.assistant.db.ChatMessage): ChatMessage =
        when (chatMessage.type) {
            MessageType.AI_RESPONSE -> handleGenAiResponse(chatMessage)
            MessageType.USER_QUERY -> handleUserQuery(chatMessage)
        }

    /**
     * Reverses storeModelResponse: the message column is decrypted into a JSON array of widget
     * objects and the next-best-question column into suggested prompts.
     */
    private fun handleGenAiResponse(chatMessage: com.fenletra.assistant.db.ChatMessage): ChatResponse {
        val type: Type = object : TypeToken<List<JsonObject?>?>() {}.type
        val typeToken: Type = object : TypeToken<List<SuggestedPrompt?>?>() {}.type
        val decryptedMessage = decrypt(chatMessage.message)
        val messageList = parseDecryptedMessage(decryptedMessage, type)
        val nextBestQuestions = parseNBQ(chatMessage.nextBestQuestion, typeToken)
        return ChatResponse(chatMessage.messageId, messageList, nextBestQuestions)
    }

    private fun handleUserQuery(chatMessage: com.fenletra.assistant.db.ChatMessage): UserQuery =
        decrypt(chatMessage.message).let(::UserQuery)

    /**
     * A null result from Gson, such as for an empty decrypted string, throws at the non-null
     * assertion and is handled by the catch in getStoredChatHistory.
     */
    private fun parseDecryptedMessage(
        decryptedMessage: String,
        type: Type,
    ): List<ChatWidgetDtoMessage> = gson.fromJson<List<JsonObject?>>(decryptedMessage, type)!!
        .asSequence()
        .map { parseJsonContent(it) }
        .toList()

    private fun parseJsonContent(jsonObject: JsonObject?): ChatWidgetDtoMessage =
        gson.fromJson(jsonObject, ChatWidgetDtoMessage::class.java)

    /**
     * An empty column is not decrypted and yields an empty list, as does a null parse result.
     */
    private fun parseNBQ(
        nextBestQuestion: String,
        type: Type,
    ): List<SuggestedPrompt> {
        return nextBestQuestion.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson<List<SuggestedPrompt>?>(decrypt(it), type) } ?: emptyList()
    }

    private fun decrypt(message: String) =
        aesKeyStoreCipher.decrypt(message)



    /**
     * A missing messageId becomes an empty string, matching the ID written to the stored row.
     */
    private fun prepareResponse(
        assistantResponseDto: AssistantResponseDto,
        messages: List<ChatWidgetDtoMessage>,
    ): ChatResponse {
        val suggestedPrompts = mapSuggestedPrompts(assistantResponseDto.suggestedPrompts)
        return ChatResponse(
            messageId = assistantResponseDto.messageId ?: "",
            messages = messages,
            suggestedPrompts = suggestedPrompts,
        )
    }

    /**
     * Null input gives an empty list and null entries are dropped, e.g. [a, null, b] becomes [a,
     * b].
     */
    private fun mapSuggestedPrompts(
        suggestedDataPrompts: List<SuggestedPrompt?>?,
    ): List<SuggestedPrompt> {
        return suggestedDataPrompts?.asSequence()
            ?.filterNotNull()
            ?.toList() ?: emptyList()
    }

    private fun getModelContext(): String? {
        return modelContext ?: localDataStore.getModelContext()
    }

    /**
     * A null context clears both the field and the stored value; failures while removing are
     * logged and ignored, but a failure from setModelContext reaches the caller.
     */
    private fun storeModelContext(context: String?) {
        modelContext = context
        if (context != null) {
            localDataStore.setModelContext(context)
        } else {
            withExceptionLogging {
                localDataStore.removeModelContext()
            }
        }
    }

    private suspend fun storeConversation(query: String, assistantResponseDto: AssistantResponseDto) {
        storeUserQuery(query)
        storeModelResponse(assistantResponseDto)
    }

    /**
     * User rows have no message ID or prompts, so both columns are empty strings and only the
     * query text is encrypted.
     */
    private suspend fun storeUserQuery(query: String) {
        chatMessageDao.insertMessage(
            com.fenletra.assistant.db.ChatMessage(
                messageId = "",
                type = MessageType.USER_QUERY,
                message = aesKeyStoreCipher.encrypt(query),
                nextBestQuestion = ""
            )
        )
    }

    /**
     * The raw reply JSON, not the parsed widgets, is encrypted, and prompts are stored after null
     * filtering, so an absent list is saved as an encrypted empty JSON array.
     */
    private suspend fun storeModelResponse(assistantResponseDto: AssistantResponseDto) {
        val messageContent = gson.toJson(assistantResponseDto.modelResponse)
        val nbq = gson.toJson(mapSuggestedPrompts(assistantResponseDto.suggestedPrompts))
        chatMessageDao.insertMessage(
            com.fenletra.assistant.db.ChatMessage(
                messageId = assistantResponseDto.messageId ?: "",
                type = MessageType.AI_RESPONSE,
                message = aesKeyStoreCipher.encrypt(messageContent),
                nextBestQuestion = aesKeyStoreCipher.encrypt(nbq)
            )
        )
    }
}

/**
 * Runs the block; an exception from it is logged and not thrown on.
 */
private inline fun withExceptionLogging(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.tag(TAG_GEN_AI).w(e)
    }
}
