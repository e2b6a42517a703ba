/*
 * Saved-state key for the SettingItem.AccountItem that TranAccountSelectionViewModel reads.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting

const val KEY_SETTING_ITEM = "settingItem"
