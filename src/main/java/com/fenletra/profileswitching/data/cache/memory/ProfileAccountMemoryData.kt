/*
 * Pairs an account id with its source string for a profile.
 */
package com.fenletra.profileswitching.data.cache.memory

data class ProfileAccountMemoryData(
    val id: String,
    val source: String
)
