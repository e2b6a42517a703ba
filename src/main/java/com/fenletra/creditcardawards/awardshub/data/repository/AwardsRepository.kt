/*
 * Declares how account info and awards hub details are fetched. The hub details come in two forms:
 * an RxJava Single, and a suspend call that returns a Result carrying a ReasonStatus when it
 * fails.
 */
package com.fenletra.creditcardawards.awardshub.data.repository

import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse

interface AwardsRepository {
    suspend fun getAccountInfo(
        accountNumbers: List<String>,
        webTrackerId: String
    ): AccountInfoResponse

    fun getAwardsHubDetails(
        accountNumber: String,
        webTrackerId: String
    ): Single<AwardsHubResponse>

    suspend fun getAwardsHubUpliftDetails(
        accountNumber: String,
        webTrackerId: String
    ): Result<AwardsHubResponse, ReasonStatus>
}
