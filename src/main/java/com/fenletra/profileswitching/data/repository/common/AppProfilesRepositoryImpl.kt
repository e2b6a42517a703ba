/*
 * Coordinates app profile data across an in-memory cache, a disk cache and a remote service,
 * converting between their models with the injected mapper. Reads of the profile list and the
 * current profile try memory first and fall back to disk, copying disk results into memory so
 * later reads hit memory. Writes and clears of the current profile touch both caches, then emit a
 * change reason on the switched flow, then update the current-profile StateFlow. Server calls are
 * wrapped into result types: delete treats a NOT_FOUND error as success, and update counts any
 * call that completes as success.
 */
package com.fenletra.profileswitching.data.repository.common

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper
import com.fenletra.profileswitching.data.repository.common.model.DeleteProfileResultData
import com.fenletra.profileswitching.data.repository.common.model.GetProfilesResultData
import com.fenletra.profileswitching.data.repository.common.model.HttpErrorResponseBody
import com.fenletra.profileswitching.data.repository.common.model.ProfileChangeReasonData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.repository.common.model.ProfileTypeData
import com.fenletra.profileswitching.data.repository.common.model.UpdateProfileResultData
import com.fenletra.profileswitching.data.services.model.AppProfilesService
import com.fenletra.profileswitching.data.services.model.request.UpdateProfileAccountsRequest
import com.fenletra.profileswitching.data.services.model.response.DeleteProfileContentResponse
import com.fenletra.profileswitching.data.services.model.response.NotEligibleErrorContentResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

private const val ERROR_CODE_NOT_FOUND = "NOT_FOUND"

/**
 * Implementation for AppProfilesRepository responsible for managing app profile
 * related data between cache (disk, memory) and endpoints (server)
 */
class AppProfilesRepositoryImpl @Inject constructor(
    private val memoryCache: AppProfilesMemoryCache,
    private val diskCache: AppProfilesDiskCache,
    private val appProfilesService: AppProfilesService,
    private val mapper: AppProfilesDataMapper,
    private val gson: Gson
) : AppProfilesRepository {

    /**
     * Built with default settings, so it has no replay and no buffer: late collectors miss earlier
     * reasons, emit returns at once when nobody collects, and otherwise emit suspends until every
     * collector has taken the value.
     */
    private val _appProfileSwitchedFlow = MutableSharedFlow<ProfileChangeReasonData>()
    /**
     * Emitted only by deleteProfileOnDevice, after the switched flow has already emitted DELETE.
     */
    private val _appProfileDeletedFlow = MutableSharedFlow<Unit>()
    /**
     * Holds null until getCurrentProfile or setCurrentProfile sets it, so collectors see null
     * before the first load.
     */
    private val _currentProfileFlow = MutableStateFlow<ProfileData?>(null)

    override fun getAppProfileSwitchedFlow(): SharedFlow<ProfileChangeReasonData> =
        _appProfileSwitchedFlow
    override fun getAppProfileDeletedFlow(): SharedFlow<Unit> = _appProfileDeletedFlow
    override fun getCurrentProfileFlow(): StateFlow<ProfileData?> = _currentProfileFlow

    /**
     * Reports SYNC rather than SWITCH. The StateFlow is set to null only after the emit returns,
     * so it still holds the old profile while SYNC is being delivered.
     */
    override suspend fun clearCache() {
        memoryCache.clear()
        diskCache.clear()
        _appProfileSwitchedFlow.emit(ProfileChangeReasonData.SYNC)
        _currentProfileFlow.value = null
    }

    /**
     * Clears disk before memory. isFromDeleted chooses the reason: true emits DELETE and false
     * emits SWITCH. The StateFlow is set to null last.
     */
    override suspend fun clearCurrentProfile(isFromDeleted: Boolean) {
        diskCache.clearCurrentProfile()
        memoryCache.clearCurrentProfile()
        _appProfileSwitchedFlow.emit(
            if (isFromDeleted) {
                ProfileChangeReasonData.DELETE
            } else {
                ProfileChangeReasonData.SWITCH
            }
        )
        _currentProfileFlow.value = null
    }

    /**
     * A 2xx response is Success. An error response is parsed as HttpErrorResponseBody and is
     * Success only if some entry has code NOT_FOUND. A missing error body, or one without that
     * code, gives Failure, and any thrown exception is logged and gives Failure.
     */
    override suspend fun deleteProfileFromServer(profile: ProfileData): DeleteProfileResultData {
        return try {
            val response = appProfilesService.deleteProfile(profile.id)

            if (response.isSuccessful) {
                DeleteProfileResultData.Success
            } else {
                // The TypeToken gives Gson the full target type. If the body is not valid JSON,
                // fromJson throws and the generic catch below returns Failure.
                val errorBodyType = object : TypeToken<HttpErrorResponseBody>() {}.type
                val errorBody: HttpErrorResponseBody? = response.errorBody()?.let {
                    gson.fromJson(it.charStream(), errorBodyType)
                }
                // A profile already missing on the server counts as deleted
                val hasNotFoundError =
                    errorBody?.errors?.any { it.code == "NOT_FOUND" } == true

                if (hasNotFoundError) {
                    DeleteProfileResultData.Success
                } else {
                    DeleteProfileResultData.Failure
                }
            }

        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being swallowed by the
            // catch-all below.
            throw e
        } catch (e: Exception) {
            Timber.d(e)
            DeleteProfileResultData.Failure
        }
    }

    /**
     * Removes the profile from disk and then memory, clears the current profile with the DELETE
     * reason, and finally emits on the deleted flow. clearCurrentProfile(true) runs without
     * comparing ids, so the current profile is cleared whichever profile was deleted.
     */
    override suspend fun deleteProfileOnDevice(profile: ProfileData) {
        diskCache.deleteProfile(mapper.mapToDiskData(profile))
        memoryCache.deleteProfile(mapper.mapToMemoryData(profile))
        clearCurrentProfile(true)
        _appProfileDeletedFlow.emit(Unit)
    }

    /**
     * A memory hit returns at once. On a miss, a profile found on disk is copied into memory so
     * the next call hits memory. In both cases the StateFlow is set to the returned value, which
     * is null when neither cache holds a profile.
     */
    override suspend fun getCurrentProfile(): ProfileData? {
        val cachedProfile = getCurrentProfileFromMemoryCache()
        if (cachedProfile != null) {
            _currentProfileFlow.value = cachedProfile
            return cachedProfile
        }

        val diskProfile = getCurrentProfileFromDiskCache()
        if (diskProfile != null) {
            saveCurrentProfileToMemoryCache(diskProfile)
        }
        _currentProfileFlow.value = diskProfile
        return diskProfile
    }

    /**
     * Uses the memory profile's type only when both the profile and its type are non-null, and
     * otherwise asks the disk cache. Unlike getCurrentProfile, this neither fills the memory cache
     * nor updates the StateFlow.
     */
    override suspend fun getCurrentProfileType(): ProfileTypeData? {
        val memoryCurrentProfile = getCurrentProfileFromMemoryCache()
        if (memoryCurrentProfile != null) {
            memoryCurrentProfile.type?.let {
                return it
            }
        }
        return getCurrentProfileTypeFromDiskCache()
    }

    override suspend fun getDeleteProfileContent(): DeleteProfileContentResponse {
        return appProfilesService.getDeleteProfileContent()
    }

    override suspend fun getNotEligibleErrorContent(): NotEligibleErrorContentResponse {
        return appProfilesService.getNotEligibleErrorContent()
    }

    /**
     * An empty memory list counts as a miss. In that case the disk list is loaded, each profile is
     * saved into memory one at a time, and the same list is returned (empty if disk is empty too).
     */
    override suspend fun getProfilesFromCache(): List<ProfileData> {
        val memoryCachedProfiles = getSavedProfilesFromMemoryCache()
        if (memoryCachedProfiles.isNotEmpty()) return memoryCachedProfiles
        return getSavedProfilesFromDiskCache().onEach { profile ->
            addProfileToMemoryCache(profile)
        }
    }

    /**
     * There is no try/catch here, so an exception thrown by the service call reaches the caller. A
     * 2xx response with a null body or a null profiles field gives Failure.
     */
    override suspend fun getProfilesFromServer(): GetProfilesResultData {
        val response = appProfilesService.getProfiles()
        return if (response.isSuccessful) {
            val profiles = response.body()?.profiles ?: return GetProfilesResultData.Failure
            GetProfilesResultData.Success(mapper.mapFromGetProfilesToProfileDataList(profiles))
        } else {
            return GetProfilesResultData.Failure
        }
    }

    /**
     * Both cache writes, disk first, are made before SWITCH is emitted. The StateFlow is updated
     * after the emit returns.
     */
    override suspend fun setCurrentProfile(profile: ProfileData) {
        saveCurrentProfileToDiskCache(profile)
        saveCurrentProfileToMemoryCache(profile)
        _appProfileSwitchedFlow.emit(ProfileChangeReasonData.SWITCH)
        _currentProfileFlow.value = profile
    }

    override suspend fun updateProfileInServer(
        profileId: String,
        updateProfileAccountsRequest: UpdateProfileAccountsRequest
    ): UpdateProfileResultData {
        // Only a thrown exception is Failure. The call's return value is not inspected, so any
        // completed call counts as Success. CancellationException is rethrown to the caller.
        return try {
            appProfilesService.updateProfiles(
                profileId,
                updateProfileAccountsRequest,
            )
            UpdateProfileResultData.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateProfileResultData.Failure
        }
    }

    /**
     * Replaces the whole list in memory and then on disk. This does not touch the current profile
     * or emit on any flow, so the StateFlow keeps its last value until getCurrentProfile or
     * setCurrentProfile runs.
     */
    override suspend fun updateProfilesInCache(profiles: List<ProfileData>) {
        memoryCache.replaceAllProfiles(mapper.mapToMemoryDataList(profiles))
        diskCache.replaceAllProfiles(mapper.mapToDiskDataList(profiles))
    }

    //region Private

    private suspend fun addProfileToMemoryCache(profileData: ProfileData) {
        memoryCache.saveProfile(mapper.mapToMemoryData(profileData))
    }

    private suspend fun getCurrentProfileFromDiskCache(): ProfileData? {
        return diskCache.getCurrentProfile()?.let { mapper.mapToProfileData(it) }
    }

    private suspend fun getCurrentProfileFromMemoryCache(): ProfileData? {
        return memoryCache.getCurrentProfile()?.let { mapper.mapToProfileData(it) }
    }

    private fun getCurrentProfileTypeFromDiskCache(): ProfileTypeData? {
        return diskCache.getCurrentProfileType()?.let { mapper.mapToProfileTypeData(it) }
    }

    private suspend fun getSavedProfilesFromDiskCache(): List<ProfileData> {
        return diskCache.getSavedProfiles().map { profileDataDiskModel ->
            mapper.mapToProfileData(profileDataDiskModel)
        }
    }

    private suspend fun getSavedProfilesFromMemoryCache(): List<ProfileData> {
        return mapper.mapToProfileDataList(memoryCache.getProfiles())
    }

    private fun saveCurrentProfileToDiskCache(profileData: ProfileData) {
        diskCache.setCurrentProfile(mapper.mapToDiskData(profileData))
    }

    private suspend fun saveCurrentProfileToMemoryCache(profileData: ProfileData) {
        memoryCache.setCurrentProfile(mapper.mapToMemoryData(profileData))
    }
    //endregion
}
