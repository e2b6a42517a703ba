/*
 * Settings entry with no data, so one shared object instance serves every use.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object CloseAccountItem : SettingItem()
