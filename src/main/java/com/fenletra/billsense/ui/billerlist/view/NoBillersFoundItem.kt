package com.fenletra.billsense.ui.billerlist.view

/**
 * [NoBillersFoundItem]
 *
 * Indicates that no billers were found.
 */
object NoBillersFoundItem : BillerListItem()
