package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener

/*
    Callback between Error page and parent fragment.
 */
internal interface ErrorPageCallback : MainActivityCallback {

    /**
     * Asks the host to dismiss the error page.
     */
    fun closePage()
}
