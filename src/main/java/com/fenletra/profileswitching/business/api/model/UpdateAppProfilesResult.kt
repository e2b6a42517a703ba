package com.fenletra.profileswitching.business.api.model

/**
 * The result class for the update profiles request.
 */
sealed class UpdateAppProfilesResult {

    /**
     * Indicates that the update request returned successfully.
     */
    object Success : UpdateAppProfilesResult()

    /**
     * Indicates that the update request did not return successfully.
     */
    object Failure : UpdateAppProfilesResult()
}
