/*
 * Checks how MessageBuilder.createUserInvokedMessage turns a chosen action into an invoke message.
 * Each test builds an intent message whose single attachment holds one content carrying
 * stepUpAction, then reads the chatMessage from the returned dto. The cases differ in whether the
 * content name matches, whether a jump id is passed and whether text is passed.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessageBuilderTest {

    /**
     * Shared fixture whose vendorExtensions hold a "vtz-jump" entry and a second "other" entry.
     * The second entry shows that other entries carry over while only the jump entry is replaced.
     * The first test reads this map again after the call to show it is unchanged.
     */
    private val stepUpAction = Action(
        cardName = null,
        name = Action.Name.FAIL,
        displayName = "Failed",
        model = null,
        vendorExtensions = mapOf("vtz-jump" to "original-jump", "other" to "x"),
        invokeActivityName = "StepUp",
        imageName = null
    )

    /**
     * Wraps the fixture in one attachment. The contentName given here is matched against the one
     * passed to the builder, so the third test passes a different one and no action is found.
     */
    private fun intentMessage(contentName: Content.ContentName) = ChatMessage(
        attachments = listOf(
            Attachment(content = Content(name = contentName, actions = listOf(stepUpAction)))
        )
    )

    @Test
    fun matchingActionGivesItsNameAsTextAndTheJumpIdInACopyOfItsExtensions() {
        // No text is passed, so the message text comes from the blank-text fallback.
        val dto = MessageBuilder.createUserInvokedMessage(
            intentMessage = intentMessage(Content.ContentName.STEP_UP),
            contentName = Content.ContentName.STEP_UP,
            actionName = Action.Name.FAIL,
            jumpId = "new-jump",
            data = "option-1"
        )

        val message = dto.chatMessage
        assertEquals(ActivityType.INVOKE, message.type)
        assertEquals(ChatMessage.MessageName.SELECT_OPTION.value, message.name)
        assertEquals("option-1", message.value)
        // A blank text falls back to the action's name value.
        assertEquals(Action.Name.FAIL.value, message.text)
        // The jumpId "new-jump" replaces the "vtz-jump" entry in the message's extensions, while
        // "other" keeps "x".
        assertEquals("new-jump", message.vendorExtensions?.get("vtz-jump"))
        assertEquals("x", message.vendorExtensions?.get("other"))
        // The action's own extensions are left as they were.
        assertEquals("original-jump", stepUpAction.vendorExtensions?.get("vtz-jump"))
    }

    @Test
    fun withoutAJumpIdTheActionsOwnJumpIsKept() {
        val message = MessageBuilder.createUserInvokedMessage(
            intentMessage = intentMessage(Content.ContentName.STEP_UP),
            contentName = Content.ContentName.STEP_UP,
            actionName = Action.Name.FAIL,
            text = "typed"
        ).chatMessage

        assertEquals("typed", message.text)
        // With no jumpId, the extensions copied from the action keep "original-jump".
        assertEquals("original-jump", message.vendorExtensions?.get("vtz-jump"))
    }

    @Test
    fun anotherContentNameLeavesTheCallersTextAndNoExtensions() {
        val message = MessageBuilder.createUserInvokedMessage(
            intentMessage = intentMessage(Content.ContentName.LIST_PICKER),
            contentName = Content.ContentName.STEP_UP,
            actionName = Action.Name.FAIL,
            text = "cancel"
        ).chatMessage

        assertEquals("cancel", message.text)
        // The content is LIST_PICKER but STEP_UP is asked for, so no action matches. The message
        // keeps the caller's text and gets no extensions map at all.
        assertNull(message.vendorExtensions)
    }
}
