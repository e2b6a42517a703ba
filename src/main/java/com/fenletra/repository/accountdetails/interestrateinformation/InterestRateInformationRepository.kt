/*
 * Contract for loading an account's interest rates as a single RxJava result that wraps either
 * success or a typed failure.
 */
package com.fenletra.repository.accountdetails.interestrateinformation

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateRequest
import io.reactivex.Single

interface InterestRateInformationRepository {

    fun getAccountInterestRates(interestRateRequest: InterestRateRequest): Single<InterestRateResult>
}
