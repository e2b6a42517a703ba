/*
 * Implements the awards repository on top of the Retrofit service and keeps account info in the
 * user session cache, keyed by account number. An account lookup calls the service only when a
 * requested number is missing from the cache, then merges the returned accounts back in. Hub
 * details pass straight through as a Single. The uplift variant turns the raw Response into a
 * Result.
 */
package com.fenletra.creditcardawards.awardshub.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfo
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubUpliftRequest
import com.fenletra.storage.UserSessionCache
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class AwardsRepositoryImpl @Inject constructor(
    private val awardsService: AwardsService,
    private val userSessionCache: UserSessionCache
) : AwardsRepository {

    /**
     * A Result succeeds only when the HTTP status is a success and the body is non-null. A
     * successful but empty body fails with an empty reason, and any other status fails with an
     * error reason.
     */
    private fun <T : Any> Response<T>.getResult(data: T?): Result<T, ReasonStatus> = when {
        this.isSuccessful && data != null -> Result.success(data, ReasonStatus.empty())
        this.isSuccessful && data == null -> Result.failure(ReasonStatus.empty())
        else -> Result.failure(ReasonStatus.error())
    }

    /***
     * It will call account info when the account info data retrieved from cache doesn't include the requested accountNumbers
     */
    override suspend fun getAccountInfo(accountNumbers: List<String>, webTrackerId: String): AccountInfoResponse {
        // If the cache returns null, an empty map is used, so the key check and the later merge
        // still work.
        val accountInfoMap = userSessionCache.get("AccountInfo", linkedMapOf<String, AccountInfo>()) ?: linkedMapOf()
        // Example of a cache hit: cached keys A, B, C and a request for C, A return A then C, in
        // the map's insertion order. An empty request list always counts as a hit.
        if (accountInfoMap.keys.containsAll(accountNumbers)) {
            return AccountInfoResponse(accounts = accountInfoMap.filterKeys {
                accountNumbers.contains(it)
            }.values.toList())
        } else {
            val response = awardsService.getAccountInfo(AccountInfoRequest(
                accounts = accountNumbers,
                webTrackerId = webTrackerId
            ))
            // Accounts with no number are dropped before the merge. After a fetch, the full
            // response is returned unfiltered.
            response.accounts?.map { accountInfo ->
                accountInfo.accountNumber?.let {
                    it to accountInfo
                }
            }?.mapNotNull { it }?.let {
                // A merge overwrites cached entries that share an account number and keeps every
                // other entry.
                accountInfoMap += it
                userSessionCache.set("AccountInfo", accountInfoMap)
            }
            return response
        }
    }

    override fun getAwardsHubDetails(accountNumber: String, webTrackerId: String): Single<AwardsHubResponse> {
        return awardsService.getAwardsHubDetails(AwardsHubRequest(accountNumber,
            webTrackerId))
    }

    override suspend fun getAwardsHubUpliftDetails(accountNumber: String, webTrackerId: String): Result<AwardsHubResponse, ReasonStatus> {
        val response = awardsService.getAwardsHubUpliftDetails(AwardsHubUpliftRequest(accountNumber = accountNumber,
            webTrackerId = webTrackerId))
        return response.getResult(response.body())
    }
}
