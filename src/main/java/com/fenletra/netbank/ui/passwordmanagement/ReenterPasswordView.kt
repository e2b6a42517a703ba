package com.fenletra.netbank.ui.passwordmanagement

import com.fenletra.netbank.base.BaseMvpView

/**
 * The re-enter-password screen: tells a mismatch or a refused change, and closes the flow once the
 * password is changed.
 */
interface ReenterPasswordView : BaseMvpView {

    fun showPasswordMatchError()

    fun showErrorMessage(message: String)

    fun onPasswordChanged()
}
