/*
 * Outcome of an interest rate request: a mapped domain model on success, or a Failure that always
 * exposes a code and a message.
 */
package com.fenletra.repository.accountdetails.interestrateinformation

import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateDomainModel

const val RESPONSE_BODY_MALFORMED_FAILURE = "No http error but response is malformed"

sealed class InterestRateResult {

    data class Success(
        val body: InterestRateDomainModel
    ) : InterestRateResult()

    sealed class Failure(
        val code: Int,
        val message: String
    ) : InterestRateResult() {

        data class HttpError(
            val errorCode: Int,
            val errorMessage: String
        ) : Failure(errorCode, errorMessage)

        /**
         * Uses code 0 because no HTTP error occurred, paired with the fixed malformed-body
         * message.
         */
        object ResponseBodyMalformed : Failure(0, RESPONSE_BODY_MALFORMED_FAILURE)
    }
}
