/*
 * Payee confirmation result: Success holds a scenario string, Failure carries nothing.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrPayeeConfirmation {
    class Success(val scenario : String): QrPayeeConfirmation

    data object Failure: QrPayeeConfirmation
}
