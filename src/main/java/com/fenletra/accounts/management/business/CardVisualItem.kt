/*
 * Public card-visual list item; the visual data argument must be passed yet may be null, while
 * nickname and formatted number default to null.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem

data class CardVisualItem(
    val cardVisualDataItem: CardVisualDataItem?,
    val cardNickName: String? = null,
    val formattedCardNumber: String? = null
) : AccountManageListItem()
