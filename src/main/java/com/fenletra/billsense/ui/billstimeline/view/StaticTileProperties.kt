/*
 * Non-bill row kind plus an optional total, which only the upcoming title sets.
 */
package com.fenletra.billsense.ui.billstimeline.view

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

class StaticTileProperties(
    val viewType: StaticTileViewType = StaticTileViewType.DEFAULT,
    val totalAmount: CurrencyAmount? = null
)
