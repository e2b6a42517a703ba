/*
 * Lets a screen show a configurable or static outcome page and close it. Most outcome page texts
 * and the scam dialog flag are optional, with defaults.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

interface CardsCallback {
    fun showOutcomePage(
        title: String,
        description: String? = null,
        buttonText: String? = null,
        lottieResId: Int? = null,
        salesProductId: String,
        hasACH: Boolean,
        showScamDialog: Boolean? = false
    )

    fun showStaticOutcomePage(
        title: String,
        description: String? = null,
        resId: Int?
    )

    fun closeOutcomePage()
}
