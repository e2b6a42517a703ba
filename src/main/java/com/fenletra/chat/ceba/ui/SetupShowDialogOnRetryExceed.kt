/*
 * Adapts ChatActivity.onShowDialogOnRetryExceed into a no-argument function bound to one activity,
 * calling it on each invoke.
 */
package com.fenletra.chat.ceba.ui

internal class SetupShowDialogOnRetryExceed(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onShowDialogOnRetryExceed", "onShowDialogOnRetryExceed()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onShowDialogOnRetryExceed()
    }

}
