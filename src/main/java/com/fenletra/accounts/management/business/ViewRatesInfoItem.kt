/*
 * Singleton setting row holding no values, so any two references to it are equal.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object ViewRatesInfoItem : SettingItem()
