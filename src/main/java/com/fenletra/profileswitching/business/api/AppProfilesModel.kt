/*
 * Declares the profile contract: flows reporting changes, deletions and the current state, plus
 * suspend calls to switch, query, sync with the server, clear the cache and update a profile's
 * accounts.
 */
package com.fenletra.profileswitching.business.api

import com.fenletra.profileswitching.business.api.domain.AvailableProfile
import com.fenletra.profileswitching.business.api.domain.AvailableProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.api.model.SyncAppProfilesResult
import com.fenletra.profileswitching.business.api.model.UpdateAppProfilesResult

import kotlinx.coroutines.flow.Flow

interface AppProfilesModel {
    /**
     * Sealed, so a when over it covers both choices: the personal profile, which carries no data,
     * or a specific domain profile.
     */
    sealed interface ProfileSwitchOption {
        object PersonalProfile : ProfileSwitchOption
        /**
         * Fully qualified because inside this type the bare name Profile would mean this class
         * itself.
         */
        data class Profile(val profile: com.fenletra.profileswitching.business.api.domain.Profile) : ProfileSwitchOption
    }

    val appProfileChangedFlow: Flow<ProfileChangeReason>
    val appProfileDeletedFlow: Flow<Unit>
    val currentProfileStateFlow: Flow<ProfileState>

    /**
     * Not suspending and returning Unit, so callers get no result or error from these.
     */
    fun clearCacheWithCoroutine()
    fun syncProfilesFromServerWithCoroutine()

    /**
     * Declares IllegalStateException for Java callers; it takes no argument, so the target is
     * chosen by the implementation.
     */
    @Throws(IllegalStateException::class)
    suspend fun switchProfile()
    suspend fun switchToProfile(profile: ProfileSwitchOption)
    suspend fun switchToProfile(profile: com.fenletra.profileswitching.business.api.domain.Profile)
    suspend fun getCurrentProfileType(): ProfileType?
    suspend fun getCurrentProfileState(): ProfileState
    suspend fun getAvailableProfileStates(): List<AvailableProfileState>
    suspend fun getAllProfiles(): List<AvailableProfile>
    suspend fun syncProfilesFromServer(): SyncAppProfilesResult
    suspend fun clearCache()
    /**
     * Reports the outcome as an UpdateAppProfilesResult value.
     */
    suspend fun updateProfileInServer(
        profileId: String,
        profileAccounts: List<ProfileAccountRequest>,
    ): UpdateAppProfilesResult
}
