/*
 * A biller list entry holding a changeable bill and an isLast flag, false by default.
 */
package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo

class RegularBillerListItem(var biller: BillInfo, var isLast: Boolean = false) :
    BillerListItem()
