/*
 * Reacts to conversation-clear events by switching the chat view model to a cleared view state.
 * The plain clear also logs and resets the shared retry counters. The sparkles clear records
 * analytics instead, and its state carries the conversation id and the navigation target.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import com.fenletra.chat.ceba.data.model.CebaClearConversationStates
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ClearHistoryEventCollector(
    private val viewModel: CebaChatViewModel
) : FlowCollector<CebaClearConversationStates> {
    override suspend fun emit(clearConversationState: CebaClearConversationStates) {
        when (clearConversationState) {
            is CebaClearConversationStates.ClearConversationForCeba -> {
                // The new Throwable gives the log entry a stack trace of this call. The retry
                // count is logged before clearRetryDefaults resets it.
                val exception = Throwable()
                Timber.tag("Chat")
                    .e(exception,"partial response retry count: ${ChatUtils.retryCardCount}")
                ChatUtils.clearRetryDefaults()
                viewModel.updateViewState {
                    ChatUiComponentList.ChatMessageViewState.ConversationClearedCeba
                }
            }

            is CebaClearConversationStates.ClearConversationForSparkles -> {
                // The accepted offer is recorded before the view state switches.
                viewModel.chatAnalytics.trackGenAiOfferAccepted()
                viewModel.updateViewState {
                    ChatUiComponentList.ChatMessageViewState.ConversationClearedCebaSparkles(
                        clearConversationState.conversationId,
                        viewModel.genAiNav
                    )
                }
            }
        }
    }
}
