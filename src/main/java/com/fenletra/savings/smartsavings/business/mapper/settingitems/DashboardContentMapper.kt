/*
 * Extracts the manual-transfer "things to know" text for the dashboard, using an empty string when
 * that content is missing.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.DashboardContent
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse

class DashboardContentMapper {
    fun mapToDomainModel(content: SettingContentResponse): DashboardContent =
        DashboardContent(
            content.manualTransferThingsToKnow?.content ?: ""
        )
}
