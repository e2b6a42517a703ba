package com.fenletra.profileswitching.business.api.model

/**
 * The result class for deleting a profile.
 */
sealed class DeleteProfileResult {

    /**
     * Indicates that the delete profile request returned successfully.
     */
    object Success : DeleteProfileResult()

    /**
     * Indicates that the delete profile request did not return successfully.
     */
    object Failure : DeleteProfileResult()
}
