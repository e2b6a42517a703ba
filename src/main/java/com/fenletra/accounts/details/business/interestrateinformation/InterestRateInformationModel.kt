/*
 * Injectable pass-through that hands an interest-rate request to
 * InterestRateInformationRepository.
 */
package com.fenletra.accounts.details.business.interestrateinformation

import io.reactivex.Single

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateRequest
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateInformationRepository
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateResult
import javax.inject.Inject

class InterestRateInformationModel @Inject constructor(
    private val interestRateInformationRepository: InterestRateInformationRepository
) {
    fun getAccountInterestRates(
        interestRateRequest: InterestRateRequest
    ): Single<InterestRateResult> {
        // No mapping happens here, so callers receive the repository's own Single, with its errors
        // and scheduling unchanged.
        return interestRateInformationRepository.getAccountInterestRates(interestRateRequest)
    }
}
