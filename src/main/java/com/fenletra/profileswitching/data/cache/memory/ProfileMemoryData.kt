/*
 * Describes one cached profile; businessCifs may be null, while accounts cannot.
 */
package com.fenletra.profileswitching.data.cache.memory

data class ProfileMemoryData(
    val id: String,
    val type: ProfileTypeMemoryData,
    val name: String,
    val businessCifs: List<BusinessCifMemoryData>?,
    val accounts: List<ProfileAccountMemoryData>
)
