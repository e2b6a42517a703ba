/*
 * List entry that extends AccountManageListItem directly and holds only an Int line count, so
 * equal counts compare equal.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class SettingItemPlaceholder(val lines: Int) : AccountManageListItem()
