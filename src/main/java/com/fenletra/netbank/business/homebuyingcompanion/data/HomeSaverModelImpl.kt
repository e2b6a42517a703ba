/*
 * Gives callers ready-to-use home saver data. Each call fetches raw data from HomeSaverRepository
 * and passes it to HomeSaverMapper, and nothing is kept between calls. The calculations call needs
 * a HomeSaver, such as the one getHomeSaverContent returns.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeSaverMapper
import javax.inject.Inject

class HomeSaverModelImpl @Inject constructor(
    private val repository: HomeSaverRepository,
    private val mapper: HomeSaverMapper
) : HomeSaverModel {
    /**
     * Fetched calculations are combined by the mapper with the content passed in. The content is
     * not fetched again here.
     */
    override suspend fun getHomeSaverCalculations(homeSaverContent: HomeSaver): HomeSaverCalculations =
        mapper.mapHomeSaverCalculations(repository.getHomeSaverCalculations(), homeSaverContent)

    override suspend fun getHomeSaverContent(): HomeSaver =
        mapper.mapHomeSaverContent(repository.getHomeSaverContent())
}
