package com.fenletra.billsense.ui.billerlist.view

/**
 * Marker row used for the list's action entry.
 */
internal object BillerListActionItem : BillerListItem()
