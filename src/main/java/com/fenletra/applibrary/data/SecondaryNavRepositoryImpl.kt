/*
 * Serves secondary navigation content per profile id from SecondaryNavCache and refreshes it when
 * the cache reports a sync is due for that id. Collectors get the cached value first;
 * syncWithServer then fetches from the legacy or migrated service and stores a non-empty result,
 * which the cache flow re-emits.
 */
package com.fenletra.applibrary.data

import com.fenletra.applibrary.data.cache.SecondaryNavCache
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavResponse
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavService
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavServiceLegacy

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

private const val API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE =
    "Secondary Nav API fails and there is no cache data as backup"

internal class SecondaryNavRepositoryImpl @Inject constructor(
    private val secondaryNavService: SecondaryNavService,
    private val secondaryNavServiceLegacy: SecondaryNavServiceLegacy,
    private val switches: SecondaryNavServiceSwitch,
    private val secondaryNavCache: SecondaryNavCache,
) : SecondaryNavRepository {

    override fun getSecondaryNav(profileId: String?): Flow<SecondaryNavResponse> {
        val secondaryNavFlow = secondaryNavCache.getSecondaryNavFlow(profileId)
        return secondaryNavFlow.onStart {
            if (secondaryNavCache.shouldMakeSyncCallWithBackend(profileId)) {
                val localSecondaryNavFlowData = secondaryNavFlow.first()
                // filterNotNull drops a null here; distinctUntilChanged drops the repeat when the
                // cache flow starts.
                emit(localSecondaryNavFlowData)
                syncWithServer(localSecondaryNavFlowData, profileId)
            }
        }.distinctUntilChanged().filterNotNull()
    }

    suspend fun syncWithServer(
        localSecondaryNavResponse: SecondaryNavResponse?,
        profileId: String?
    ) {
        try {
            // A false switch selects the legacy endpoint.
            val response = if (!switches.secondaryNavDHPMigration) {
                secondaryNavServiceLegacy.getSecondaryNavContentLegacy(profileId = profileId)
            } else {
                secondaryNavService.getSecondaryNavContent(profileId = profileId)
            }
            // A null or empty features list leaves the cache untouched and is only an error when
            // no cached copy exists.
            if (!response.features.isNullOrEmpty()) {
                secondaryNavCache.updateData(response, profileId)
            } else if (localSecondaryNavResponse == null) {
                // Thrown inside the try, this is caught below, logged, and thrown again, so the
                // collector's flow fails.
                error(API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            if (localSecondaryNavResponse == null) {
                error(API_FAIL_AND_NO_BACKUP_DATA_IN_CACHE)
            }
        }
    }
}
