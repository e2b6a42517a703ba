/*
 * Captures the conversation screen's view state, modifier, enabled flag, focus requester and two
 * handlers so the list content can be emitted later into a lazy list scope. Invoking it forwards
 * all the captured values, plus that scope, to conversationListItems.
 */
package com.fenletra.assistant.ui.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import com.fenletra.assistant.ui.model.ConversationScreenContract;

// Builds the lazy list content of the conversation screen from the captured state.
public final class ConversationListContent implements Function2 {
    public final ConversationScreenContract.ConversationScreenContent.ScreenViewState viewState;
    public final Modifier modifier;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function2 eventHandler;
    public final Function2 actionHandler;

    public ConversationListContent(ConversationScreenContract.ConversationScreenContent.ScreenViewState viewState, Modifier modifier, boolean enabled, FocusRequester focusRequester, Function2 eventHandler, Function2 actionHandler) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.eventHandler = eventHandler;
        this.actionHandler = actionHandler;
    }

    /**
     * The argument is cast to LazyListScope, so passing any other object throws
     * ClassCastException. Because the fields are final, each call renders the same state captured
     * at construction.
     */
    @Override
    public final Object invoke(Object scope) {
        return ConversationScreenKt.conversationListItems(this.viewState, this.modifier, this.enabled, this.focusRequester, this.eventHandler, this.actionHandler, (LazyListScope) scope);
    }
}
