/*
 * Holds the order-type selection screen's content: in- and out-market descriptions, a title, and a
 * more-info link with its label.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentOrderSelection(
    val inMarket: MarketSelectionDescription,
    val outMarket: MarketSelectionDescription,
    val chooseOrderTypeTitle: String,
    val moreInfoOrderTypeLink: String,
    val moreInfoOrderTypeLinkLabel: String,
    val otherOrderType: OtherOrderType
)
