/*
 * Adapts ChatActivity.startConnectingToLiveAgent into a no-argument function bound to one
 * activity; each invoke calls it on that activity.
 */
package com.fenletra.chat.ceba.ui

internal class SetupStartConnectingToLiveAgent(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "startConnectingToLiveAgent", "startConnectingToLiveAgent()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).startConnectingToLiveAgent()
    }

}
