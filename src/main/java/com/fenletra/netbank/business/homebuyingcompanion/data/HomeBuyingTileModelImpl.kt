/*
 * Implements the tile model by fetching application data from the repository and passing it to the
 * matching mapper method. Original and V3 responses each get their own mapping, and both end up as
 * the same HomeBuyingApplication type. shouldFetchApplicationData is answered by the repository
 * alone.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper

internal class HomeBuyingTileModelImpl(
    private val hubApplicationMapper: HomeBuyingApplicationMapper,
    private val homeBuyingCompanionRepository: HomeBuyingCompanionRepository,
) : HomeBuyingTileModel {

    override suspend fun getHomeBuyingApplicationTileContent(version: String): HomeBuyingApplication =
        hubApplicationMapper.mapHomeBuyingApplicationDataToUi(
            application = homeBuyingCompanionRepository.getHomeBuyingApplicationTileContent(version)
        )

    override suspend fun getHomeBuyingApplicationV3TileContent(version: String): HomeBuyingApplication =
        hubApplicationMapper.mapHomeBuyingApplicationV3DataToUi(
            application = homeBuyingCompanionRepository.getHomeBuyingApplicationV3TileContent(version)
        )

    /**
     * Callers can check this before either fetch. This class never consults it itself, so both
     * fetch methods call the repository whatever it returns.
     */
    override fun shouldFetchApplicationData(): Boolean =
        homeBuyingCompanionRepository.shouldFetchApplicationData()
}
