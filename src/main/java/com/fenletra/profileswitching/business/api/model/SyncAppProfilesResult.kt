package com.fenletra.profileswitching.business.api.model

/**
 * The result class for the sync profiles request.
 */
sealed class SyncAppProfilesResult {

    /**
     * Indicates that the profile sync successfully completed.
     */
    object Success : SyncAppProfilesResult()

    /**
     * Indicates that the profile sync did not successfully complete.
     */
    object Failure : SyncAppProfilesResult()
}
