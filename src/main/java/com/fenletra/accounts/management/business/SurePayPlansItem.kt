/*
 * Singleton setting row with no data, extending SettingItem like the other row types.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem

object SurePayPlansItem : SettingItem()
