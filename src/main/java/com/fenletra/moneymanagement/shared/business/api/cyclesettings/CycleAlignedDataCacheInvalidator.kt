/*
 * Contract with one clearCache call that implementations use to discard their cached data.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings

interface CycleAlignedDataCacheInvalidator {
    fun clearCache()
}
