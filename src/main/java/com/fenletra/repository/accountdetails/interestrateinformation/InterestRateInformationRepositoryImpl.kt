/*
 * Turns the service's HTTP response for an account's interest rates into an InterestRateResult
 * inside the returned Single. A successful status goes through the domain mapper; any other status
 * becomes an HttpError carrying the status code and a message that Gson reads from the JSON error
 * body.
 */
package com.fenletra.repository.accountdetails.interestrateinformation

import io.reactivex.Single
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateRequest
import com.fenletra.repository.accountdetails.interestrateinformation.model.InterestRateDomainMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InterestRateInformationRepositoryImpl(
    private val interestRateInformationService: InterestRateInformationService,
    private val gson: Gson
) : InterestRateInformationRepository {

    override fun getAccountInterestRates(interestRateRequest: InterestRateRequest): Single<InterestRateResult> {
        return interestRateInformationService.getAccountInterestRates(interestRateRequest)
            .map { response ->
                when (response.isSuccessful) {
                    true -> {
                        val domainResult = InterestRateDomainMapper
                            .mapToDomainModel(response.body())

                        // A null from the mapper means the status was successful but the body
                        // could not be mapped, so the result is ResponseBodyMalformed rather than
                        // an HTTP error.
                        domainResult?.let { InterestRateResult.Success(it) }
                            ?: InterestRateResult.Failure.ResponseBodyMalformed
                    }
                    false -> {
                        val errType = object : TypeToken<HttpErrorResponseBody>() {}.type
                        val code = response.code()
                        // Without an error body the message falls back to blank text, so for
                        // example a 500 with no body gives HttpError(500, "").
                        val message = response.errorBody()?.let {
                            gson.fromJson<HttpErrorResponseBody>(
                                it.charStream(),
                                errType
                            ).message
                        } ?: ""

                        InterestRateResult.Failure.HttpError(code, message)
                    }
                }
            }
    }

    /**
     * Only the message field of the error JSON is read; Gson ignores any other fields in the body.
     */
    private data class HttpErrorResponseBody(val message: String)
}
