/*
 * Keeps track of which app profile is current, stores it in AppProfilesRepository, and turns
 * repository data into domain states through AppProfilesMapper. At construction it starts two
 * collectors in the application scope. They forward the repository's profile-switched and
 * profile-deleted events into this class's own shared flows. Switching goes through
 * switchToProfile, which does nothing when the requested state already holds. Syncing fetches
 * profiles from the server, writes them to the cache only for an authenticated user, and emits
 * SYNC when the derived state has changed. updateProfileInServer chains a server update with a
 * full sync, so callers see success only if both steps succeed.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.AppProfilesModel.ProfileSwitchOption
import com.fenletra.profileswitching.business.api.domain.AvailableProfile
import com.fenletra.profileswitching.business.api.domain.AvailableProfileState
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.api.model.SyncAppProfilesResult
import com.fenletra.profileswitching.business.api.model.UpdateAppProfilesResult
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository
import com.fenletra.profileswitching.data.repository.common.model.GetProfilesResultData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.UpdateProfileResultData
import com.fenletra.profileswitching.data.services.model.request.UpdateProfileAccountsRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

public class AppProfilesModelImpl @Inject constructor(
    private val appProfilesRepository: AppProfilesRepository,
    private val mapper: AppProfilesMapper,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
    private val authenticationManager: AuthenticationManager,
) : AppProfilesModel {

    /**
     * Created with default settings, so there is no replay and no buffer: emit suspends until
     * every current subscriber has received the value, and values emitted while nobody subscribes
     * are lost.
     */
    private val _appProfileChangedFlow = MutableSharedFlow<ProfileChangeReason>()
    private val _appProfileDeletedFlow = MutableSharedFlow<Unit>()

    override val appProfileChangedFlow: SharedFlow<ProfileChangeReason> = _appProfileChangedFlow
    override val appProfileDeletedFlow: SharedFlow<Unit> = _appProfileDeletedFlow

    /**
     * Shared by both init collectors, so a failure in either one is logged under the tag instead
     * of being passed to the scope's own handling.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag("App Profiles").e(exception)
    }

    /**
     * Each collector runs until appScope is cancelled. They are separate launches so that one
     * failing does not stop the other.
     */
    init {
        appScope.launch(exceptionHandler) {
            observeProfileSwitched()
        }
        appScope.launch(exceptionHandler) {
            observeProfileDeleted()
        }
    }

    /**
     * The repository's value is ignored and the state is worked out again for each emission,
     * because the result also depends on the cache: a null current profile becomes PersonalProfile
     * when cached profiles exist and NoProfile when none do.
     */
    override val currentProfileStateFlow: Flow<ProfileState> =
        appProfilesRepository.getCurrentProfileFlow().map { getCurrentProfileState() }

    override suspend fun switchToProfile(profile: Profile) {
        val profileSwitchOption = mapper.mapToSwitchOption(profile)
        switchToProfile(profileSwitchOption)
    }

    override suspend fun switchToProfile(profile: ProfileSwitchOption) {
        // Returning early means no repository write happens, so the repository has no switch to
        // report for a request that changes nothing.
        if (isAlreadyCurrentProfileState(profile)) return
        when (profile) {
            ProfileSwitchOption.PersonalProfile -> appProfilesRepository.clearCurrentProfile()
            is ProfileSwitchOption.Profile -> {
                val profileData = mapper.mapToProfileData(profile.profile)
                appProfilesRepository.setCurrentProfile(profileData)
            }
        }
    }

    /**
     * Returns true when the switch should be skipped. Example: the current profile has id "a"; a
     * request for id "a" gives true; a request for PersonalProfile gives "a" == null, which is
     * false, so the switch goes ahead. NoProfile always gives true.
     */
    private suspend fun isAlreadyCurrentProfileState(profile: ProfileSwitchOption): Boolean {
        val currentProfileState = getCurrentProfileState()
        return when (currentProfileState) {
            ProfileState.PersonalProfile -> profile == ProfileSwitchOption.PersonalProfile
            is Profile -> currentProfileState.id == (profile as? ProfileSwitchOption.Profile)?.profile?.id
            ProfileState.NoProfile -> {
                Timber.tag("App Profiles").e("Trying to switch profile when there is none")
                // Nothing to switch to, so the switch is skipped
                true
            }
        }
    }

    /**
     * Relies on the equality of the mapped ProfileState values; SYNC is emitted only when the
     * state differs from the one captured before the cache update.
     */
    private suspend fun notifyObserversForProfileChange(previousCurrentProfileState: ProfileState) {
        val currentProfileState = getCurrentProfileState()
        if (previousCurrentProfileState == currentProfileState) {
            return
        }
        _appProfileChangedFlow.emit(ProfileChangeReason.SYNC)
    }

    private suspend fun observeProfileDeleted() {
        appProfilesRepository.getAppProfileDeletedFlow().collect {
            _appProfileDeletedFlow.emit(Unit)
        }
    }

    private suspend fun observeProfileSwitched() {
        appProfilesRepository.getAppProfileSwitchedFlow().collect {
            // The mapper converts each repository switch event into the ProfileChangeReason that
            // subscribers receive.
            _appProfileChangedFlow.emit(mapper.mapToProfileChangeReason(it))
        }
    }

    /**
     * Always picks the first cached profile. getCurrentProfileState reports PersonalProfile only
     * when the cache is non-empty, so this error fires only if the cache was emptied between those
     * two reads.
     */
    private suspend fun switchToBusinessAppProfile() {
        val profileData = appProfilesRepository.getProfilesFromCache().firstOrNull()
            ?: error("${::switchToBusinessAppProfile.name}: profile list is empty")
        val mappedProfile = mapper.mapToProfile(profileData)
        val profileSwitchOption = ProfileSwitchOption.Profile(mappedProfile)
        switchToProfile(profileSwitchOption)
    }

    private suspend fun updateCache(profiles: List<ProfileData>) {
        // When the user is not authenticated the cache is left unchanged, so a sync that finishes
        // after logout does not fill it again.
        if (authenticationManager.isUserAuthenticated()) appProfilesRepository.updateProfilesInCache(profiles)
    }

    override suspend fun clearCache() {
        appProfilesRepository.clearCache()
    }

    /**
     * Fire-and-forget: callers get no result, and a failure is only logged.
     */
    override fun clearCacheWithCoroutine() {
        appScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Failed to clear app profiles cache")
        }) {
            clearCache()
        }
    }

    override suspend fun getAllProfiles(): List<AvailableProfile> {
        val cachedProfiles = appProfilesRepository.getProfilesFromCache()
        val currentProfileData = appProfilesRepository.getCurrentProfile()
        return cachedProfiles.map { profileData ->
            val mappedProfile = mapper.mapToProfile(profileData)
            // A null current profile makes every entry inactive.
            val isActive = currentProfileData?.id == profileData.id
            AvailableProfile(mappedProfile, isActive)
        }
    }

    override suspend fun getAvailableProfileStates(): List<AvailableProfileState> {
        val cachedProfiles = appProfilesRepository.getProfilesFromCache()
        val currentProfileData = appProfilesRepository.getCurrentProfile()
        val profileStates = cachedProfiles.map { profileData ->
            val mappedProfile = mapper.mapToProfile(profileData)
            val isActive = currentProfileData?.id == profileData.id
            AvailableProfileState(mappedProfile, isActive)
        }.toMutableList()
        // The personal entry is added at index 0 only when business profiles exist, and it is
        // active when none of them is. Example: cache [A, B] with current B gives
        // [Personal(false), A(false), B(true)]; with no current profile, Personal is true. An
        // empty cache returns an empty list.
        if (cachedProfiles.isNotEmpty()) {
            val anyProfileActive = profileStates.any { it.isActive }
            profileStates.add(0, AvailableProfileState(ProfileState.PersonalProfile, !anyProfileActive))
        }
        return profileStates
    }

    /**
     * If the stored current profile maps to null, the result falls back to the cache check, just
     * as it does when no current profile is stored.
     */
    override suspend fun getCurrentProfileState(): ProfileState {
        val currentProfileData = appProfilesRepository.getCurrentProfile()
        currentProfileData?.let {
            val mappedAppProfile = mapper.mapToProfile(it)
            if (mappedAppProfile != null) return mappedAppProfile
        }
        return if (appProfilesRepository.getProfilesFromCache().isNotEmpty()) ProfileState.PersonalProfile else ProfileState.NoProfile
    }

    override suspend fun getCurrentProfileType(): ProfileType? =
        appProfilesRepository.getCurrentProfileType()?.let(mapper::mapToProfileType)

    /**
     * Toggles between personal and business. A BusinessProfile goes to personal, and personal goes
     * to the first cached profile. NoProfile, or any Profile that is not a BusinessProfile, throws
     * IllegalStateException.
     */
    override suspend fun switchProfile() {
        val currentProfileState = getCurrentProfileState()
        when (currentProfileState) {
            is BusinessProfile -> switchToProfile(ProfileSwitchOption.PersonalProfile)
            is ProfileState.PersonalProfile -> switchToBusinessAppProfile()
            else -> error("${::switchProfile.name}: unexpected currentProfileState $currentProfileState")
        }
    }

    override suspend fun syncProfilesFromServer(): SyncAppProfilesResult {
        val getProfilesResultData = appProfilesRepository.getProfilesFromServer()
        // Read after the fetch but before the cache write, so notifyObserversForProfileChange
        // compares the state before and after this sync. On failure the cache is not touched and
        // nothing is emitted.
        val currentProfileState = getCurrentProfileState()
        return when (getProfilesResultData) {
            is GetProfilesResultData.Success -> {
                updateCache(getProfilesResultData.profiles)
                notifyObserversForProfileChange(currentProfileState)
                SyncAppProfilesResult.Success
            }
            else -> SyncAppProfilesResult.Failure
        }
    }

    override fun syncProfilesFromServerWithCoroutine() {
        appScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Failed to sync app profiles from server")
        }) {
            syncProfilesFromServer()
        }
    }

    override suspend fun updateProfileInServer(profileId: String, profileAccounts: List<ProfileAccountRequest>): UpdateAppProfilesResult {
        // Converts the domain requests into the service-layer type of the same simple name, which
        // is why it is written fully qualified.
        val serviceProfileAccounts = profileAccounts.map {
            com.fenletra.profileswitching.data.services.model.request.ProfileAccountRequest(it.accountNumber, it.productCode)
        }

        val updateProfileAccountsRequest = UpdateProfileAccountsRequest(serviceProfileAccounts)
        val updateProfilesResultData = appProfilesRepository.updateProfileInServer(profileId, updateProfileAccountsRequest)

        return when (updateProfilesResultData) {
            is UpdateProfileResultData.Success -> {
                // A server update counts as successful only if the follow-up sync also succeeds.
                // If the update succeeds and the sync fails, the result is Failure even though the
                // server data has changed.
                val syncResult = syncProfilesFromServer()
                when (syncResult) {
                    is SyncAppProfilesResult.Success -> UpdateAppProfilesResult.Success
                    else -> UpdateAppProfilesResult.Failure
                }
            }

            else -> UpdateAppProfilesResult.Failure
        }
    }
}
