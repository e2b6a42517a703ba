/*
 * Property-free setting row object, extending SettingItem with a single shared instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object ViewStatementsItem : SettingItem()
