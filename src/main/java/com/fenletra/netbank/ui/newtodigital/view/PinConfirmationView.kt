/*
 * Adds the call that moves PIN confirmation on to terms acceptance.
 */
package com.fenletra.netbank.ui.newtodigital.view

interface PinConfirmationView : PinBaseView {

    fun goToAcceptTermsAndConditions(tncId: Int?, pin: String?)
}
