/*
 * Option row pairing a name with a boolean status, typed LIST by default.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem

data class PaymentOptionListItem(
    val name: String,
    val status: Boolean,
    override val itemType: PaymentOptionItemType = PaymentOptionItemType.LIST
) : PaymentOptionItem
