/*
 * Loads general and per-profile benefits through one coroutine mutex, so calls run one at a time
 * and a caller that waited finds the cache filled by the call before it. Each method checks the
 * cache first, then fetches, and caches only a successful, non-null body. The switch chooses
 * between the two services only for general benefits.
 */
package com.fenletra.yello.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.yello.data.cache.YelloCache
import com.fenletra.yello.data.service.BenefitsResponse
import com.fenletra.yello.data.service.YelloService
import com.fenletra.yello.data.service.YelloServiceDhp
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads benefits one request at a time, serving cached responses when present.
 */
internal class YelloLockedDelegate @Inject constructor(
    private val yelloService: YelloService,
    private val yelloServiceDhp: YelloServiceDhp,
    private val yelloCache: YelloCache,
    private val yelloServiceSwitch: YelloServiceSwitch
) {

    /**
     * Shared by both methods, so a profile load also waits behind a general load.
     */
    private val mutex = Mutex()

    private suspend fun <T> withLock(action: suspend () -> T): T {
        return mutex.withLock {
            action()
        }
    }

    suspend fun getBenefits(): Result<BenefitsResponse, ReasonStatus> = withLock {
        yelloCache.benefitsResponse?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: run {
            // The switch is read on each cache miss, and a cached body is returned whichever
            // service produced it.
            val response = if (!yelloServiceSwitch.isYelloServiceDhpEnabled()) {
                yelloService.fetchBenefits()
            } else {
                yelloServiceDhp.fetchBenefits()
            }
            val body = response.body()
            // Errors and empty bodies are not cached, so the next call fetches again.
            if (response.isSuccessful && body != null) {
                yelloCache.benefitsResponse = body
                Result.success(body, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    suspend fun getProfileBenefits(profileId: String): Result<BenefitsResponse, ReasonStatus> = withLock {
        // Only one profile is kept: with "a" cached, a request for "b" fetches and replaces it.
        yelloCache.profileBenefitsResponse?.takeIf { yelloCache.profileBenefitsProfileId == profileId }?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: run {
            val response = yelloService.fetchProfileBenefits(profileId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                yelloCache.profileBenefitsResponse = body
                yelloCache.profileBenefitsProfileId = profileId
                Result.success(body, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }
}
