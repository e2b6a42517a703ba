/*
 * Single-method callback that passes along the clicked SettingItem.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import com.fenletra.savings.smartsavings.business.models.SettingItem

interface SettingUpdateListener {
  fun onSettingItemClick(settingItem: SettingItem)
}
