/*
 * Implements the repository by delegating to the service, with an in-memory cache in front of the
 * two suspend menu loaders. Those loaders check the cache first. On a miss they call the service,
 * accept only a successful response with a non-empty menu list, store it and wrap it in a Result.
 * The Rx methods pass service streams straight through without caching.
 */
package com.fenletra.contactus.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache
import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberRequest
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberResponse
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.data.services.ClickToCallService
import javax.inject.Inject

class ClickToCallRepositoryImpl @Inject constructor(
    private val clickToCallService: ClickToCallService,
    private val clickToCallV4MenuCache: ClickToCallV4MenuCache
) : ClickToCallRepository {

    override fun retrieveMenu(menuType: String): Single<ClickToCallMenu> {
        return clickToCallService.getMenu(menuType)
    }

    override suspend fun retrieveV4Menu(menuType: String): Result<ClickToCallMenu, ReasonStatus> {
        // A cache hit returns at once without touching the network, and only a null lookup falls
        // through to the run block.
        return clickToCallV4MenuCache.getCacheResponse(menuType)?.let { cacheMenusResponse ->
            Result.success(cacheMenusResponse, ReasonStatus.empty())
        } ?: kotlin.run {
            val response = clickToCallService.getV4Menu(menuType)
            val menuResponse = response.body()
            // The explicit return exits retrieveV4Menu itself. A failed HTTP status, a missing
            // body or an empty items list each give failure and nothing is cached, so the next
            // call asks the service again; an empty items array, for example, is never stored.
            return if (response.isSuccessful && menuResponse?.menuList?.isNotEmpty() == true) {
                val menuValue = menuResponse
                clickToCallV4MenuCache.setCacheResponse(menuType, menuValue)
                Result.success(menuValue, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    override suspend fun retrievePLIAMenu(): Result<ClickToCallMenu, ReasonStatus> {
        // Uses the fixed key "PLIAMenu" in the same map as the V4 menus, so retrieveV4Menu called
        // with that menu type would read or overwrite this entry.
        return clickToCallV4MenuCache.getCacheResponse("PLIAMenu")?.let { cacheMenusResponse ->
            Result.success(cacheMenusResponse, ReasonStatus.empty())
        } ?: kotlin.run {
            val response = clickToCallService.getPLIAMenu()
            val menuResponse = response.body()
            return if (response.isSuccessful && menuResponse?.menuList?.isNotEmpty() == true) {
                val menuValue = menuResponse
                clickToCallV4MenuCache.setCacheResponse("PLIAMenu", menuValue)
                Result.success(menuValue, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    override fun retrieveQueueInfo(queueName: String): Single<ClickToCallQueueInfo> {
        return clickToCallService.getQueueInfo(queueName)
    }

    override fun retrievePhoneNumber(
        request: ClickToCallPhoneNumberRequest
    ): Flowable<ClickToCallPhoneNumberResponse> {
        return clickToCallService.getPhoneNumber(request)
    }
}
