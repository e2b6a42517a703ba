package com.fenletra.profileswitching.ui.common.modify.viewmodel

import com.fenletra.profileswitching.business.api.domain.Account

/**
 * View model class representing a list item containing an account and selection status.
 *
 * @property account the [Account] to display.
 * @property isSelected value indicating whether the account is currently selected.
 */
data class AccountItem(val account: Account, val isSelected: Boolean)
