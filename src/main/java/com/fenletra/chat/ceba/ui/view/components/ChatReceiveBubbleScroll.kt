package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.lazy.LazyListState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

/**
 * Scroll to the new message received
 */
internal suspend fun scrollToLastChatItem(
    lazyListState: LazyListState,
    mList: List<ChatUiComponentList.ChatListItem>
) {
    // An empty list has nothing to scroll to; the viewport-end offset pushes the last item fully into
    // view.
    if (mList.isEmpty()) return
    lazyListState.scrollToItem(
        index = mList.size - 1,
        scrollOffset = lazyListState.layoutInfo.viewportEndOffset,
    )
}
