package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Handle View lifecycle and ui events
 */
interface PayIdRegistrationView : BaseMvpView {

    /**
     * Loads the Select Registration Type page for the current pay id flow
     */
    fun loadTypeSelectionPage()
}
