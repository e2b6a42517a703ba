/*
 * Adapts ChatActivity.onTermsAndConditionPdfClicked into a no-argument function bound to one
 * activity, calling that method on each invoke.
 */
package com.fenletra.chat.ceba.ui

internal class SetupTermsPdfClicked(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onTermsAndConditionPdfClicked", "onTermsAndConditionPdfClicked()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onTermsAndConditionPdfClicked()
    }

}
