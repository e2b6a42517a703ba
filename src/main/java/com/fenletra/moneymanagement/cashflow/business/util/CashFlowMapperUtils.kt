package com.fenletra.moneymanagement.cashflow.business.util

import timber.log.Timber

object CashFlowMapperUtils {
    /**
     * Handle any NPE when processing data via mappers, if any NPE occurs
     * default value will be returned.
     */
    inline fun <T> handleNullPointerException(defaultReturn: T, block: () -> T): T =
        try {
            // Inline, so the block can return from the calling function and the default is only
            // used when an NPE escapes. Other exceptions still propagate.
            block()
        } catch (e: NullPointerException) {
            // Logged at debug only, so a swallowed NPE shows no error to the user.
            Timber.d(e)
            defaultReturn
        }
}
