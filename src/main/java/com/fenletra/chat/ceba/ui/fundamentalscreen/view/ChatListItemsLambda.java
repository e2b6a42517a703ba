/*
 * Captures the list items, selection flag, item data, modifier and contentPadding so they can be
 * passed on as a one-argument function. invoke forwards them, together with the LazyListScope it
 * receives, to ChatListScreenKt.showChatListItems and returns that call's result.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.f1_2;
import androidx.compose.ui.Modifier;

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatListItemsLambda implements Function1 {
    public final List items;
    public final boolean isSelected;
    public final ChatUiComponentList.ListItemData itemData;
    public final Modifier modifier;
    public final f1_2 contentPadding;

    public ChatListItemsLambda(
            List items,
            boolean isSelected,
            ChatUiComponentList.ListItemData itemData,
            Modifier modifier,
            f1_2 contentPadding
    ) {
        this.items = items;
        this.isSelected = isSelected;
        this.itemData = itemData;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a LazyListScope; any other type makes this cast throw
        // ClassCastException.
        return ChatListScreenKt.showChatListItems(items, isSelected, itemData, modifier, contentPadding, (LazyListScope)p0);
    }
}
