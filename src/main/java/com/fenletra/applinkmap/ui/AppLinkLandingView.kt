package com.fenletra.applinkmap.ui

import com.fenletra.netbank.base.BaseMvpView

/**
 * Navigation actions the presenter calls once it knows where a link should go.
 */
interface AppLinkLandingView : BaseMvpView {

    fun openDeepLinkAndFinish(url: String)

    fun openExternalBrowserAndFinish(url: String)

    fun openRegistrationProcess()
}
