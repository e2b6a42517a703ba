/*
 * Adapts ChatActivity.onShowTermsAndCondition into a no-argument function bound to one activity,
 * calling it on every invoke.
 */
package com.fenletra.chat.ceba.ui

internal class SetupShowTermsAndCondition(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onShowTermsAndCondition", "onShowTermsAndCondition()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onShowTermsAndCondition()
    }

}
