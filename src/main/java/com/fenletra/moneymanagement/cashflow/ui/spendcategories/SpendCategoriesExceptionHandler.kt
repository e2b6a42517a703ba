package com.fenletra.moneymanagement.cashflow.ui.spendcategories

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Reports any failure of the tile's fetch coroutine as a network error.
 */
class SpendCategoriesExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val container: SpendCategoriesContainer
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    /**
     * Every uncaught exception, whatever its type, resets the tile to the default network error
     * message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        container.setNetworkErrorState()
    }
}
