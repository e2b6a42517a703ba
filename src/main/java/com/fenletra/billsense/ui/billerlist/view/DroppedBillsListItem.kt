package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo

/**
 * The sealed class for the items of the dropped bills list, with a static set of children.
 */
sealed class DroppedBillsListItem(var bill: BillInfo? = null) {

    /**
     * Header item [HeaderItem]
     */
    object HeaderItem : DroppedBillsListItem()

    /**
     * A dropped bill item
     */
    class BillsItem(bill: BillInfo) : DroppedBillsListItem(bill)

    /**
     * Empty item [EmptyListItem]
     */
    object EmptyListItem : DroppedBillsListItem()
}
