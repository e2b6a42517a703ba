/*
 * Adds the two moves out of new-PIN entry: terms or confirmation.
 */
package com.fenletra.netbank.ui.newtodigital.view

interface PinEntryView : PinBaseView {

    fun goToAcceptTermsAndConditions(tncId: Int?)

    fun goToPinConfirmation()
}
