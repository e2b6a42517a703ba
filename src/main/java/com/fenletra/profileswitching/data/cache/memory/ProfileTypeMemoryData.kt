/*
 * Lists the profile types held in the in-memory profile cache.
 */
package com.fenletra.profileswitching.data.cache.memory

enum class ProfileTypeMemoryData {
    BUSINESS
}
