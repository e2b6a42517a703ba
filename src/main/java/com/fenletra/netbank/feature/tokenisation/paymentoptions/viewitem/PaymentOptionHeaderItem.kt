/*
 * Header row for the payment options list, typed HEADER by default.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem

data class PaymentOptionHeaderItem(
    val name: String,
    override val itemType: PaymentOptionItemType = PaymentOptionItemType.HEADER
) : PaymentOptionItem
