package com.fenletra.businessinsights.data.repository

import com.fenletra.businessinsights.data.service.model.LocationItemResponse
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Key under which the recent locations set is persisted in app preferences; renaming it orphans
 * previously saved entries.
 */
private const val KEY_RECENT_LOCATIONS = "key_lei_insights_recent_locations"

/**
 * Upper bound on stored recent locations. With 3, adding a fourth distinct item evicts the oldest.
 */
private const val MAX_RECENT_LOCATIONS = 3

/**
 * Persists the recently viewed locations as a single insertion-ordered set, doing all storage work
 * on the IO dispatcher.
 */
class InsightsStorage @Inject constructor(
    @AppPreferencesStorage private val storage: DataStorageV2,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    /**
     * Adds the item as the newest entry while keeping at most MAX_RECENT_LOCATIONS entries.
     */
    suspend fun addRecentLocation(locationItem: LocationItemResponse): Unit =
        withContext(dispatcherProvider.io) {
            // When nothing is stored yet, this starts from an empty LinkedHashSet so that
            // insertion order still defines age.
            val locationSet = storage.get(KEY_RECENT_LOCATIONS, RecentLocations::class)
                ?: RecentLocations(LinkedHashSet())

            // The loop only runs once the set is full. A duplicate is removed instead of the
            // oldest entry, so re-selecting a stored location moves it to the end without losing
            // another item. Example: with [A, B, C], adding B gives [A, C, B], and adding D gives
            // [B, C, D].
            locationSet
                .locationsSet
                .apply {
                    // A stored copy is dropped first so the add below places it as newest
                    remove(locationItem)
                    // Make room by dropping the same item if stored, otherwise the oldest one
                    while (size >= MAX_RECENT_LOCATIONS) {
                        if (contains(locationItem)) {
                            remove(locationItem)
                        } else {
                            // The first element of a LinkedHashSet is the earliest inserted, which
                            // makes it the oldest location.
                            remove(locationSet.locationsSet.first())
                        }
                    }
                    // Any earlier copy was removed above, so add always appends the item at the
                    // end of the LinkedHashSet insertion order, making it the newest element.
                    add(locationItem)
                }.also {
                    // The whole set is written back on every call, so the stored value always
                    // reflects the latest add.
                    storage.set(
                        KEY_RECENT_LOCATIONS,
                        locationSet
                    )
                }
        }

    /**
     * Returns null when nothing has been saved yet. The set iterates oldest first, in insertion
     * order.
     */
    suspend fun getRecentLocations() =
        withContext(dispatcherProvider.io) {
            val locationsSet = storage.get(KEY_RECENT_LOCATIONS, RecentLocations::class)
            locationsSet?.locationsSet
        }

    /**
     * Wrapper around the set so storage can read and write it by class type.
     */
    private data class RecentLocations(
        val locationsSet: LinkedHashSet<LocationItemResponse>
    )
}
