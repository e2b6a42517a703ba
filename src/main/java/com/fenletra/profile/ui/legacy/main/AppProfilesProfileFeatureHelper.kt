package com.fenletra.profile.ui.legacy.main

import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject

/**
 * Says which profile screen features a given app profile state offers.
 */
class AppProfilesProfileFeatureHelper @Inject constructor(
    private val profileSwitchingFlags: ProfileSwitchingFlags
) {

    enum class ProfileFeature {
        CUSTOM_PROFILE_IMAGE,
        SWITCH_PROFILE_BUTTON
    }

    fun isEnabled(profileState: ProfileState, profileFeature: ProfileFeature): Boolean =
        when (profileFeature) {
            // A business profile gets a custom image only while the business picture flag is on.
            ProfileFeature.CUSTOM_PROFILE_IMAGE ->
                profileSwitchingFlags.isBusinessProfilePictureEnabled() || isPersonalOrNoProfile(profileState)
            // There is nothing to switch to until app profiles are set up.
            ProfileFeature.SWITCH_PROFILE_BUTTON -> profileState != ProfileState.NoProfile
        }

    private fun isPersonalOrNoProfile(profileState: ProfileState): Boolean =
        profileState == ProfileState.NoProfile || profileState == ProfileState.PersonalProfile
}
