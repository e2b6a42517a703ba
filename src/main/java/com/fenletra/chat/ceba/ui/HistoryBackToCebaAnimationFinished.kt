/*
 * Binds ChatActivity.onBackToCebaAnimationFinished to one activity as a no-argument function; each
 * invoke calls that method on the stored receiver.
 */
package com.fenletra.chat.ceba.ui

internal class HistoryBackToCebaAnimationFinished(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onBackToCebaAnimationFinished", "onBackToCebaAnimationFinished()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onBackToCebaAnimationFinished()
    }

}
