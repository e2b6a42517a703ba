/*
 * Binds ChatActivity.startConnectingToLiveAgent to one activity as a no-argument function;
 * invoking it calls that method on the stored activity.
 */
package com.fenletra.chat.ceba.ui

internal class HistoryStartConnectingToLiveAgent(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "startConnectingToLiveAgent", "startConnectingToLiveAgent()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).startConnectingToLiveAgent()
    }

}
