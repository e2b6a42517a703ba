/*
 * Deletes a profile on the server and, only if the server reports success, removes it from the
 * device and refreshes analytics; every other server result becomes a plain Failure. Separately it
 * loads the delete-profile content and maps it into a Success result. In that load, cancellation
 * passes through, and any other exception is logged as a warning and becomes Error. The analytics
 * manager is injected lazily, so it is only obtained once a deletion succeeds.
 */
package com.fenletra.profileswitching.business.model

import dagger.Lazy
import com.fenletra.profileswitching.business.AppProfilesAnalyticsManager
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.model.DeleteProfileResult
import com.fenletra.profileswitching.business.domain.DeleteProfileContentMapper
import com.fenletra.profileswitching.business.domain.DeleteProfileContentResult
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository
import com.fenletra.profileswitching.data.repository.common.model.DeleteProfileResultData
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class DeleteProfileModelImpl @Inject constructor(
    private val appProfilesRepository: AppProfilesRepository,
    private val mapper: AppProfilesMapper,
    private val appProfilesAnalyticsManager: Lazy<AppProfilesAnalyticsManager>,
) : DeleteProfileModel {
    override suspend fun deleteProfile(profile: Profile): DeleteProfileResult {
        val profileData = mapper.mapToProfileData(profile)
        // Any result other than DeleteProfileResultData.Success, whatever its variant, falls to
        // Failure and leaves the device copy untouched.
        return when (appProfilesRepository.deleteProfileFromServer(profileData)) {
            is DeleteProfileResultData.Success -> {
                // Device removal runs only after server confirmation, so a rejected request never
                // drops a profile that still exists remotely.
                appProfilesRepository.deleteProfileOnDevice(profileData)
                // The lazy get creates or fetches the manager on the first successful deletion,
                // not at construction.
                appProfilesAnalyticsManager.get().setAnalytics()
                DeleteProfileResult.Success
            }
            else -> DeleteProfileResult.Failure
        }
    }

    override suspend fun getDeleteProfileContent(): DeleteProfileContentResult {
        return try {
            val response = appProfilesRepository.getDeleteProfileContent()
            with(response) {
                // A throw from the mapper lands in the same catch as a failed fetch and also
                // yields Error.
                DeleteProfileContentResult.Success(
                    DeleteProfileContentMapper.map(this),
                )
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an Error
            // result.
            throw cancellationException
        } catch (exception: Exception) {
            Timber.w(exception)
            DeleteProfileContentResult.Error
        }
    }
}
