package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener

/*
    Callback between Success Fragment and MainActivity.
 */
internal interface SuccessCallback : MainActivityCallback {

    /**
     * Asks the host to dismiss the success page.
     */
    fun closePage()
}
