/*
 * Helpers that filter nearby ATM results by name and clear the saved ATM and branch filter flags,
 * exposed to Java as NearbyAtmUtil.
 */
@file:JvmName("NearbyAtmUtil")

package com.fenletra.netbank.feature.findus.utils

import com.fenletra.netbank.feature.findus.loaders.ATMListLoader
import com.fenletra.netbank.feature.findus.loaders.BranchListLoader
import com.fenletra.netbank.feature.findus.services.NearbyAtmObject
import com.fenletra.storage.DataStorage

fun getFilteredFreeAtms(nearbyAtms: List<NearbyAtmObject>, exclusionKeywords: ArrayList<String>): List<NearbyAtmObject> {
    val filteredList = ArrayList<NearbyAtmObject>()

    for (nearbyAtm in nearbyAtms) {
        // Case-insensitive search of the whole name, where -1 means no keyword occurs: a name
        // containing "Bank" is dropped for keyword "bank", and an empty keyword list keeps every
        // ATM.
        if (nearbyAtm.name.indexOfAny(exclusionKeywords, 0, true) == -1) {
            filteredList.add(nearbyAtm)
        }
    }

    return filteredList
}

fun resetAtmAndBranchFilters(appPreferences: DataStorage) {
    BranchListLoader.keyToColumn.keys.forEach { key ->
        if (appPreferences.get(key, true)) {
            appPreferences.set(key, false)
        }
    }

    ATMListLoader.keyToColumn.keys.forEach { key ->
        if (appPreferences.get(key, true)) {
            appPreferences.set(key, false)
        }
    }
}
