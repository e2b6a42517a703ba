/*
 * Pairs the default wallet setup screen content with its PIN-failure variant, compared by field
 * equality.
 */
package com.fenletra.buynowpaylater.activation.business.model

import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem

data class CardActivationDomainContent(
    val setupWalletScreen: WalletScreenContentItem,
    val setupWalletScreenPinFail: WalletScreenContentItem
)
