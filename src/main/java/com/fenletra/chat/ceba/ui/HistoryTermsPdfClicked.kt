/*
 * Binds ChatActivity.onTermsAndConditionPdfClicked to one activity as a no-argument function that
 * calls it, with no arguments, on each invoke.
 */
package com.fenletra.chat.ceba.ui

internal class HistoryTermsPdfClicked(chatActivity: ChatActivity):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatActivity, ChatActivity::class.java, "onTermsAndConditionPdfClicked", "onTermsAndConditionPdfClicked()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatActivity).onTermsAndConditionPdfClicked()
    }

}
