/*
 * Looks up addresses and property data through PropertyInsightsRepository and maps the results
 * with PropertyInsightsMapper. Recent searches are stored as a single Gson JSON array string under
 * one preferences key. Every save or delete reads that whole string, changes the list and writes
 * it all back. Saving puts the entry first, removes an equal older entry and keeps at most ten
 * entries.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.repository.insights.PropertyInsightsRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.PropertyInsightsMapper
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Upper bound on the number of stored recent searches, applied only when saving.
 */
private const val NO_OF_SEARCHES = 10

internal class PropertyInsightsModelImpl @Inject constructor(
    private val propertyInsightsRepository: PropertyInsightsRepository,
    private val propertyInsightsMapper: PropertyInsightsMapper,
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    private val gson: Gson
) : PropertyInsightsModel {

    override suspend fun getProperties(query: String): MatchedAddressesContent {
        val result = propertyInsightsRepository.getProperties(query)
        // requireNotNull throws IllegalArgumentException if the mapper returns null, so a null
        // never reaches callers.
        return requireNotNull(propertyInsightsMapper.mapPropertyInsights(result))
    }

    override suspend fun getRecentPropertySearches(): List<ResultContent> {
        // When the key is absent, an empty list is returned. Otherwise the stored JSON is decoded
        // as an array and turned into a List.
        return dataStorage.get(KEY_RECENT_PROPERTY_SEARCHES, String::class)?.let { data ->
            gson.fromJson(data, Array<ResultContent>::class.java).toList()
        } ?: emptyList()
    }

    override suspend fun saveRecentPropertySearch(recentSearch: ResultContent) {
        // If nothing is stored yet, the elvis branch writes a one-element array holding just this
        // search.
        dataStorage.get(KEY_RECENT_PROPERTY_SEARCHES, String::class)?.let { data ->
            val persistedRecentSearches =
                    gson.fromJson(data, Array<ResultContent>::class.java).toMutableList()

            // This relies on ResultContent equality. Removing the equal entry stops the same
            // search from being listed twice.
            if (persistedRecentSearches.firstOrNull { it == recentSearch } != null) {
                persistedRecentSearches.remove(recentSearch)
            }

            // Index 0 holds the newest search, so the list is ordered newest first.
            persistedRecentSearches.add(0, recentSearch)
            // For example, with ten stored entries a new search makes eleven, and the oldest is
            // dropped to return to ten. Each save adds one entry, so removing one is enough.
            if (persistedRecentSearches.size > NO_OF_SEARCHES) {
                persistedRecentSearches.removeAt(persistedRecentSearches.size - 1)
            }

            dataStorage.set(KEY_RECENT_PROPERTY_SEARCHES, gson.toJson(persistedRecentSearches))
        } ?: dataStorage.set(
            KEY_RECENT_PROPERTY_SEARCHES,
            gson.toJson(listOf(recentSearch).toList())
        )
    }

    override suspend fun getPropertyData(addressId: String): PropertyDataContent {
        val result = propertyInsightsRepository.getPropertyData(addressId)
        return requireNotNull(propertyInsightsMapper.mapPropertyData(result))
    }

    override suspend fun deleteRecentPropertySearchEntry(addressId: String): List<ResultContent> {
        dataStorage.get(KEY_RECENT_PROPERTY_SEARCHES, String::class)?.let { data ->
            val persistedRecentSearches =
                gson.fromJson(data, Array<ResultContent>::class.java).toMutableList()
            // If no entry has this id, recentSearch is null and remove leaves the list as it was.
            // The list is still written back.
            val recentSearch =
                persistedRecentSearches.firstOrNull { it?.matchedAddressId == addressId }
            persistedRecentSearches.remove(recentSearch)
            (dataStorage.set(
                KEY_RECENT_PROPERTY_SEARCHES,
                gson.toJson(persistedRecentSearches)
            ))
        }
        // The history is read again so the result matches what was stored. If nothing was stored,
        // the result is an empty list.
        return getRecentPropertySearches()
    }

    companion object {
        /**
         * The single storage key used by the read, save and delete paths.
         */
        const val KEY_RECENT_PROPERTY_SEARCHES = "recentPropertySearches"
    }
}
