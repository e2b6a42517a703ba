/*
 * Holds the fourteen values the chat message list needs, so the list can be passed on as a
 * two-argument function and run again. Each invoke passes every captured value, in constructor
 * order, plus its two call arguments to ChatListScreenKt.recomposeChatMessageList and returns that
 * call's result. The fields are final, so new values need a new instance.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState;
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatListScreenLambda implements Function2 {
    public final CebaChatViewModel viewModel;
    public final List items;
    public final LazyListState listState;
    public final ChatBottomBarState bottomBarState;
    public final Function1 onStatementClick;
    public final Function1 onActionClick;
    public final Function0 onMessageAction;
    public final Function2 content;
    public final ModalBottomSheetState sheetState;
    public final FocusRequester focusRequester;
    /**
     * Held by reference, so changes made through this state are seen by each later invoke even
     * though the field itself never changes.
     */
    public final MutableState state;
    public final Function1 onDismiss;
    /**
     * maxLines and minLines are passed through unchecked; no range and no order between the two is
     * enforced here.
     */
    public final int maxLines;
    public final int minLines;

    public ChatListScreenLambda(
            CebaChatViewModel viewModel,
            List items,
            LazyListState listState,
            ChatBottomBarState bottomBarState,
            Function1 onStatementClick,
            Function1 onActionClick,
            Function0 onMessageAction,
            Function2 content,
            ModalBottomSheetState sheetState,
            FocusRequester focusRequester,
            MutableState state,
            Function1 onDismiss,
            int maxLines,
            int minLines
    ) {
        this.viewModel = viewModel;
        this.items = items;
        this.listState = listState;
        this.bottomBarState = bottomBarState;
        this.onStatementClick = onStatementClick;
        this.onActionClick = onActionClick;
        this.onMessageAction = onMessageAction;
        this.content = content;
        this.sheetState = sheetState;
        this.focusRequester = focusRequester;
        this.state = state;
        this.onDismiss = onDismiss;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /**
     * The first argument must be a Composer and the second an Integer; other types make the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ChatListScreenKt.recomposeChatMessageList(viewModel, items, listState, bottomBarState, onStatementClick, onActionClick, onMessageAction, content, sheetState, focusRequester, state, onDismiss, maxLines, minLines, (androidx.compose.runtime.Composer) p1, (Integer) p2);
    }
}
