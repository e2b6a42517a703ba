/*
 * Counts a page at most once per session. updateCount increments the stored count only when the
 * page key is not yet in the session cache's set, and then adds the key to that set. The count
 * lives in app preference storage, while the cache marks the pages already counted.
 */
package com.fenletra.netbank.session

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.featurepageimpression.FeaturePageSessionCache
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

class SessionCountProvider @Inject constructor(
    @AppPreferencesStorage private val storage: DataStorageV2,
    private val sessionCache: FeaturePageSessionCache
) : CountProvider {

    override fun getCount(featurePage: FeaturePage): Int {
        return storage.get(featurePage.key, Int::class)
            ?: 0
    }

    fun isFirstVisit(featurePage: FeaturePage): Boolean {
        return sessionCache.sessionFeatures.contains(featurePage.key).not()
    }

    /**
     * Only the stored count is cleared, and the key stays in the session cache, so further calls
     * in this session add nothing.
     */
    override fun resetCount(featurePage: FeaturePage) {
        storage.remove(featurePage.key)
    }

    override fun updateCount(featurePage: FeaturePage) {
        // Example: with a stored 3, the first call this session writes 4, and a second call finds
        // the key cached and leaves 4.
        if (isFirstVisit(featurePage)) {
            sessionCache.sessionFeatures.add(featurePage.key)
            val count = getCount(featurePage)
            storage[featurePage.key] = count + 1
        }
    }
}
