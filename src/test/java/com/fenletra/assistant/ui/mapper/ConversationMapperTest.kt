/*
 * Checks ConversationMapper, which turns each business-level conversation message into the UI
 * model for one chat entry. An assistant message is mapped as a whole into one response that holds
 * a view for each of its parts. User and ended messages keep their text, and the Ignore message
 * maps to null.
 */
package com.fenletra.assistant.ui.mapper

import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.business.model.DateRange
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.ui.view.messages.conversations.ConversationEndedUi
import com.fenletra.assistant.ui.view.messages.conversations.ConversationManagerResponse
import com.fenletra.assistant.ui.view.messages.conversations.DatePickerView
import com.fenletra.assistant.ui.view.messages.conversations.HtmlResponseView
import com.fenletra.assistant.ui.view.messages.conversations.PlainTextResponseView
import com.fenletra.assistant.ui.view.messages.conversations.UserMessageUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class ConversationMapperTest {

    private val mapper = ConversationMapper()

    @Test
    fun `an assistant message becomes one response holding a view per part, in order`() {
        val plain = Message.PlainText("m1", "Hello")
        val html = Message.HtmlContent("m2", "<b>Hi</b>")
        // A date picker with a range covering one year, today's date inside it, and the format the
        // chosen date should be sent back in; only the resulting view type is checked.
        val picker = Message.DatePicker(
            messageId = "m3",
            content = "When did it happen?",
            prompt = "Pick a date",
            dateRange = DateRange(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 12, 31)),
            currentDate = LocalDate.of(2024, 6, 1),
            responseDateFormat = "yyyy-MM-dd",
        )

        val ui = mapper.map(ConversationMessage.AssistantMessage(listOf(plain, html, picker)))

        assertTrue(ui is ConversationManagerResponse)
        val responses = (ui as ConversationManagerResponse).responses
        // Three parts in, three views out, in the same order: plain text, then HTML, then the date
        // picker. The plain-text view carries the original message object.
        assertEquals(3, responses.size)
        assertEquals(plain, (responses[0] as PlainTextResponseView).message)
        assertTrue(responses[1] is HtmlResponseView)
        assertTrue(responses[2] is DatePickerView)
    }

    @Test
    fun `user and ended messages keep their text and ignored messages map to nothing`() {
        val user = mapper.map(ConversationMessage.UserMessage("Why was I charged twice?"))
        val ended = mapper.map(ConversationMessage.ConversationEndedMessage("Chat ended"))

        assertEquals("Why was I charged twice?", (user as UserMessageUi).message)
        assertEquals("Chat ended", (ended as ConversationEndedUi).message)
        assertNull(mapper.map(ConversationMessage.Ignore))
    }
}
