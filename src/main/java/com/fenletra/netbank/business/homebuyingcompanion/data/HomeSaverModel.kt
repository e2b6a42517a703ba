package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations

/**
 * Interface for getting home saver contents as a UI model.
 */
interface HomeSaverModel {

    /**
     * Retrieves the HomeSaver content suspended.
     */
    suspend fun getHomeSaverContent(): HomeSaver?

    /**
     * Retrieves the HomeSaverCalculations for the given home saver content suspended.
     */
    suspend fun getHomeSaverCalculations(homeSaverContent: HomeSaver): HomeSaverCalculations
}
