/*
 * Wraps one cif string used in a profile's optional businessCifs list.
 */
package com.fenletra.profileswitching.data.cache.memory

data class BusinessCifMemoryData(
    val cif: String
)
