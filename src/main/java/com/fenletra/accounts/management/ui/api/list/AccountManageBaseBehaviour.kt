/*
 * Contract through which panel view holders report setting-item taps.
 */
package com.fenletra.accounts.management.ui.api.list

import com.fenletra.accounts.management.business.api.list.SettingItem

interface AccountManageBaseBehaviour {

    fun onClickSettingPanel(settingItem: SettingItem)
}
