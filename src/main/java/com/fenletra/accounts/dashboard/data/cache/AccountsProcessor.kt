/*
 * Declares a contract for turning a response into a processed response of the same type.
 */
package com.fenletra.accounts.dashboard.data.cache

interface AccountsProcessor<T : Any> {
    /**
     * Input and output share the non-null type T, so implementations can be chained.
     */
    fun processResponse(response: T): T
}
