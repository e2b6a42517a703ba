/*
 * Serves app library content from AppLibraryCache and refreshes it through AppLibraryService.
 * Collectors first get the cached value; syncWithServerV2 then writes a complete response into the
 * cache, whose flow re-emits it. The sync flag is cleared before fetching, so a failed fetch is
 * not retried by that flag.
 */
package com.fenletra.applibrary.data

import com.fenletra.applibrary.data.cache.AppLibraryCache
import com.fenletra.digitalplatform.services.applibrary.AppLibraryService
import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

private const val API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE =
    "App library API fails and there is no cache data as backup"

internal class AppLibraryRepositoryImpl @Inject constructor(
    private val appLibraryService: AppLibraryService,
    private val appLibraryCache: AppLibraryCache,
) : AppLibraryRepository {

    override val appLibraryListViewEnabled: Boolean get() = appLibraryCache.appLibraryListView

    override fun getAppLibraryV2(forceRefresh: Boolean): Flow<AppLibraryV2Response> =
        appLibraryCache.appLibraryV2Flow.onStart {
            // && binds before ||, so forceRefresh syncs only an empty cache, not one that already
            // holds data.
            if (appLibraryCache.shouldMakeSyncCallWithBackendV2 ||
                forceRefresh && appLibraryCache.isAppLibraryCacheEmpty()
            ) {
                val appLibraryDataFlow = appLibraryCache.appLibraryV2Flow
                val localAppLibraryFlowData = appLibraryDataFlow.first()
                // The cache flow repeats this value once collected; distinctUntilChanged drops the
                // repeat and filterNotNull drops an empty cache's null.
                emit(localAppLibraryFlowData)
                syncWithServerV2(localAppLibraryFlowData)
            }
        }.distinctUntilChanged().filterNotNull()

    suspend fun syncWithServerV2(localAppLibraryResponse: AppLibraryV2Response?) {
        try {
            appLibraryCache.shouldMakeSyncCallWithBackendV2 = false
            val response = appLibraryService.getAppLibraryV2Content()
            // Only a response carrying both profiles replaces the cache.
            if (response.retailProfile != null && response.businessProfile != null) {
                appLibraryCache.updateDataV2(response)
            } else if (localAppLibraryResponse == null) {
                // This error is caught below, logged, and rethrown there since local data is still
                // null, failing the flow.
                error(API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            if (localAppLibraryResponse == null) {
                error(API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE)
            }
        }
    }

    override fun updateAppLibraryListViewEnabled(value: Boolean) {
        appLibraryCache.updateAppLibraryListView(value)
    }
}
