/*
 * Serves both kinds of screen-share content from an in-memory cache first and falls back to the
 * remote service, storing each fetched response so later calls skip the network. The control
 * content and the cover page content are cached in separate fields, so either one can be cached
 * while the other is not. The end time is read from and written to a preferences-backed
 * DataStorage. Toggle events go straight through to the service and are never cached.
 */
package com.fenletra.screenshareprotect.data.repository

import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.screenshareprotect.data.cache.ScreenShareControlContentCache
import com.fenletra.screenshareprotect.data.model.ScreenShareControlContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareSafeCoverPageContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareToggleRteEventRequest
import com.fenletra.screenshareprotect.data.service.ScreenShareControlService
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class ScreenShareProtectRepositoryImpl @Inject constructor(
    @AccountsPreferencesStorage private val dataStorage: DataStorage,
    private val screenShareControlService: ScreenShareControlService,
    private val screenShareControlContentCache: ScreenShareControlContentCache,
) : ScreenShareProtectRepository {
    override suspend fun getScreenShareContent(): ScreenShareControlContentResponse {
        // A non-null cached response is returned at once, with no expiry check, and this class
        // never clears the cache.
        screenShareControlContentCache.screenShareControlContentResponse?.let { return it }
        val request = CQ5CopyRequest(AEM_PATH_NSSP_CONTENT)
        // If the service call throws, the exception propagates before the cache is written, so the
        // next call tries the network again.
        val response = screenShareControlService.getScreenShareContent(request)
        screenShareControlContentCache.screenShareControlContentResponse = response
        return response
    }

    /**
     * Falls back to 0L when the key has never been set.
     */
    override fun getScreenShareEndTime(): Long = dataStorage.get(SCREEN_SHARE_END_TIME, 0L)

    override fun setScreenShareEndTime(value: Long) {
        dataStorage.set(SCREEN_SHARE_END_TIME, value)
    }

    override suspend fun getScreenShareSafeCoverPageContent(): ScreenShareSafeCoverPageContentResponse {
        screenShareControlContentCache.screenShareSafeCoverPageContentResponse?.let { return it }
        val request = CQ5CopyRequest(AEM_PATH_SAFE_COVER_PAGE_CONTENT)
        // Uses the same cache-then-fetch order as getScreenShareContent but with its own cache
        // field and content path.
        val response = screenShareControlService.getScreenShareSafeCoverPageContent(request)
        screenShareControlContentCache.screenShareSafeCoverPageContentResponse = response
        return response
    }

    override suspend fun sendScreenShareToggleRteEvent(request: ScreenShareToggleRteEventRequest) {
        screenShareControlService.sendScreenShareToggleRteEvent(request)
    }
}
