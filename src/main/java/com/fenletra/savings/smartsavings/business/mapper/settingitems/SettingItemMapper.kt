/*
 * Sets the contract each setting-item mapper fulfils: it turns the saved settings plus the content
 * response into one non-null SettingItem.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingsResponse

interface SettingItemMapper {
    fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem
}
