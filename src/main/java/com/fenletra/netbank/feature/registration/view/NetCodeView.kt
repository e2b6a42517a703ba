/*
 * Lets a presenter report to its view that a code was verified.
 */
package com.fenletra.netbank.feature.registration.view

import com.fenletra.netbank.base.BaseMvpView

interface NetCodeView : BaseMvpView {

    fun notifyCodeVerified()
}
