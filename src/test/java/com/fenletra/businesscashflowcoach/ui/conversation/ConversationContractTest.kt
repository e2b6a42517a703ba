/*
 * Checks the flags that ConversationContract.ViewState derives from its contents: whether a user's
 * question is still being processed, whether the screen should wait for a response, and whether
 * leaving asks for confirmation. A screen state is built from a list of UI items, an optional
 * ended item and a timeout flag. The flags depend on which item is last, on send and stream
 * errors, and on whether the conversation has ended.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ErrorType
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ViewState
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationEndedUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.ConversationMessageUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.SSEErrorViewUiItem
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.UserMessageUiItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationContractTest {

    /**
     * Arguments in order: conversation id, the message items, the ended item and whether
     * processing has timed out.
     */
    private fun state(
        vararg messages: ConversationMessageUiItem,
        ended: ConversationEndedUiItem? = null,
        timedOut: Boolean = false,
    ) = ViewState.ScreenViewState("conversation-1", messages.toList(), ended, timedOut)

    /**
     * A ConversationEndedUiItem used as an earlier reply inside the message list; it is separate
     * from the ended argument.
     */
    private fun reply() = ConversationEndedUiItem("earlier reply")

    @Test
    fun `a question after a reply waits for its answer until processing times out`() {
        val question = UserMessageUiItem("How is my cash flow?", null)

        // The last item is a question that follows a reply, so a request is in progress.
        assertTrue(state(reply(), question).isProcessingRequest())
        assertTrue(state(reply(), question).shouldWaitForResponse)
        // Setting timedOut turns shouldWaitForResponse false even though the question is still the
        // last item.
        assertFalse(state(reply(), question, timedOut = true).shouldWaitForResponse)
    }

    @Test
    fun `a failed send or a stream error stops the wait unless it is the first question`() {
        val failed = UserMessageUiItem("How is my cash flow?", null)
        // Marks the question as failed to send, which isProcessingRequest takes into account
        // below.
        failed.setQueryError(ErrorType.FAILED_TO_SEND_MESSAGE)

        // After a reply, a question that failed to send ends processing.
        assertFalse(state(reply(), failed).isProcessingRequest())
        // As the only message, the same failed question still counts as processing.
        assertTrue(state(failed).isProcessingRequest())
        // An SSE error item earlier in the list also stops processing for a later question.
        assertFalse(
            state(SSEErrorViewUiItem(), reply(), UserMessageUiItem("again", null)).isProcessingRequest()
        )
    }

    @Test
    fun `a reply as the last message ends processing`() {
        // Once the reply is the last item, processing is over.
        assertFalse(state(UserMessageUiItem("hi", null), reply()).isProcessingRequest())
    }

    @Test
    fun `the exit dialog shows while loading or in an open conversation only`() {
        // Loading asks before leaving, but a loading error does not.
        assertTrue(ViewState.Loading.showExitConfirmationDialog())
        assertFalse(ViewState.ErrorLoading.showExitConfirmationDialog())
        assertTrue(state(reply()).showExitConfirmationDialog())
        // With an ended item set, leaving needs no confirmation.
        assertFalse(state(reply(), ended = ConversationEndedUiItem("ended")).showExitConfirmationDialog())
    }
}
