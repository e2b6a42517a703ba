/*
 * Counts every updateCount call for a page in app preference storage, under the page's key. A
 * missing value reads as 0, and reset removes the key.
 */
package com.fenletra.netbank.session

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

class PageCountProvider @Inject constructor(
    @AppPreferencesStorage private val storage: DataStorageV2
) : CountProvider {

    override fun getCount(featurePage: FeaturePage): Int {
        return storage.get(featurePage.key, Int::class)
            ?: 0
    }

    override fun resetCount(featurePage: FeaturePage) {
        storage.remove(featurePage.key)
    }

    override fun updateCount(featurePage: FeaturePage) {
        val count = getCount(featurePage)
        // Example: a stored 2 becomes 3, and an absent key reads as 0 and is stored as 1.
        storage[featurePage.key] = count + 1
    }
}
