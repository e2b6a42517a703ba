/*
 * Contract for loading the home saver calculations and the home saver content, each returned as a
 * non-null response from a suspend call.
 */
package com.fenletra.homebuyingcompanion.data.repository.homesaver

import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculationsResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverContentResponse

interface HomeSaverRepository {
    suspend fun getHomeSaverCalculations(): HomeSaverCalculationsResponse

    suspend fun getHomeSaverContent(): HomeSaverContentResponse
}
