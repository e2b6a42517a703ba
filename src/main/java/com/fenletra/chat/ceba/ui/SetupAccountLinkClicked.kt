/*
 * Presents ChatActivity.onAccountLinkClicked as a (ChatMessage, Account) function bound to a
 * single activity; invoke hands the message and account to that method on the stored receiver
 * unchanged.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.ChatMessage

internal class SetupAccountLinkClicked(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(2, chatActivity, ChatActivity::class.java, "onAccountLinkClicked", "onAccountLinkClicked(Lcom/fenletra/chat/ceba/data/model/ChatMessage;Lcom/fenletra/chat/ceba/data/model/Account;)V", 0), kotlin.jvm.functions.Function2<com.fenletra.chat.ceba.data.model.ChatMessage, com.fenletra.chat.ceba.data.model.Account, kotlin.Unit> {
    override fun invoke(message: ChatMessage, account: Account) {
        (this.receiver as ChatActivity).onAccountLinkClicked(message, account)
    }

}
