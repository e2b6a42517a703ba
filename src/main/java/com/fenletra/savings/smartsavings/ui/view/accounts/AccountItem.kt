/*
 * Pairs an Account with its position so it can stand as a ListItem.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import com.fenletra.savings.smartsavings.business.models.Account

data class AccountItem(
	val account: Account,
	override val position: Int
) : ListItem
