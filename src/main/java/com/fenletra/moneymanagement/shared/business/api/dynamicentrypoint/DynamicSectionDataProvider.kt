/*
 * Suspending lookup of a section's details by SectionName, and callers must handle a null result.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint

import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

interface DynamicSectionDataProvider {
    suspend fun getSectionDetails(sectionName: SectionName): SectionDetails?
}
