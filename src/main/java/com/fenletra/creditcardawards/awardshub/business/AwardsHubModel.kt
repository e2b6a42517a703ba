/*
 * Declares suspend operations that load awards hub data for an account, either as the raw response
 * or as a mapped uplift result.
 */
package com.fenletra.creditcardawards.awardshub.business

import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainResult
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse

interface AwardsHubModel {
    suspend fun getAwardsHubDetails(accountNumber: String): AwardsHubResponse

    suspend fun getAwardsHubUpLiftDetails(accountNumber: String): AwardsHubContentDomainResult
}
