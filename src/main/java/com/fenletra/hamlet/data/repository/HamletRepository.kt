/*
 * Requests an ATM fee waiver for a scanned QR token. There is one call for a customer and another
 * for a non-customer, which also takes the mobile number's hash.
 */
package com.fenletra.hamlet.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.hamlet.data.model.FeeWaiverResponse

interface HamletRepository {

    suspend fun requestFeeWaiverForCustomer(
        qrToken: String,
        mobileNumber: String,
    ): Result<FeeWaiverResponse?, Reason.None>

    suspend fun requestFeeWaiverForNonCustomer(
        qrToken: String,
        mobileNumber: String,
        mobileNumberHash: String,
    ): Result<FeeWaiverResponse?, Reason.None>
}
