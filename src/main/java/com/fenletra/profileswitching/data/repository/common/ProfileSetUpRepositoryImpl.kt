/*
 * Creates a profile through the business profile service and stores profiles in both caches.
 * createProfile turns a 2xx response into Success when the body maps to a profile. Any other
 * response becomes a Failure built from the parsed error body. saveToCache writes to memory and
 * then disk. It neither emits a change nor sets a current profile, so callers must do that
 * separately through the app profiles repository if needed.
 */
package com.fenletra.profileswitching.data.repository.common

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper
import com.fenletra.profileswitching.data.repository.business.model.CreateProfileResultData
import com.fenletra.profileswitching.data.repository.business.model.ErrorDetails
import com.fenletra.profileswitching.data.repository.common.model.HttpErrorResponseBody
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.services.business.BusinessProfileService
import com.fenletra.profileswitching.data.services.model.request.CreateProfileRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

public class ProfileSetUpRepositoryImpl @Inject constructor(
    private val profileService: BusinessProfileService,
    private val memoryCache: AppProfilesMemoryCache,
    private val diskCache: AppProfilesDiskCache,
    private val mapper: AppProfilesDataMapper,
    private val gson: Gson
) : ProfileSetUpRepository {

    /**
     * Exceptions thrown by the service call are not caught here and reach the caller.
     */
    override suspend fun createProfile(createProfileRequest: CreateProfileRequest): CreateProfileResultData {
        val response = profileService.createProfile(createProfileRequest = createProfileRequest)
        // Nothing is added on the success path, so a 2xx response whose body is null, or maps to
        // null, gives Failure with an empty list.
        val errors: MutableList<ErrorDetails> = mutableListOf()

        return if (response.isSuccessful) {
            response.body()?.let {
                mapper.mapToProfileData(it)?.let { profile ->
                    CreateProfileResultData.Success(profile)
                }
            } ?: CreateProfileResultData.Failure(errors)
        } else {
            // Parse the error details from the error body
            val errorMessage = object : TypeToken<HttpErrorResponseBody>() {}.type
            // A missing error body leaves errorResponse null. Malformed JSON also leaves it null.
            val errorResponse = response.errorBody()?.let {
                try {
                    gson.fromJson<HttpErrorResponseBody>(it.charStream(), errorMessage)
                } catch (e: JsonParseException) {
                    null
                }
            }

            // Keeps an entry if its code or its description is non-empty and drops entries where
            // both are null or empty. For example, entries with code "A" and with an empty
            // description and null code give a single ErrorDetails("A", null). The description
            // becomes ErrorDetails.message, and an absent or unparseable body leaves the list
            // empty.
            errorResponse?.errors?.filter { !it.code.isNullOrEmpty() || !it.description.isNullOrEmpty() }
                ?.forEach { error ->
                    errors.add(ErrorDetails(error.code, error.description))
                }

            CreateProfileResultData.Failure(errors)
        }
    }

    /**
     * Writes memory before disk, the opposite order from setCurrentProfile in the app profiles
     * repository.
     */
    override suspend fun saveToCache(profile: ProfileData) {
        memoryCache.saveProfile(mapper.mapToMemoryData(profile))
        diskCache.saveProfile(mapper.mapToDiskData(profile))
    }
}
