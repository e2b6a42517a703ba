/*
 * Models a payment transfer outcome as either the single shared Success object or a Failure that
 * carries a ResponseCode.
 */
package com.fenletra.savings.smartsavings.business.models

import com.fenletra.savings.smartsavings.data.services.ResponseCode

sealed class PaymentTransferStatus {
    object Success : PaymentTransferStatus()
    /**
     * When no code is given, the failure defaults to ResponseCode.NOT_AVAILABLE.
     */
    data class Failure(val code: ResponseCode = ResponseCode.NOT_AVAILABLE) : PaymentTransferStatus()
}
