/*
 * Checks ConversationModelImpl against a reflection proxy of ConversationRepository. The proxy
 * serves a fixed three-message history, one conversation, and a state flow of last-read entries
 * that updateLastReadConversation overwrites. Both feature flags are on through one object, and
 * the date provider is pinned to 2 February 2025, 09:00 UTC. One test checks how history messages
 * are mapped and filtered; the other checks that the unread flag flips once the conversation is
 * marked as read.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag
import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.business.model.DateRange
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.db.ConversationMessage as LastRead
import com.fenletra.assistant.respository.ConversationRepository
import com.fenletra.assistant.service.models.Conversation
import com.fenletra.assistant.service.models.ConversationDtoMessage
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import com.fenletra.assistant.service.models.DateContentFormat
import com.fenletra.assistant.service.models.Metadata
import com.fenletra.netbank.core.device.datetime.DateProvider
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationModelImplTest {

    private val lastRead = MutableStateFlow(emptyList<LastRead>())
    /**
     * A user text, an assistant date prompt and a video message; the test expects only the first
     * two to come back from the model.
     */
    private val history = listOf(
        ConversationDtoMessage("text", "My card was charged twice", "user", "u-1", null),
        ConversationDtoMessage("interactive", "When was it delivered?", "bot", "b-1",
            Metadata.DatePrompt(label = "Pick a date", minimumDate = "2025-01-01", maximumDate = "2025-03-31", content = DateContentFormat("dd/MM/yyyy"))),
        ConversationDtoMessage("video", "unsupported", "bot", "b-2", null),
    )
    /**
     * updateLastReadConversation replaces the whole list with the single entry passed in, so the
     * flow from getStoredConversationsAsFlow emits that entry to anyone collecting.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConversationRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getConversationHistory" -> history
            "getConversations" -> listOf(
                Conversation(null, null, null, "c-1", "Dispute", "Hi", "2025-02-01T10:00:00+00:00", "open", 2)
            )
            "getStoredConversationsAsFlow" -> lastRead
            "updateLastReadConversation" -> { lastRead.value = listOf(args!![0] as LastRead); null }
            else -> null
        }
    } as ConversationRepository
    /**
     * One object implements both flag interfaces, so it is passed below for each of them and turns
     * both features on.
     */
    private val on = object : DisputeAssistantFlag, DisputeAssistantDatePickerFlag {
        override fun variation() = true
        override suspend fun variationFlow() = MutableStateFlow(true)
    }
    private val now = ZonedDateTime.of(2025, 2, 2, 9, 0, 0, 0, ZoneId.of("UTC"))
    private val dateProvider = object : DateProvider {
        override val currentDateTime = now
        override fun getCurrentTimezone(): ZoneId = now.zone
        override fun getCurrentDate(): LocalDate = now.toLocalDate()
    }
    private val model = ConversationModelImpl(repository, on, on, dateProvider)

    @Test
    fun historyKeepsTheUsersMessagesAndMapsTheAssistantsDatePrompt() = runBlocking {
        val messages = model.getConversationHistory(ConversationHistoryRequest("c-1"))

        assertEquals(ConversationMessage.UserMessage("My card was charged twice"), messages[0])
        val datePicker = (messages[1] as ConversationMessage.AssistantMessage).messages.single() as Message.DatePicker
        // The prompt's minimumDate and maximumDate strings become the picker's LocalDate bounds,
        // and its content format is passed on as the format for the reply.
        assertEquals(DateRange(LocalDate.of(2025, 1, 1), LocalDate.of(2025, 3, 31)), datePicker.dateRange)
        assertEquals("dd/MM/yyyy", datePicker.responseDateFormat)
        assertEquals(2, messages.size)
    }

    @Test
    fun unreadUntilTheConversationIsMarkedAsRead() = runBlocking {
        val unread = model.hasUnreadMessages()
        assertEquals(true, unread.first())

        // The same returned flow is read twice. The second first() sees the list that
        // markConversationAsRead updated, which is why the result turns false.
        model.markConversationAsRead("c-1")
        assertEquals(false, unread.first())
    }
}
