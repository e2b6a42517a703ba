/*
 * Declares the contract for app profiles: fetching the profile list from the server, reading and
 * replacing it in local caches, tracking the current profile, and updating or deleting profiles on
 * the server and on the device. Changes to the current profile can be observed as a StateFlow
 * holding the latest profile and as a stream of change reasons, and deletions have their own Unit
 * stream. Server calls and cache writes are separate methods, so a caller that fetches profiles
 * from the server must store them with updateProfilesInCache itself.
 */
package com.fenletra.profileswitching.data.repository.common

import com.fenletra.profileswitching.data.repository.common.model.DeleteProfileResultData
import com.fenletra.profileswitching.data.repository.common.model.GetProfilesResultData
import com.fenletra.profileswitching.data.repository.common.model.ProfileChangeReasonData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.ProfileTypeData
import com.fenletra.profileswitching.data.repository.common.model.UpdateProfileResultData
import com.fenletra.profileswitching.data.services.model.request.UpdateProfileAccountsRequest
import com.fenletra.profileswitching.data.services.model.response.DeleteProfileContentResponse
import com.fenletra.profileswitching.data.services.model.response.NotEligibleErrorContentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface AppProfilesRepository {
    /**
     * Returns a result type rather than throwing when the response is unsuccessful.
     */
    public suspend fun getProfilesFromServer(): GetProfilesResultData
    public suspend fun getProfilesFromCache(): List<ProfileData>
    public suspend fun updateProfilesInCache(profiles: List<ProfileData>)
    public suspend fun getCurrentProfile(): ProfileData?
    public suspend fun getCurrentProfileType(): ProfileTypeData?
    public fun getCurrentProfileFlow(): StateFlow<ProfileData?>
    public suspend fun setCurrentProfile(profile: ProfileData)
    public suspend fun clearCache()
    /**
     * Defaults to false, so a plain call reports the change as a switch rather than a deletion.
     */
    public suspend fun clearCurrentProfile(isFromDeleted: Boolean = false)
    /**
     * Emits the reason for each current-profile change or cache wipe, but not the profile itself;
     * read the profile from getCurrentProfileFlow.
     */
    public fun getAppProfileSwitchedFlow(): Flow<ProfileChangeReasonData>
    public fun getAppProfileDeletedFlow(): Flow<Unit>

    public suspend fun updateProfileInServer(
        profileId: String,
        updateProfileAccountsRequest: UpdateProfileAccountsRequest
    ): UpdateProfileResultData

    /**
     * Deletes the given profile on the server.
     */
    public suspend fun deleteProfileFromServer(profile: ProfileData): DeleteProfileResultData

    /**
     * Removes the given profile from the device.
     */
    public suspend fun deleteProfileOnDevice(profile: ProfileData)

    public suspend fun getDeleteProfileContent(): DeleteProfileContentResponse
    public suspend fun getNotEligibleErrorContent(): NotEligibleErrorContentResponse
}
