/*
 * Outcome of the first-time payment check: the flag on success, or the reason status otherwise.
 */
package com.fenletra.addressbook.data.repository

import com.fenletra.business.dto.reason.ReasonStatus

sealed class FirstTimePaymentResult {
    class Success(val isFirstTimePayment: Boolean) : FirstTimePaymentResult()
    class Failure(val reasonStatus: ReasonStatus) : FirstTimePaymentResult()
}
