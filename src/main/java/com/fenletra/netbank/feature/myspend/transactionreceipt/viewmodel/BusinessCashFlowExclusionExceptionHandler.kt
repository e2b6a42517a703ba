package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes failures of business cash flow exclude and include calls to the view model.
 */
class BusinessCashFlowExclusionExceptionHandler(
    private val model: TransactionReceiptViewModel,
    private val excluded: Boolean
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Runs when a coroutine carrying this element fails without catching the exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Forwards the failure with the exclude flag so the view model can tell a failed exclude
        // from a failed include.
        model.handleBusinessCashFlowExclusionError(excluded = excluded, exception = exception)
    }
}
