package com.fenletra.profileswitching.business.api.domain

/**
 * The current state of available Profiles. Represents the current state per feature of profiles.
 */
sealed class ProfileState {

    /**
     * The state when the user is not currently associated with any Profiles.
     */
    object NoProfile : ProfileState()

    /**
     * The state when the user is currently associated with a Personal Profile.
     */
    object PersonalProfile : ProfileState()
}
