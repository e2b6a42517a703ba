/*
 * Declares the tracking calls for the secondary navigation screen. These cover a page view, tile
 * and uplift-item taps that carry an id and a tile position, three button taps, and an error page.
 * Each call except the error page takes a nullable experiment name and variant.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

interface SecondaryNavAnalytics {
    fun trackSecondaryNavPage(
        name: String?,
        variant: String?,
        tilePosition: String,
    )

    fun trackSecondaryNavInteraction(
        name: String?,
        variant: String?,
        secNavId: String,
        tilePosition: String,
    )

    fun trackSecondaryNavUpliftItemInteraction(
        name: String?,
        variant: String?,
        secNavId: String,
        tilePosition: String,
    )

    fun trackSecondaryNavViewAllInteraction(
        name: String?,
        variant: String?,
    )

    fun trackSecondaryNavViewAllFeaturesInteraction(
        name: String?,
        variant: String?,
    )

    fun trackSecondaryNavApplyForProductInteraction(
        name: String?,
        variant: String?,
    )

    fun trackSecondaryNavErrorPage()
}
