package com.fenletra.netbank.utils.deeplink.external

/**
 * Interface to be implemented by class that will open a View or Action deep link in an external app.
 */
interface ExternalAppDeepLink {

    /**
     * Method which opens the deepLink in an external app if installed; otherwise nothing is done.
     *
     * @param deepLink url of View or Action
     */
    fun openDeepLink(deepLink: String?)
}
