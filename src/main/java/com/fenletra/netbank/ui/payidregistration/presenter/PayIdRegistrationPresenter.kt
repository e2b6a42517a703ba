/*
 * Entry presenter of the registration flow; on load it sends the view straight to alias type
 * selection.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationView

class PayIdRegistrationPresenter : BaseMvpPresenter<PayIdRegistrationView>() {

    fun onLoad() {
        view.loadTypeSelectionPage()
    }
}
