/*
 * A settings-list row carrying auto-pay details, which default to null when none are supplied.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.data.model.AutoPayDetails

internal data class AutoPayItem(
    val autoPayDetails: AutoPayDetails? = null
) : SettingItem()
