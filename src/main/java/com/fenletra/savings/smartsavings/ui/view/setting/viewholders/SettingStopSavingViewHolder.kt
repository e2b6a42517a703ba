/*
 * Binds the stop-saving row on the general tile layout, setting only its title and sending the
 * bound item to the callback on tap.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.viewholders

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemGeneralBinding

internal class SettingStopSavingViewHolder(
    private val viewBinding: ViewSettingItemGeneralBinding,
    private val onStopClick: (SettingItem.StopSaving) -> Unit
) : BaseSettingViewHolder(viewBinding.root) {

    override fun bind(setting: SettingItem) {
        // Unlike the general row, no value or action description is set.
        if (setting is SettingItem.StopSaving) {
            viewBinding.generalTile.label = setting.settingTitle
            viewBinding.generalTile.setOnClickListener {
                onStopClick(setting)
            }
        }
    }
}
