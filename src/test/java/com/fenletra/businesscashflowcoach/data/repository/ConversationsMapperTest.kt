/*
 * Checks how ConversationsMapper turns service DTOs into repository models. For conversations,
 * timestamps are parsed as offset date-times that keep their +10:00 offset, and a missing id makes
 * mapping fail. For message metadata, each kind is converted on its own terms: date prompts parse
 * their bounds with the pattern they carry, cash flow trend amounts go from strings to floats, and
 * unknown kinds become Unsupported. A null link list becomes an empty one.
 */
package com.fenletra.businesscashflowcoach.data.repository

import com.fenletra.businesscashflowcoach.data.repository.model.ConversationMessage
import com.fenletra.businesscashflowcoach.data.service.model.CashFlowData
import com.fenletra.businesscashflowcoach.data.service.model.CashFlowValue
import com.fenletra.businesscashflowcoach.data.service.model.ConversationDtoMessage
import com.fenletra.businesscashflowcoach.data.service.model.DateContentFormat
import com.fenletra.businesscashflowcoach.data.service.model.Metadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime
import com.fenletra.businesscashflowcoach.data.service.model.Conversation as ConversationDto

class ConversationsMapperTest {

    private val mapper = ConversationsMapper()

    /**
     * One message whose only varying part is the metadata, with supportedLinks null so the tests
     * can see how missing links are mapped.
     */
    private fun message(metadata: Metadata?) =
        ConversationDtoMessage("text", "Hello", "coach", "m-1", metadata, supportedLinks = null)

    /**
     * Positional arguments: the first string is the creation time, the fourth argument is the id
     * and the seventh is the last-message time, as the assertions below show.
     */
    private fun conversation(id: String?) = ConversationDto(
        "2024-01-05T10:00:00+10:00", null, null, id, "Cash flow", "Hi", "2024-01-06T08:30:00+10:00", "open", 2
    )

    @Test
    fun conversationTimestampsKeepTheirOffsetAndIdIsRequired() {
        val mapped = mapper.map(conversation("c-1"))
        // ZonedDateTime equality compares the offset too, so this passes only if the +10:00 offset
        // is kept and not converted to UTC.
        assertEquals(ZonedDateTime.of(2024, 1, 6, 8, 30, 0, 0, ZoneOffset.ofHours(10)), mapped.lastMessageAt)
        assertEquals(ZonedDateTime.of(2024, 1, 5, 10, 0, 0, 0, ZoneOffset.ofHours(10)), mapped.createdAt)
        // A null id must make map throw IllegalArgumentException; any other exception, or none at
        // all, fails this check.
        assertTrue(runCatching { mapper.map(conversation(null)) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun datePromptParsesItsBoundsWithItsOwnFormat() {
        // The pattern travels inside the metadata, so the bounds are parsed with it and not with a
        // fixed format, and it is kept on the result as format.
        val format = "dd/MM/yyyy HH:mm XXX"
        val metadata = mapper.map(
            message(Metadata.DatePrompt("date", label = "Pick", minimumDate = "01/02/2024 00:00 +10:00",
                maximumDate = "29/02/2024 23:59 +10:00", content = DateContentFormat(format)))
        ).metadata as ConversationMessage.Metadata.DatePrompt
        // "01/02/2024" is read day first, giving 1 February, and the XXX part keeps the +10:00
        // offset.
        assertEquals(ZonedDateTime.of(2024, 2, 1, 0, 0, 0, 0, ZoneOffset.ofHours(10)), metadata.minimumDate)
        assertEquals(ZonedDateTime.of(2024, 2, 29, 23, 59, 0, 0, ZoneOffset.ofHours(10)), metadata.maximumDate)
        assertEquals(format, metadata.format)
    }

    @Test
    fun trendStaysATrendWithAmountsAsNumbersAndNoLinksBecomeEmpty() {
        val mapped = mapper.map(
            message(Metadata.CashFlowTrend(title = "Trend", data = listOf(CashFlowData("Jan", CashFlowValue("1250.75", "AUD")))))
        )
        // Data-class equality checks the title, the label, the float 1250.75f and the currency
        // together, and it shows that the trend kind is not turned into Unsupported.
        assertEquals(
            ConversationMessage.Metadata.CashFlowTrend(
                title = "Trend",
                data = listOf(ConversationMessage.CashFlowData("Jan", ConversationMessage.CashFlowValue(1250.75f, "AUD")))
            ),
            mapped.metadata
        )
        // A null supportedLinks from the service becomes an empty list.
        assertEquals(emptyList<ConversationMessage.SupportedLinks>(), mapped.supportedLinks)
    }

    @Test
    fun unknownMetadataBecomesUnsupported() {
        // The service-side Unsupported maps to the repository's Unsupported kind.
        assertTrue(mapper.map(message(Metadata.Unsupported())).metadata is ConversationMessage.Metadata.Unsupported)
    }
}
