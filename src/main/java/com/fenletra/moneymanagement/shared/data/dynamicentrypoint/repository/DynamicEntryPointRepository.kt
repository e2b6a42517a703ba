/*
 * Contract for a suspending lookup of section content by content node path, where null means none.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDto

interface DynamicEntryPointRepository {
    suspend fun getSectionDetails(contentNodePath: String): SectionDto?
}
