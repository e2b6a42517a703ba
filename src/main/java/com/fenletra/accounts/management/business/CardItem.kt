/*
 * Public list item pairing card data with its accessibility text, both required and non-null.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.netbank.model.CardData

data class CardItem(
    val data: CardData,
    val accessibilityText: String
) : AccountManageListItem()
