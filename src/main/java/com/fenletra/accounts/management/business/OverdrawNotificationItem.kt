/*
 * Stateless singleton SettingItem; every reference shares this one field-less instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object OverdrawNotificationItem : SettingItem()
