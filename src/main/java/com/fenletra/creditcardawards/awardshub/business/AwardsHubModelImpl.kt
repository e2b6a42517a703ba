/*
 * Fetches awards hub data from the repository and tags each request with the web tracker id, or
 * with an empty string when there is none. The details call awaits an Rx result and returns the
 * raw response unchanged. The uplift call maps the response into a domain container and wraps it
 * in a Success or Exception result.
 */
package com.fenletra.creditcardawards.awardshub.business

import com.fenletra.creditcardawards.awardshub.business.mapper.AwardsHubContentMapper
import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainContainer
import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainResult
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import kotlinx.coroutines.rx2.await

class AwardsHubModelImpl(
    private val awardsRepository: AwardsRepository,
    private val mapper: AwardsHubContentMapper,
    private val webTrackerRepository: WebTrackerRepository
) : AwardsHubModel {

    override suspend fun getAwardsHubDetails(accountNumber: String): AwardsHubResponse {
        return awardsRepository.getAwardsHubDetails(
            accountNumber,
            webTrackerRepository.getWebTrackerId().orEmpty()
        ).await()
    }

    override suspend fun getAwardsHubUpLiftDetails(accountNumber: String): AwardsHubContentDomainResult {
        val webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty()
        val result = awardsRepository.getAwardsHubUpliftDetails(accountNumber, webTrackerId)
        // Only an IllegalStateException is turned into an Exception result, carrying its message
        // or empty text when the message is null. Any other failure inside the try, such as the
        // data not being an AwardsHubResponse, propagates to the caller.
        return try {
            val container: AwardsHubContentDomainContainer = mapper.mapToAwardsHubDomainObject(
                accountNumber = accountNumber,
                awardsHubResponse = result.data as AwardsHubResponse
            )
            AwardsHubContentDomainResult.Success(container)
        } catch (cause: IllegalStateException) {
            AwardsHubContentDomainResult.Exception(cause.message.orEmpty())
        }
    }
}
