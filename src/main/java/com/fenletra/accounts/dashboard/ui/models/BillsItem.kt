/*
 * Bill rows come as loaded Content or as a PlaceHolder, and both share one content type.
 */
package com.fenletra.accounts.dashboard.ui.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

private const val BILL_ITEM_CONTENT_TYPE = "BillType"
private const val BILL_ITEM_KEY = "billItem"

@Immutable
sealed class BillsItem: AccountListBaseItem() {
    override val contentType = BILL_ITEM_CONTENT_TYPE

    data class Content(
        @StringRes
        val titleRes: Int,
        val subtitle: BillStringContent
    ): BillsItem() {
        /**
         * The key is fixed, so every Content instance gets the same key whatever its title or
         * subtitle.
         */
        override val key = BILL_ITEM_KEY
    }

    data object PlaceHolder: BillsItem()
}
