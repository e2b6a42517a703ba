package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Maps uncaught coroutine failures to a view error.
 */
class FxExceptionHandler(
    private val model: FxCalculatorViewModel
) : CoroutineExceptionHandler, kotlin.coroutines.AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error occurred while fetching data")

        // Default to a generic error state
        val handledError = when (exception) {
            is IOException -> FxError.NoInternetError
            else -> FxError.GenericError
        }
        // The error is set and loading is cleared. Other fields keep their values.
        model.updateViewState { state -> state.copy(error = handledError, isLoading = false) }
    }
}
