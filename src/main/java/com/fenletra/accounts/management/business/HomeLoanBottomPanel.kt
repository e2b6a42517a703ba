/*
 * List entry with no data, built directly on AccountManageListItem instead of SettingItem, as one
 * object.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

object HomeLoanBottomPanel : AccountManageListItem()
