/*
 * Builds a create-profile request from nullable inputs, sends it through the set-up repository and
 * turns the reply into a CreateProfileResult. On success the returned profile is cached and then
 * made the current profile. A failure carrying the existing-profile code becomes
 * ExistingProfileError, and anything else becomes Failure. createProfile simply chains makeRequest
 * into handleResponse. Not-eligible error content is loaded and mapped separately; cancellation is
 * rethrown, and other exceptions are logged and reported as Error.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.domain.NotEligibleErrorContentMapper
import com.fenletra.profileswitching.business.domain.NotEligibleErrorContentResult
import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper
import com.fenletra.profileswitching.data.repository.business.model.CreateProfileResultData
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository
import com.fenletra.profileswitching.data.repository.common.ProfileSetUpRepository
import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.request.CreateProfileRequest
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class ProfileSetUpModelImpl @Inject constructor(
    private val repository: ProfileSetUpRepository,
    private val appProfilesRepository: AppProfilesRepository,
    private val setUpMapper: BusinessProfileSetUpMapper,
) : ProfileSetUpModel {

    /**
     * Branches are tested in order, so only a Failure response is ever searched for the special
     * code.
     */
    private suspend fun handleResponse(
        response: CreateProfileResultData,
    ) = when {
        response is CreateProfileResultData.Success -> {
            val data = response.profile
            // The profile is cached before it becomes current, and both steps happen only on
            // Success.
            repository.saveToCache(data)
            appProfilesRepository.setCurrentProfile(data)
            CreateProfileResult.Success
        }

        // Any matching error in the list counts. For example, codes [OTHER, EXISTING_PROFILE] give
        // ExistingProfileError, while an empty error list falls through to Failure.
        response is CreateProfileResultData.Failure &&
            response.errors.firstOrNull { it.code == EXISTING_PROFILE_ERROR_CODE } != null ->
            CreateProfileResult.ExistingProfileError

        else -> CreateProfileResult.Failure
    }

    /**
     * Only each entity's cif is sent; a null selectedEntities gives null businesses rather than an
     * empty list. A null name or account list goes out empty; a null type throws.
     */
    private suspend fun makeRequest(
        profileType: ProfileType?,
        profileName: String?,
        selectedEntities: List<BusinessEntity>?,
        selectedAccounts: List<ProfileAccountRequest>?,
    ) = repository.createProfile(
        CreateProfileRequest(
            // A profile can't be created without its type.
            type = setUpMapper.mapToProfileTypeData(requireNotNull(profileType)),
            name = profileName.orEmpty(),
            businessCifs = selectedEntities?.map { BusinessCif(cif = it.cif) },
            accounts = setUpMapper.mapToProfileAccountsRequest(selectedAccounts.orEmpty()),
        ),
    )

    /**
     * A null profileType throws IllegalArgumentException from requireNotNull before any repository
     * call, so the caller gets an exception rather than a result.
     */
    override suspend fun createProfile(
        profileType: ProfileType?,
        profileName: String?,
        selectedEntities: List<BusinessEntity>?,
        selectedAccounts: List<ProfileAccountRequest>?,
    ): CreateProfileResult =
        makeRequest(profileType, profileName, selectedEntities, selectedAccounts)
            .let { handleResponse(it) }

    override suspend fun getNotEligibleErrorContent(): NotEligibleErrorContentResult {
        return try {
            val response = appProfilesRepository.getNotEligibleErrorContent()
            with(response) {
                NotEligibleErrorContentResult.Success(
                    NotEligibleErrorContentMapper.map(this),
                )
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so cancelling the calling coroutine is not turned into an Error result.
            throw cancellationException
        } catch (exception: Exception) {
            Timber.w(exception)
            NotEligibleErrorContentResult.Error
        }
    }
}

/**
 * Compared by exact string equality with each error's code in handleResponse, so case and spelling
 * must match the server's value.
 */
private const val EXISTING_PROFILE_ERROR_CODE = "EXISTING_PROFILE"
