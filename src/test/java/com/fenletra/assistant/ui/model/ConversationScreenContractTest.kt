/*
 * Checks two rules of the conversation screen state: when a request counts as still being
 * processed, and when leaving the screen should ask for confirmation. ScreenViewState is built
 * from a list of message UI models plus an optional ended marker. The tests vary the last
 * messages, a query error and the ended marker.
 */
package com.fenletra.assistant.ui.model

import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenContent
import com.fenletra.assistant.ui.view.messages.conversations.ConversationEndedUi
import com.fenletra.assistant.ui.view.messages.conversations.ConversationMessageUi
import com.fenletra.assistant.ui.view.messages.conversations.SSEErrorViewUi
import com.fenletra.assistant.ui.view.messages.conversations.UserMessageUi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationScreenContractTest {

    private fun state(vararg messages: ConversationMessageUi, ended: ConversationEndedUi? = null) =
        ConversationScreenContent.ScreenViewState(
            conversationId = "conversation-1",
            messages = messages.toList(),
            conversationEndedUi = ended,
        )

    @Test
    fun pendingUserQueryIsProcessingUntilAnswered() {
        assertTrue(state(UserMessageUi("first"), UserMessageUi("second")).isProcessingRequest())
    }

    @Test
    fun failedUserQueryIsNotProcessing() {
        val failed = UserMessageUi("second").apply { setQueryError(ErrorType.FAILED_TO_SEND_MESSAGE) }
        // setQueryError marks the pending query as failed, so no reply is awaited any more.
        assertFalse(state(UserMessageUi("first"), failed).isProcessingRequest())
    }

    @Test
    fun streamErrorStopsProcessing() {
        // The expected result is false even though the last message is a fresh user query that
        // follows a stream error.
        assertFalse(state(SSEErrorViewUi(), UserMessageUi("again")).isProcessingRequest())
    }

    @Test
    fun endedConversationIsNotProcessing() {
        val ended = ConversationEndedUi("The conversation has ended")
        assertFalse(state(UserMessageUi("first"), UserMessageUi("second"), ended = ended).isProcessingRequest())
    }

    @Test
    fun aLoneMessageWaitsForTheFirstResponse() {
        // With a single message, even a stream error, the state still counts as waiting.
        assertTrue(state(SSEErrorViewUi()).isProcessingRequest())
    }

    @Test
    fun exitIsConfirmedOnlyWhileTheConversationRuns() {
        assertTrue(ConversationScreenContent.Loading.showExitConfirmationDialog())
        assertFalse(ConversationScreenContent.ErrorLoading.showExitConfirmationDialog())
        assertTrue(state(UserMessageUi("first")).showExitConfirmationDialog())
        assertFalse(state(UserMessageUi("first"), ended = ConversationEndedUi("done")).showExitConfirmationDialog())
    }
}
