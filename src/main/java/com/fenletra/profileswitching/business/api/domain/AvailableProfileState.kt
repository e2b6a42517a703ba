/*
 * Pairs a profile state with an active flag, compared by value.
 */
package com.fenletra.profileswitching.business.api.domain

data class AvailableProfileState(
    val profileState: ProfileState,
    val isActive: Boolean
)
