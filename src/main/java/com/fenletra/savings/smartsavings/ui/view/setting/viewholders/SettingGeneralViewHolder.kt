/*
 * Binds a general settings row, turning the stored value into display text by setting key. A blank
 * value falls back to a fixed string for the paused and per-transfer keys, and any other key shows
 * its value unchanged. Tapping the tile passes the bound item to the click callback.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.viewholders

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemGeneralBinding

internal class SettingGeneralViewHolder(
    private val viewBinding: ViewSettingItemGeneralBinding,
    private val onClick: (SettingItem) -> Unit
) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * For PAUSED_TILL, a blank value shows the "off" string, and a value such as a resume date is
     * put into the resume string. For MAX_PER_TRANSFER, a blank value shows the max limit string.
     */
    private fun formatValue(setting: SettingItem.General): String =
        when (setting.settingKey) {
            SettingKey.PAUSED_TILL -> {
                val value = setting.value.ifBlank { null }
                value?.let { itemView.context.getString(R.string.intelligent_saving_setting_resume, it) }
                    ?: itemView.context.getString(R.string.intelligent_saving_setting_off)
            }

            SettingKey.MAX_PER_TRANSFER -> setting.value.ifBlank { null }
                ?: itemView.context.getString(R.string.intelligent_saving_setting_max_limit)

            else -> setting.value
        }

    override fun bind(setting: SettingItem) {
        if (setting is SettingItem.General) {
            // The description comes from a string resource, so it follows the device language.
            viewBinding.generalTile.actionContentDescription = (
                viewBinding.generalTile.context.getString(
                    R.string.content_description_setting_update
                )
            )
            viewBinding.generalTile.label = setting.settingTitle
            viewBinding.generalTile.value = formatValue(setting)
            // The listener is set again on each bind, so a recycled tile reports the item it now
            // shows.
            viewBinding.generalTile.setOnClickListener {
                onClick(setting)
            }
        }
    }
}
