package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback

interface ErrorPageCallback : MainActivityCallback {
    fun closePage()

    /**
     * Unlike ErrorView, this callback takes a non-null URL.
     */
    fun openActionUrl(url: String)
}
