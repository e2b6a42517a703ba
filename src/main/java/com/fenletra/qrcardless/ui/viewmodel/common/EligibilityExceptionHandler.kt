/*
 * Turns any uncaught failure in a coroutine carrying this element into a logged error plus the
 * eligibility failure dialog on the given view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class EligibilityExceptionHandler(private val viewModel: QrCardlessEntryViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception.message)
        // This replaces whatever dialog was showing, such as the progress dialog set before the
        // check, so the spinner does not stay up after a failure.
        viewModel.showEligibilityDialogType(eligibilityDialog = EligibilityCheckDialogType.FailureDialog)
    }
}
