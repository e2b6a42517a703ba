/*
 * Holds one account row's display data: icon, name, optional number, amount, the actions it offers
 * and optional notes.
 */
package com.fenletra.accounts.dashboard.ui.models

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

private const val ACCOUNT_ITEM_CONTENT_TYPE = "AccountType"

internal data class AccountItem(
    val accountHash: String,
    val icon: LumenPictogram,
    val name: String,
    val accountNumber: String?,
    val amountText: AmountText,
    val isClickable: Boolean = true,
    val actions: ImmutableList<AccountAction>,
    val extraNote: ExtraNote? = null,
    val notificationItem: NotificationItem? = null,
    val cardVisual: String? = null,
    val errorNote: ErrorNote? = null
) : AccountListBaseItem() {
    /**
     * Unlike the base class's random key, this stays the same whenever the same account is
     * rebuilt, and two items with one hash share a key.
     */
    override val key = accountHash

    override val contentType = ACCOUNT_ITEM_CONTENT_TYPE
}
