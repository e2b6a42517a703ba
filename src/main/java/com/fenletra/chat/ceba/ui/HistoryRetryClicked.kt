/*
 * Binds ChatActivity.onRetryClicked to one activity as a one-argument function taking a
 * ChatMessageDto, which invoke forwards unchanged to the activity's method.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.business.chat.ChatMessageDto

internal class HistoryRetryClicked(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(1, chatActivity, ChatActivity::class.java, "onRetryClicked", "onRetryClicked(Lcom/fenletra/chat/ceba/business/chat/ChatMessageDto;)V", 0), kotlin.jvm.functions.Function1<com.fenletra.chat.ceba.business.chat.ChatMessageDto, kotlin.Unit> {
    override fun invoke(message: ChatMessageDto) {
        (this.receiver as ChatActivity).onRetryClicked(message)
    }

}
