/*
 * Settings list entry with no data of its own, added under spend controls when its switch allows.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

internal object AccountFeeOptionsItem : SettingItem()
