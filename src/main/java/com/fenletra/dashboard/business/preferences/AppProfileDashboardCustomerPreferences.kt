/*
 * Caches the dashboard's container list, a last-updated timestamp and a set of viewed strings in
 * key-value storage, under keys scoped to the profile state given at construction. The init block
 * picks three key strings once, and every read and write uses them. All storage access runs on the
 * injected IO dispatcher. The container list is stored as Gson JSON and the viewed set as one
 * comma-joined string.
 */
package com.fenletra.dashboard.business.preferences

import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorageV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppProfileDashboardCustomerPreferences constructor(
    profileState: ProfileState,
    private val appPreferences: DataStorageV2,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val keyContainers: String
    private val keyLastUpdatedUtc: String
    private val keyViewedContainers: String

    init {
        // Each branch must assign all three vals, and the `when` must cover every ProfileState
        // case, or the keys would not be definitely assigned.
        when (profileState) {
            ProfileState.NoProfile -> {
                keyContainers = "key_no_profile_containers"
                keyLastUpdatedUtc = "key_no_profile_last_updated_utc"
                keyViewedContainers = "key_no_profile_viewed_containers"
            }
            ProfileState.PersonalProfile -> {
                keyContainers = "key_personal_profile_containers"
                keyLastUpdatedUtc = "key_personal_profile_last_updated_utc"
                keyViewedContainers = "key_personal_profile_viewed_containers"
            }
            is Profile -> {
                // The id keeps each profile apart; for example, id 42 gives
                // "key_profile_42_containers".
                keyContainers = "key_profile_${profileState.id}_containers"
                keyLastUpdatedUtc = "key_profile_${profileState.id}_last_updated_utc"
                keyViewedContainers = "key_profile_${profileState.id}_viewed_containers"
            }
        }
    }

    suspend fun clearContainers() {
        withContext(ioDispatcher) {
            // All three keys of this profile are removed in one call, so a later read falls back
            // to an empty list, null or an empty set.
            appPreferences.remove(
                keyViewedContainers,
                keyLastUpdatedUtc,
                keyContainers
            )
        }
    }

    suspend fun getContainers(): List<DashboardContainerModel> = withContext(ioDispatcher) {
        // A missing value gives an empty list. The TypeToken keeps the list's element type so that
        // Gson builds DashboardContainerModel objects.
        return@withContext appPreferences[keyContainers, String::class]?.let {
            gson.fromJson(it, object : TypeToken<List<DashboardContainerModel>>() {}.type)
        } ?: emptyList()
    }

    suspend fun getLastUpdatedUtc(): String? = withContext(ioDispatcher) {
        return@withContext appPreferences[keyLastUpdatedUtc, String::class]
    }

    suspend fun getViewedContainers(): Set<String> = withContext(ioDispatcher) {
        return@withContext appPreferences[keyViewedContainers, String::class]?.let {
            // Splitting reverses the join in setViewedContainers, so "a,b" gives {a, b}. A stored
            // empty string gives a set holding one empty string.
            return@withContext it.split(COMMA).toSet()
        } ?: emptySet()
    }

    suspend fun setContainers(value: List<DashboardContainerModel>) {
        withContext(ioDispatcher) {
            appPreferences[keyContainers] = gson.toJson(value)
        }
    }

    suspend fun setLastUpdatedUtc(value: String?) {
        withContext(ioDispatcher) {
            // Null is stored as an empty string, so getLastUpdatedUtc then returns "" rather than
            // null.
            appPreferences[keyLastUpdatedUtc] = value ?: ""
        }
    }

    suspend fun setViewedContainers(value: Set<String>) {
        withContext(ioDispatcher) {
            // The set {a, b} is stored as "a,b".
            appPreferences[keyViewedContainers] = value.joinToString(COMMA)
        }
    }

    companion object {
        private const val COMMA = ","
    }
}
