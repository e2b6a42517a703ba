/*
 * Data-free setting row declared as an object, giving one instance shared by all uses.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object TransactionNotificationItem : SettingItem()
