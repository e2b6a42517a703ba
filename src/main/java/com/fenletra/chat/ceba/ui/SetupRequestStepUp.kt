/*
 * Adapts ChatPresenter.requestStepUp into a no-argument function bound to one presenter; each
 * invoke calls it there.
 */
package com.fenletra.chat.ceba.ui

internal class SetupRequestStepUp(chatPresenter: ChatPresenter):
        kotlin.jvm.internal.FunctionReferenceImpl(0, chatPresenter, ChatPresenter::class.java, "requestStepUp", "requestStepUp()V", 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ChatPresenter).requestStepUp()
    }

}
