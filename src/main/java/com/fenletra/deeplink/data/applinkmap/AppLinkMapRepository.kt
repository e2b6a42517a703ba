/*
 * Contract for the app link mappings cache: seeding from a bundled asset, fetching from the API,
 * file storage and a stored timestamp.
 */
package com.fenletra.deeplink.data.applinkmap

interface AppLinkMapRepository {
    fun copyMappingFromAssetToCache()

    fun deleteMappingsCache()

    suspend fun fetchMappingsFromApi(): Mappings

    fun getLastCachedTimeStamp(): Long

    fun getMappingsFromCache(): Mappings

    fun isCachePresent(): Boolean

    fun setLastCachedTimeStamp(timeStamp: Long)

    fun storeMappingsToCache(mappings: Mappings)
}
