/*
 * Pairs a profile with an active flag; as a plain class, equality compares references.
 */
package com.fenletra.profileswitching.business.api.domain

class AvailableProfile(
    val profile: Profile,
    val isActive: Boolean
)
