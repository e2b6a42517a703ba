/*
 * Converts a CEE app reminder DTO into its section content and carries over only the label, which
 * becomes the section title.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent
import com.fenletra.productcatalogue.data.service.dto.CeeAppReminderDto
import javax.inject.Inject

internal class CeeAppReminderDomainMapper @Inject constructor() : Mapper<CeeAppReminderDto, CeeAppReminderSectionContent> {
    /**
     * A null label becomes an empty title instead of failing.
     */
    override fun map(input: CeeAppReminderDto): CeeAppReminderSectionContent =
        CeeAppReminderSectionContent(
            sectionTitle = input.label ?: "",
        )
}
