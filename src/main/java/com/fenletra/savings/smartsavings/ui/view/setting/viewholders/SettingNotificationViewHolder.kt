/*
 * Binds a notification row, a switch tile with an emphasised title and a subtitle, to the item's
 * enabled state. When the user changes the switch, the tile shows loading and sends a copy of the
 * item with the new state. The bound item itself is not changed.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.viewholders

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemNotificationBinding

internal class SettingNotificationViewHolder(
    private val viewBinding: ViewSettingItemNotificationBinding,
    private val onNotificationSettingChanged: (SettingItem.Notification) -> Unit
) : BaseSettingViewHolder(viewBinding.root) {

    override fun bind(setting: SettingItem) {
        if (setting is SettingItem.Notification) {
            val notificationTile = viewBinding.notificationTile
            notificationTile.isLabelEmphasis = true
            notificationTile.label = setting.settingTitle
            notificationTile.description = setting.subtitle
            notificationTile.setChecked(setting.isEnabled)
            notificationTile.onCheckedChangeListener = { _, isChecked ->
                if (setting.isEnabled != isChecked) {
                    notificationTile.isLoading = true
                    // The copy carries the requested state while the bound item keeps the stored
                    // one, so rebinding after a failed update puts the switch back.
                    onNotificationSettingChanged(setting.copy(isEnabled = isChecked))
                }
            }
        }
    }
}
