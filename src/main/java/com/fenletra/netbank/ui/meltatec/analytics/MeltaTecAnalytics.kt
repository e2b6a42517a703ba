package com.fenletra.netbank.ui.meltatec.analytics

/**
 * MeltaTec analytics to track meltatec related screens and
 * interactive elements within the screens
 *
 * SECTION = meltatec
 *
 */
interface MeltaTecAnalytics {

    /**
     * Track page view
     *
     * @param pageName the given page name for the screen
     * where the view occurs
     */
    fun trackPage(pageName: String)

    /**
     * Track events and interactions performed by
     * the user within the MeltaTec specific screens
     *
     * @param pageName the given page name for the screen
     * where the [interaction] occurs
     * @param interaction the action performed by the user in the [pageName]
     */
    fun trackInteraction(pageName: String, interaction: String)
}
