/*
 * Single shared SettingItem instance with no state to compare or copy.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object PayAdvanceItem : SettingItem()
