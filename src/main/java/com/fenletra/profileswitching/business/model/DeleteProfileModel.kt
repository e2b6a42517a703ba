package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.model.DeleteProfileResult
import com.fenletra.profileswitching.business.domain.DeleteProfileContentResult

/**
 * Loads profile deletion confirmation content to display to the customer, and deletes profiles.
 */
interface DeleteProfileModel {

    /**
     * Returns the profile deletion confirmation details.
     *
     * @return the [DeleteProfileContentResult] result, containing [DeleteProfileContent].
     */
    suspend fun getDeleteProfileContent(): DeleteProfileContentResult

    /**
     * Delete the passed [profile] from the list of current profiles.
     *
     * @return the [DeleteProfileResult] result, indicating if profile was deleted or failed.
     */
    suspend fun deleteProfile(profile: Profile): DeleteProfileResult
}
