/*
 * View contract with one callback that hands a client number string to the screen.
 */
package com.fenletra.netbank.feature.forgottenidpassword.view

import com.fenletra.netbank.base.BaseMvpView

interface ForgottenPasswordView : BaseMvpView {

    fun onClientNumberReceived(clientNumber: String)
}
