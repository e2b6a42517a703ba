/*
 * Turns profile types and states into display names and uses those names to build an accessibility
 * announcement. Type names come from lowercasing the enum name, with an option to capitalise the
 * first letter. Any state that is not a Profile uses the personal-profile string from resources
 * instead. announceProfileSwitched calls the state overload without capitalisation, so the
 * announcement gets the lowercase form.
 */
package com.fenletra.profileswitching.ui.api

import android.content.Context
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileType
import java.util.Locale
import javax.inject.Inject

/**
 * Utility functions for app profiles.
 */
class AppProfilesUtils @Inject constructor(private val context: Context) {

    /**
     * Gets the user-facing name for a profile type.
     */
    fun getProfileTypeName(profileType: ProfileType, capitalise: Boolean = false) =
        profileType.name.lowercase(Locale.US).let { profileTypeName ->
            if (capitalise && profileTypeName.isNotEmpty()) {
                // Example: WORK lowercases to "work" and becomes "Work". Only the first character
                // changes, and a first character that is not lowercase is kept as is.
                profileTypeName.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                }
            } else {
                // Without capitalise, or for an empty name, the lowercased enum name is returned
                // unchanged.
                profileTypeName
            }
        }

    /**
     * Gets the user-facing name for a profile state; non-profile states use the personal profile name.
     */
    fun getProfileTypeName(profileState: ProfileState, capitalise: Boolean = false): String =
        when (profileState) {
            is Profile -> getProfileTypeName(profileState.type, capitalise)
            else -> {
                // Non-Profile states take their name from string resources rather than from an
                // enum name.
                val personalProfileName = context.getString(ProfileStrings.string.personal_profile_name)
                if (capitalise) {
                    // Uses the same first-letter rule as the type overload; replaceFirstChar
                    // returns an empty string unchanged.
                    personalProfileName.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                    }
                } else {
                    personalProfileName
                }
            }
        }

    /**
     * Announces the newly selected profile to accessibility services.
     */
    fun announceProfileSwitched(currentProfileState: ProfileState) {
        // The name goes into the announcement uncapitalised, because capitalise defaults to false.
        val message = context.getString(
            ProfileStrings.string.profile_switch_announce,
            getProfileTypeName(currentProfileState)
        )
        // The finished message is passed with the context to AccessibilityUtils.
        AccessibilityUtils.queueEventOnWindowsChanged(context, message)
    }
}
