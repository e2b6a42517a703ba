/*
 * Pairs one bill with its tile shape, which defaults to DEFAULT.
 */
package com.fenletra.billsense.ui.billstimeline.view

import com.fenletra.billsense.data.model.Bill

class BillTileProperties(
    val viewType: BillTileViewType = BillTileViewType.DEFAULT,
    var bill: Bill
)
