/*
 * Loads the details of a dynamic entry point section in two steps. The mapper first turns the
 * section name into a content node, and the repository fetches that node's DTO. The mapper then
 * converts the DTO to SectionDetails, using the app version from AppInfo.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint

import com.fenletra.application.AppInfo
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails
import com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper.SectionDetailsMapper
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepository
import javax.inject.Inject

class DynamicSectionDataProviderImpl @Inject constructor(
    private val dynamicEntryPointRepository: DynamicEntryPointRepository,
    private val sectionDetailsMapper: SectionDetailsMapper,
    private val appInfo: AppInfo,
) : DynamicSectionDataProvider {

    override suspend fun getSectionDetails(sectionName: SectionName): SectionDetails? {
        val contentNode = sectionDetailsMapper.mapSectionNameToContentNode(sectionName)
        // When the repository returns null for the node, this returns null and the mapper's
        // conversion is skipped.
        return dynamicEntryPointRepository.getSectionDetails(contentNode)?.let {
            sectionDetailsMapper.mapSectionDetailDtoToSectionDetails(it, appInfo.appVersion)
        }
    }
}
