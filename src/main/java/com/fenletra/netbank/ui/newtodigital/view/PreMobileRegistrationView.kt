/*
 * Lets the presenter ask this page to open mobile registration.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface PreMobileRegistrationView : BaseMvpView {

    fun goToMobileRegistration()
}
