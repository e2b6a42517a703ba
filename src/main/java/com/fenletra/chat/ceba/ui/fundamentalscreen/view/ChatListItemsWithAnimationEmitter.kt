/*
 * Collects lazy-list layout snapshots and keeps isScrolledToBottom in step with whether the last
 * item is visible. The update applies only while hasUserSeenWelcomeMessage is false.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// Tracks whether the list is scrolled to its last item until the welcome message has been seen.
internal class ChatListItemsWithAnimationEmitter<T>(
    private val hasUserSeenWelcomeMessage: MutableState<Boolean>,
    private val isScrolledToBottom: MutableState<Boolean>,
    private val isFullyVisible: State<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the collected flow emits anything other than
        // LazyListLayoutInfo.
        val layoutInfo = value as LazyListLayoutInfo
        // Once the welcome message counts as seen, isScrolledToBottom keeps its last value.
        if (hasUserSeenWelcomeMessage.value.not()) {
            val lastVisibleIndex =
                layoutInfo.visibleItemsInfo.lastOrNull()
                    ?.index
            // With 5 items and last visible index 4, 4 == 5 - 1 is true, and isFullyVisible must
            // also be true. An empty list gives null, so the result is false.
            isScrolledToBottom.value = lastVisibleIndex?.equals(layoutInfo.totalItemsCount - 1) == true && isFullyVisible.value
        }
    }
}
