package com.fenletra.billsense.ui.billerlist.view

/**
 * Marker row used when every biller has been removed.
 */
internal object AllBillersRemovedItem : BillerListItem()
