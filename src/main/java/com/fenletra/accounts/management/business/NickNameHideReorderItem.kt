/*
 * Declares a setting entry that holds no data, existing as one shared object.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object NickNameHideReorderItem : SettingItem()
