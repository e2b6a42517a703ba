/*
 * Checks whether a profile name is acceptable for a given profile type against a character
 * whitelist.
 */
package com.fenletra.profileswitching.business

import com.fenletra.profileswitching.business.api.domain.ProfileType
import javax.inject.Inject

private const val REGEX_PROFILE_NAME_DEFAULT = "^[A-Za-z0-9& \\-+'.\\\\]+$" // Letters, digits, spaces and & - + ' . \ only

internal class ProfileNameValidator @Inject constructor() {

    fun isValid(profileType: ProfileType, name: String) = when (profileType) {
        // Anchored with one or more characters required: "A&B Ltd." passes, while an empty name or
        // "Café" fails.
        ProfileType.BUSINESS -> Regex(REGEX_PROFILE_NAME_DEFAULT).matches(name)
    }
}
