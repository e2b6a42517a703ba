/*
 * Stores the same three dashboard values synchronously under fixed, unscoped keys in the app
 * preferences DataStorage. Containers are kept as Gson JSON and the viewed set as a comma-joined
 * string. These keys never match the profile-scoped keys, so the two classes do not see each
 * other's data.
 */
package com.fenletra.dashboard.business.preferences

import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class DashboardCustomerPreferences @Inject constructor(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val gson: Gson
) {

    /**
     * The explicit String? type argument tells the generic get what to read. Null as the default
     * makes a missing key fall through to an empty list.
     */
    fun getContainers(): List<DashboardContainerModel> =
        appPreferences.get<String?>(KEY_CONTAINERS, null)?.let {
            gson.fromJson(it, object : TypeToken<List<DashboardContainerModel>>() {}.type)
        } ?: emptyList()

    fun getLastUpdatedUtc(): String? =
        appPreferences.get(KEY_LAST_UPDATED_UTC, null)

    fun getViewedContainers(): Set<String> =
        appPreferences.get<String?>(KEY_VIEWED_LIST, null)?.let { it.split(COMMA).toSet() } ?: emptySet()

    fun setContainers(value: List<DashboardContainerModel>) {
        appPreferences[KEY_CONTAINERS] = gson.toJson(value)
    }

    fun setLastUpdatedUtc(value: String?) {
        // Unlike the profile-scoped class, this passes null to storage unchanged.
        appPreferences[KEY_LAST_UPDATED_UTC] = value
    }

    fun setViewedContainers(value: Set<String>) {
        // For example, {a, b} is written as "a,b". getViewedContainers splits it back into the
        // same set.
        appPreferences[KEY_VIEWED_LIST] = value.joinToString(COMMA)
    }

    companion object {
        private const val COMMA = ","
        private const val KEY_CONTAINERS = "key_containers"
        private const val KEY_LAST_UPDATED_UTC = "key_last_updated_utc"
        private const val KEY_VIEWED_LIST = "viewed_list"
    }
}
