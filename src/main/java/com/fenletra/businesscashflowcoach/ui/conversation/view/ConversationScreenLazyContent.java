/*
 * Bundles the arguments for building a message list so they can be passed as one single-argument
 * function that is applied to a LazyListScope. The constructor stores all six values unchanged.
 * Each invoke call casts its receiver to LazyListScope and hands it, with the stored values, to
 * ConversationScreenKt.populateMessageList, returning that call's result.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract;

public final class ConversationScreenLazyContent implements Function1 {
    public final ConversationContract.ViewState.ScreenViewState screenViewState;
    public final Modifier modifier;
    public final boolean shouldRequestFocus;
    public final FocusRequester focusRequester;
    public final Function1 headerContent;
    public final Function1 bodyContent;

    public ConversationScreenLazyContent(ConversationContract.ViewState.ScreenViewState screenViewState,
                                         Modifier modifier, boolean shouldRequestFocus,
                                         FocusRequester focusRequester,
                                         Function1 headerContent, Function1 bodyContent) {
        this.screenViewState = screenViewState;
        this.modifier = modifier;
        this.shouldRequestFocus = shouldRequestFocus;
        this.focusRequester = focusRequester;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException if the receiver is not a LazyListScope, and the same
        // captured values are reused on every invocation.
        return ConversationScreenKt.populateMessageList(screenViewState, modifier, shouldRequestFocus,
                focusRequester, headerContent, bodyContent, (LazyListScope) receiver);
    }
}
