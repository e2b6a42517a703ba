/*
 * Names the three reasons the profile-name screen can reject a submitted name.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

sealed class ProfileNameValidationError {
    object EmptyName : ProfileNameValidationError()
    object MaxCharacters : ProfileNameValidationError()
    object InvalidCharacters : ProfileNameValidationError()
}
