/*
 * Turns repository data into the assistant's screen models: managed page and disclosure content,
 * terms acceptance, stored chat history and live query answers. AssistantModelImpl hands storage
 * and network work to the injected AssistantRepository and converts its DTOs into ChatMessage,
 * Prompt and widget message types. Live answers and stored ChatResponse entries go through the
 * same getChatWidgetMessages mapping, so each DTO kind renders the same in both paths. A
 * conversation id is created before the first query and reused afterwards. Most mappings use
 * requireNotNull, so a missing required field throws IllegalArgumentException instead of falling
 * back to a default.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.business.model.CashFlowItem
import com.fenletra.assistant.business.model.CashFlowWidgetMessage
import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.business.model.HtmlWidgetMessage
import com.fenletra.assistant.business.model.ImageContent
import com.fenletra.assistant.business.model.ImageSize
import com.fenletra.assistant.business.model.ImageWidgetMessage
import com.fenletra.assistant.business.model.PlainWidgetMessage
import com.fenletra.assistant.respository.AssistantRepository
import com.fenletra.assistant.service.models.CashFlowDtoMessage
import com.fenletra.assistant.service.models.ChatMessage.ChatResponse
import com.fenletra.assistant.service.models.ChatMessage.UserQuery
import com.fenletra.assistant.service.models.ConfigParameters
import com.fenletra.assistant.service.models.HtmlWidgetDtoMessage
import com.fenletra.assistant.service.models.ImageDtoMessage
import com.fenletra.assistant.service.models.PlainDtoMessage
import com.fenletra.assistant.service.models.SuggestedPrompt
import com.fenletra.assistant.service.models.UnsupportedDtoMessage
import java.util.UUID

class AssistantModelImpl(private val repo: AssistantRepository) : AssistantModel {
    // Stores a freshly generated conversation id on the first conversation, then returns the stored one.
    private suspend fun getSetConversationId(): String {
        // An id is generated only when the stored one is empty. The return then reads the id back
        // from the repository instead of returning the local value, so callers get whatever the
        // repository actually holds.
        if (isFirstConversion()) {
            val id = UUID.randomUUID().toString()
            repo.saveConversionId(id)
        }
        return repo.getConversationId()
    }

    override suspend fun isFirstConversion(): Boolean {
        // An empty stored id counts as the first conversation, and any non-empty value means an id
        // already exists.
        return repo.getConversationId().isEmpty()
    }

    override suspend fun getChatHistory(): List<ChatMessage> {
        // Entries map one to one and keep their stored order. Responses use the same widget
        // mapping as live answers, so an unmappable stored message throws here too. The when has
        // no else branch, so these two cases must cover every stored entry type.
        return repo.getStoredChatHistory().map {
            when (it) {
                is ChatResponse -> {
                    it.toChatMessage()
                }
                is UserQuery -> {
                    ChatMessage.UserQuery(it.query)
                }
            }
        }
    }

    override suspend fun isDisclosureTermsAccepted(): Boolean {
        return repo.isDisclosureTermsAccepted()
    }

    override suspend fun setDisclosureTermsAcceptance() {
        repo.setDisclosureTermsAcceptance()
    }

    override suspend fun getEntryPointContent(): EntryPointContent {
        // If any of the three fields is null, IllegalArgumentException is thrown and no partial
        // content is returned.
        val aemContent = repo.getAEMContent()
        return EntryPointContent(
            pageTitle = requireNotNull(aemContent.pageTitle),
            entryPointTitle = requireNotNull(aemContent.spendTabEntryPointTitle),
            entryPointBody = requireNotNull(aemContent.spendTabEntryPointBody)
        )
    }

    override suspend fun getDisclosureContent(): DisclosureContent {
        // The disclosure itself may be null, and in that case the first requireNotNull, on
        // heading, throws.
        val aemDisclosure = repo.getAEMContent().disclosure
        return DisclosureContent(
            heading = requireNotNull(aemDisclosure?.title),
            body = requireNotNull(aemDisclosure?.body),
            primaryActionTxt = requireNotNull(aemDisclosure?.primaryActionTxt),
            secondaryActionTxt = requireNotNull(aemDisclosure?.secondaryActionTxt)
        )
    }

    override suspend fun getChatManagedContent(): ChatViewContent {
        return ChatViewContent(
            suggestedPrompts = repo.getAEMContent().suggestedPrompts?.map {
                requireNotNull(it)
                Prompt(requireNotNull(it.prompt), requireNotNull(it.tagIdentifier))
            } ?: listOf()
        )
    }

    override suspend fun getQueryResponse(
        query: String,
        configuration: ConfigParameters
    ): ChatMessage.QueryResponse {
        // The id is settled before the request so that even the first query carries a conversation
        // id.
        val conversionId = getSetConversationId()
        val response = repo.getQueryResponse(query, conversionId, configuration)

        val suggestedPrompts = response.suggestedPrompts.map {
            // The prompt text is required, while a missing tag becomes an empty string.
            // getNextBestQuestion applies the same rule to history.
            Prompt(requireNotNull(it.prompt), it.tagIdentifier.orEmpty())
        }

        val messages = response.getChatWidgetMessages()
        return ChatMessage.QueryResponse(response.messageId, messages, suggestedPrompts)
    }

    override suspend fun sendFeedback(messageId: String, score: Int) {
        repo.sendFeedback(messageId, score)
    }

    private fun ChatResponse.getChatWidgetMessages(): List<ChatWidgetMessage> {
        // Messages keep their order. Any DTO type not listed reaches the else branch, which throws
        // IllegalStateException and fails the whole response.
        return messages.map { dtoMessage ->
            when (dtoMessage) {
                is HtmlWidgetDtoMessage -> {
                    HtmlWidgetMessage(
                        htmlContent = dtoMessage.message,
                        fallbackContent = dtoMessage.fallbackContent
                    )
                }
                is UnsupportedDtoMessage -> {
                    // Unsupported messages show their fallback text as the visible content.
                    PlainWidgetMessage(
                        content = dtoMessage.fallbackContent,
                        fallbackContent = dtoMessage.fallbackContent
                    )
                }
                is PlainDtoMessage -> {
                    PlainWidgetMessage(
                        content = dtoMessage.message,
                        fallbackContent = dtoMessage.message
                    )
                }
                is ImageDtoMessage -> {
                    getImageWidgetMessage(dtoMessage)
                }
                is CashFlowDtoMessage -> {
                    createCashFlowWidgetMessage(dtoMessage)
                }
                else -> error("Mapping not implemented for $dtoMessage ")
            }
        }
    }

    /**
     * A missing total becomes 0.0 for spend, income and investment, but saving stays null. For
     * example, a response without savings data yields saving = null, while one without income data
     * yields income = 0.0.
     */
    private fun createCashFlowWidgetMessage(dtoMessage: CashFlowDtoMessage) =
        CashFlowWidgetMessage(
            content = CashFlowItem(
                spend = dtoMessage.content.data.spend?.total?.amount?.toDouble() ?: 0.0,
                income = dtoMessage.content.data.income?.total?.amount?.toDouble() ?: 0.0,
                investment =
                    dtoMessage.content.data.investments?.total?.amount?.toDouble() ?: 0.0,
                saving = dtoMessage.content.data.savings?.total?.amount?.toDouble()
            ),
            copyContent = dtoMessage.fallbackContent,
            fallbackContent = dtoMessage.fallbackContent
        )

    /**
     * The light URL is required, and the dark URL falls back to it when absent. Width and height
     * are both required and are converted with toInt.
     */
    private fun getImageWidgetMessage(dtoMessage: ImageDtoMessage) = ImageWidgetMessage(
        content = ImageContent(
            lightImageUrl = requireNotNull(dtoMessage.content.lightImageUrl),
            darkImageUrl = dtoMessage.content.darkImageUrl
                ?: requireNotNull(dtoMessage.content.lightImageUrl),
            size = ImageSize(
                width = requireNotNull(dtoMessage.content.size?.width).toInt(),
                height = requireNotNull(
                    dtoMessage
                        .content.size?.height
                ).toInt()
            )
        ),
        copyContent = dtoMessage.fallbackContent,
        fallbackContent = dtoMessage.fallbackContent
    )

    /**
     * A stored response is rebuilt with its original messageId, so feedback sent for a history
     * item targets the same message.
     */
    private fun ChatResponse.toChatMessage(): ChatMessage.QueryResponse {
        val widgetMessages = getChatWidgetMessages()

        return ChatMessage.QueryResponse(
            messageId = messageId,
            response = widgetMessages,
            suggestedPrompts = getNextBestQuestion(suggestedPrompts)
        )
    }

    private fun getNextBestQuestion(suggestedPrompt: List<SuggestedPrompt>): List<Prompt> =
        suggestedPrompt.map { Prompt(requireNotNull(it.prompt), it.tagIdentifier.orEmpty()) }
}
