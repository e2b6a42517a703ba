/*
 * Converts service-layer conversation and message objects into repository models, and holds no
 * state between calls. Conversion of a conversation turns missing required fields into an
 * IllegalArgumentException through requireNotNull, and parses its two timestamp strings as ISO
 * date-times with an offset. Conversion of a message picks the metadata model from the incoming
 * metadata subtype, falls back to Unsupported for any other subtype, and turns a null link list
 * into an empty one.
 */
package com.fenletra.businesscashflowcoach.data.repository

import com.fenletra.businesscashflowcoach.data.repository.model.Conversation
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationMessage
import com.fenletra.businesscashflowcoach.data.service.model.ConversationDtoMessage
import com.fenletra.businesscashflowcoach.data.service.model.Metadata
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.fenletra.businesscashflowcoach.data.service.model.Conversation as ConversationDto

class ConversationsMapper {

    /**
     * Throws IllegalArgumentException when createdAt, id, lastMessage or lastMessageAt is null.
     * Throws DateTimeParseException when either timestamp has no offset: text ending in +01:00
     * parses, but the same text without an offset fails. The other fields are copied as they are
     * and may stay null.
     */
    fun map(conversation: ConversationDto): Conversation {
        return Conversation(
            createdAt = requireNotNull(conversation.createdAt).toIsoZonedDateTime(),
            externalId = conversation.externalId,
            externalType = conversation.externalType,
            id = requireNotNull(conversation.id),
            engagementTitle = conversation.engagementTitle,
            lastMessage = requireNotNull(conversation.lastMessage),
            lastMessageAt = requireNotNull(conversation.lastMessageAt).toIsoZonedDateTime(),
            status = conversation.status,
            numberOfUnreadMessages = conversation.numberOfUnreadMessages,
        )
    }

    /**
     * Date-prompt bounds are parsed with the pattern sent in metadata.content.format, so a bound
     * that does not match that pattern throws. Summary and trend data are mapped the same way,
     * with amounts converted through toFloat. The else branch keeps new metadata kinds from
     * failing the whole message.
     */
    fun map(message: ConversationDtoMessage): ConversationMessage {
        return ConversationMessage(
            type = message.type,
            content = message.content,
            senderId = message.senderId,
            messageId = message.messageId,
            metadata = when (val metadata = message.metadata) {
                is Metadata.DatePrompt -> ConversationMessage.Metadata.DatePrompt(
                    label = metadata.label,
                    minimumDate = metadata.minimumDate.toZonedDateTime(metadata.content.format),
                    maximumDate = metadata.maximumDate.toZonedDateTime(metadata.content.format),
                    format = metadata.content.format,
                )

                is Metadata.PromptSelector -> ConversationMessage.Metadata.PromptSelector(
                    choices = metadata.choices.map { choice ->
                        ConversationMessage.Choice(
                            label = choice.label,
                            tagIdentifier = choice.tagIdentifier,
                        )
                    },
                )

                is Metadata.CashFlowSummary -> ConversationMessage.Metadata.CashFlowSummary(
                    title = metadata.title,
                    data = metadata.data.map { data ->
                        ConversationMessage.CashFlowData(
                            description = data.description,
                            value = ConversationMessage.CashFlowValue(
                                amount = data.value.amount.toFloat(),
                                currency = data.value.currency,
                            ),
                        )
                    },
                )

                is Metadata.CashFlowTrend -> ConversationMessage.Metadata.CashFlowTrend(
                    title = metadata.title,
                    data = metadata.data.map { data ->
                        ConversationMessage.CashFlowData(
                            description = data.description,
                            value = ConversationMessage.CashFlowValue(
                                amount = data.value.amount.toFloat(),
                                currency = data.value.currency,
                            ),
                        )
                    },
                )

                else -> ConversationMessage.Metadata.Unsupported()
            },
            supportedLinks = message.supportedLinks?.map { links ->
                ConversationMessage.SupportedLinks(
                    title = links.title,
                    reference = links.reference,
                    url = links.url,
                )
            } ?: emptyList(),
        )
    }

    /**
     * The zone of the result comes from the offset in the text, so text without an offset cannot
     * be parsed.
     */
    private fun String.toIsoZonedDateTime(): ZonedDateTime {
        return ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /**
     * A new formatter is built on every call. ZonedDateTime needs a zone or an offset in the
     * parsed text, so a pattern with no zone or offset field makes the parse throw.
     */
    private fun String.toZonedDateTime(format: String): ZonedDateTime {
        return ZonedDateTime.parse(this, DateTimeFormatter.ofPattern(format))
    }
}
