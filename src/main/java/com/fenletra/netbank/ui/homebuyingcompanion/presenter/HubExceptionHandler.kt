/*
 * A coroutine exception handler that forwards an uncaught failure to the presenter's
 * onApiResponseError, relaunched on the main dispatcher within presenterScope. If that scope is no
 * longer active, the exception is dropped with no logging and no error screen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HubExceptionHandler(
    private val presenter: HomeBuyingCompanionPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (presenter.presenterScope.isActive) {
            presenter.presenterScope.launch(presenter.dispatcherProvider.main) {
                presenter.onApiResponseError(exception)
            }
        }
    }
}
