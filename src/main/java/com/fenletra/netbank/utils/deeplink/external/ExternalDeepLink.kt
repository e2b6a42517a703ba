package com.fenletra.netbank.utils.deeplink.external

/**
 * Interface to be implemented by class that will open a View or Action deep link in an external browser app
 */
interface ExternalDeepLink {

    /**
     * Method which opens the deepLink in browser using existing browser launching logic.
     *
     * @param deepLink url of View or Action
     */
    fun openDeepLink(deepLink: String?)

    /**
     * Opens a web URL within an external browser application/browser - OR if the URL is a publicly-available
     * deep link that opens some external app (e.g. Google Maps, Youtube, etc.) - that external app
     *
     * In event an activity is not found to handle the link nothing will happen
     *
     * @param deepLink The URL to be opened in an external browser/app
     */
    fun openDeepLinkInExternalBrowser(deepLink: String?)
}
