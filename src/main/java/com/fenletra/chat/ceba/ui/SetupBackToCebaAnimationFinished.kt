/*
 * Adapts ChatActivity.onBackToCebaAnimationFinished into a no-argument function bound to one
 * activity, calling that method whenever it is invoked.
 */
package com.fenletra.chat.ceba.ui

internal class SetupBackToCebaAnimationFinished(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onBackToCebaAnimationFinished", "onBackToCebaAnimationFinished()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onBackToCebaAnimationFinished()
    }

}
