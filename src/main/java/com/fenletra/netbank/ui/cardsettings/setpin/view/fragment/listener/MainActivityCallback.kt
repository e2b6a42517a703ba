package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener

/*
    Generic callback between Error / Success page and the parent fragment.
 */
internal interface MainActivityCallback {
    /**
     * Hosts switch between a close and a back button depending on the page shown.
     */
    fun showCloseButton()

    fun showBackButton()

    fun updateTitle(title: String)
}
