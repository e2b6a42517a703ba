/*
 * Exposes two feature switches through the ProfileSwitchingFlags interface by returning each
 * injected flag's variation() result unchanged, so callers can read flag state without depending
 * on the individual flag types.
 */
package com.fenletra.profileswitching.business.flag

import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.flag.BusinessProfilePictureFlag
import com.fenletra.profileswitching.business.api.flag.BusinessProfileSettingsUpdateFlag

internal class ProfileSwitchingFlagsImpl(
    private val businessProfileSettingsUpdateFlag: BusinessProfileSettingsUpdateFlag,
    private val businessProfilePictureFlag: BusinessProfilePictureFlag
) : ProfileSwitchingFlags {

    override fun isBusinessProfilePictureEnabled() = businessProfilePictureFlag.variation()

    override fun isBusinessProfileSettingsUpdateEnabled() =
        businessProfileSettingsUpdateFlag.variation()
}
