/*
 * Account row wrapping an AccountUi; its position is the key DiffCallback uses to match it.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi

data class AccountItem(val account: AccountUi, override val position: Int) : ListItem
