package com.fenletra.profileswitching.business.model

/**
 * The result status of creating a business profile.
 */
sealed class CreateProfileResult {

    object Success : CreateProfileResult()

    /**
     * A distinct outcome from Failure, for when creation is rejected because a profile already
     * exists.
     */
    object ExistingProfileError : CreateProfileResult()

    object Failure : CreateProfileResult()
}
