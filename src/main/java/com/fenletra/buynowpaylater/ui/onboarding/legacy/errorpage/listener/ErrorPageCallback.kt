package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback

interface ErrorPageCallback : MainActivityCallback {
    fun closePage()

    /**
     * Like ErrorView, this callback takes the URL as given, which may be null.
     */
    fun openActionUrl(url: String?)
}
