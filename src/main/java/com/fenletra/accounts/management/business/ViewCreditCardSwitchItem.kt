/*
 * Stateless setting row, so as an object it needs no constructor arguments and has one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object ViewCreditCardSwitchItem : SettingItem()
