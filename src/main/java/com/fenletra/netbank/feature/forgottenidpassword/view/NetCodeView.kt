/*
 * View contract reporting a verified code's new context string, or an error text.
 */
package com.fenletra.netbank.feature.forgottenidpassword.view

import com.fenletra.netbank.base.BaseMvpView

interface NetCodeView : BaseMvpView {

    fun notifyCodeVerified(contextAfterStepUp: String)

    fun showErrorMessage(errorMessage: String)
}
