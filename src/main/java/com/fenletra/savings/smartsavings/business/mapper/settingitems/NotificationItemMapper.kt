/*
 * Builds the notification setting item. The description depends on whether the user saves
 * automatically or manually.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.NotificationContent
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse

class NotificationItemMapper : SettingItemMapper {
    /**
     * A null savingStyle throws IllegalArgumentException. The when covers both SavingStyle values,
     * so it needs no else branch.
     */
    private fun mapNotificationDesc(
        content: NotificationContent,
        settings: SettingsResponse,
    ): String = when (requireNotNull(settings.savingStyle)) {
        SavingStyle.AUTOMATIC -> content.automaticSavingDescription
        SavingStyle.MANUAL -> content.manualSavingDescription
    }
    
    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem {
        
        // The stored notificationPreference is passed through unchanged next to the chosen
        // description.
        return SettingItem.Notification(
            SettingKey.NOTIFICATION,
            content.settings.notification.title,
            mapNotificationDesc(content.settings.notification, settings),
            settings.notificationPreference,
        )
    }
}
