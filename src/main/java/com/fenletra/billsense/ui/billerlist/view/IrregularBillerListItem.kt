package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo

/**
 * IrregularBillerListItem
 *
 * @property biller
 * @property isLast
 */
class IrregularBillerListItem(var biller: BillInfo, var isLast: Boolean = false) : BillerListItem()
