/*
 * Contract for reading, clearing and incrementing a stored count for each feature page.
 */
package com.fenletra.netbank.session

interface CountProvider {
    fun getCount(featurePage: FeaturePage): Int
    fun resetCount(featurePage: FeaturePage)
    fun updateCount(featurePage: FeaturePage)
}
