/*
 * Groups nullable screen content: set-PIN items for step pay, generic and travel money, one error
 * item and two success items.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

data class ContentViewItems(
    val viewItemForStepPay: SetPinViewItem?,
    val viewItemForGeneric: SetPinViewItem?,
    val viewItemForTravelMoney: SetPinViewItem?,
    val errorItem: ErrorViewItem?,
    val successItemForStepPay: SuccessViewItem?,
    val successItemForGeneric: SuccessViewItem?
)
