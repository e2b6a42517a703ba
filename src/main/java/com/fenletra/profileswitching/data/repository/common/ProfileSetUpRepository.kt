package com.fenletra.profileswitching.data.repository.common

import com.fenletra.profileswitching.data.repository.business.model.CreateProfileResultData
import com.fenletra.profileswitching.data.repository.common.model.ProfileData
import com.fenletra.profileswitching.data.services.model.request.CreateProfileRequest

/**
 * Service failures come back as a Failure result. Its error list may be empty when no details
 * could be read.
 */
public interface ProfileSetUpRepository {
    /**
     * Creates a profile on the server.
     * @return the created profile, or error codes and error descriptions if the service failed
     */
    public suspend fun createProfile(
        createProfileRequest: CreateProfileRequest
    ): CreateProfileResultData

    /**
     * Stores the profile in the memory and disk caches.
     */
    public suspend fun saveToCache(profile: ProfileData)
}
