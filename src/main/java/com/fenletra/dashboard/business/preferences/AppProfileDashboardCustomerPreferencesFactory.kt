/*
 * Builds profile-scoped dashboard preference objects that share one storage, one Gson and one
 * dispatcher, and clears cached dashboard data across profile states.
 */
package com.fenletra.dashboard.business.preferences

import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorageV2
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher

class AppProfileDashboardCustomerPreferencesFactory(
    private val appPreferences: DataStorageV2,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The given profile's keys, plus those of NoProfile and PersonalProfile, are removed in
     * sequence. Keys of any other profile stay in storage.
     */
    suspend fun clearAllCustomerPreferences(lastKnownProfileState: ProfileState) {
        createCustomerPreferences(lastKnownProfileState).clearContainers()
        // Also clear the no-profile and personal profile states.
        createCustomerPreferences(ProfileState.NoProfile).clearContainers()
        createCustomerPreferences(ProfileState.PersonalProfile).clearContainers()
    }

    /**
     * A new instance is built on every call. It holds only its keys and the shared dependencies,
     * so instances for the same state read and write the same data.
     */
    fun createCustomerPreferences(profileState: ProfileState) =
        AppProfileDashboardCustomerPreferences(
            profileState = profileState,
            gson = gson,
            appPreferences = appPreferences,
            ioDispatcher = ioDispatcher
        )
}
