/*
 * A stateless singleton item that the adapter shows as a footer row with no bound data.
 */
package com.fenletra.billsense.ui.billerlist.view

object BillerListFooter : BillerListItem()
