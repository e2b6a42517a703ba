/*
 * Implements the home saver contract by passing both calls straight to the service, with no
 * caching or error handling, so any service exception reaches the caller.
 */
package com.fenletra.homebuyingcompanion.data.repository.homesaver

import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculationsResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverContentResponse
import com.fenletra.homebuyingcompanion.data.service.homesaver.HomeSaverService

class HomeSaverRepositoryImpl(private val homeSaverService: HomeSaverService) : HomeSaverRepository {

    override suspend fun getHomeSaverCalculations(): HomeSaverCalculationsResponse =
        homeSaverService.getHomeSaverCalculations()

    override suspend fun getHomeSaverContent() = homeSaverService.getHomeSaverContent()
}
