/*
 * Sends each fee waiver request to HamletService and turns the Retrofit response into a Result. A
 * successful HTTP status becomes success with the parsed body, and any other status becomes
 * failure.
 */
package com.fenletra.hamlet.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.hamlet.data.model.FeeWaiverRequest
import com.fenletra.hamlet.data.model.FeeWaiverResponse
import com.fenletra.hamlet.data.service.HamletService
import javax.inject.Inject
import retrofit2.Response

class HamletRepositoryImpl @Inject constructor(
    private val hamletService: HamletService,
) : HamletRepository {

    override suspend fun requestFeeWaiverForCustomer(
        qrToken: String,
        mobileNumber: String,
    ): Result<FeeWaiverResponse?, Reason.None> =
        hamletService.requestFeeWaiverForCustomer(FeeWaiverRequest(qrToken, mobileNumber)).toResult()

    override suspend fun requestFeeWaiverForNonCustomer(
        qrToken: String,
        mobileNumber: String,
        mobileNumberHash: String,
    ): Result<FeeWaiverResponse?, Reason.None> =
        hamletService.requestFeeWaiverForNonCustomer(FeeWaiverRequest(qrToken, mobileNumber, mobileNumberHash)).toResult()

    /**
     * The success value is nullable because body() is null when a successful reply carries no
     * content, so callers must handle a success that holds null.
     */
    private fun Response<FeeWaiverResponse>.toResult(): Result<FeeWaiverResponse?, Reason.None> =
        if (isSuccessful) Result.success(body()) else Result.failure()
}
