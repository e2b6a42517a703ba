/*
 * Models the three possible outcomes of cancelling an order as a sealed hierarchy, so a `when`
 * over it can be exhaustive.
 */
package com.fenletra.netbank.business.commsec.dto

sealed interface CancelOrderResult {
    object Success : CancelOrderResult

    data class HardVetting(
        val vettingMessages: List<ErrorMessage>
    ) : CancelOrderResult

    data class WithWarnings(
        val acknowledgements: List<Acknowledgement>
    ) : CancelOrderResult
}
