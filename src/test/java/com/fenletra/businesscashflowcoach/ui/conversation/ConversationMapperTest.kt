/*
 * Checks how the UI ConversationMapper turns business ConversationMessage values into conversation
 * list items. A user message becomes a UserMessageUiItem with its text. An assistant message
 * becomes one ConversationManagerResponseUiItem holding a response item for each of its parts, in
 * order. An ended message becomes a ConversationEndedUiItem, and Ignore maps to null. The second
 * argument of map is a business profile, which may be null.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.business.model.ConversationMessage
import com.fenletra.businesscashflowcoach.business.model.DateRange
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationEndedUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationManagerResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.DatePickerUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.PlainTextResponseUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationMapperTest {

    private val mapper = ConversationMapper()

    @Test
    fun userMessageBecomesUserItemWithItsText() {
        // A profile is passed, but only the message text is checked.
        val item = mapper.map(
            ConversationMessage.UserMessage(text = "How is my cash flow?"),
            DisplayBusinessProfile(name = "Acme Pty Ltd", imageUri = null)
        )

        assertTrue(item is UserMessageUiItem)
        assertEquals("How is my cash flow?", (item as UserMessageUiItem).message)
    }

    @Test
    fun assistantMessagesKeepTheirOrderAndKinds() {
        val plain = Message.PlainText(messageId = "1", content = "Here is your summary")
        // A date picker part with a selectable range, a current date and the format a chosen date
        // is sent back in; only the type of its item is checked.
        val picker = Message.DatePicker(
            messageId = "2",
            content = "<p>Pick a date</p>",
            prompt = "Choose date",
            dateRange = DateRange(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 12, 31)),
            currentDate = LocalDate.of(2024, 6, 1),
            responseDateFormat = "yyyy-MM-dd"
        )

        // No business profile is given for the assistant message, so null is passed.
        val item = mapper.map(ConversationMessage.AssistantMessage(listOf(plain, picker)), null)

        val responses = (item as ConversationManagerResponseUiItem).responses
        // Each part of the assistant message gives one response item, kept in the same order.
        assertEquals(2, responses.size)
        // The plain text item holds the very Message it was built from.
        assertEquals(plain, (responses[0] as PlainTextResponseUiItem).message)
        assertTrue(responses[1] is DatePickerUiItem)
    }

    @Test
    fun endedMessageCarriesItsTextAndIgnoreMapsToNothing() {
        val ended = mapper.map(ConversationMessage.ConversationEndedMessage("Chat ended"), null)

        assertEquals("Chat ended", (ended as ConversationEndedUiItem).message)
        // Ignore produces no item at all, so callers must handle a null result.
        assertNull(mapper.map(ConversationMessage.Ignore, null))
    }
}
