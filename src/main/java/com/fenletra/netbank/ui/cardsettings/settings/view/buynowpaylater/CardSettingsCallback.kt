/*
 * Lets the hosting activity swap in, close and follow up on the success page for both settings
 * fragments.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

interface CardSettingsCallback {
    fun showScamDialog()

    fun showSuccessPage(
        title: String,
        body: String?,
        buttonText: String?,
        lottieResId: Int,
        salesProductId: String,
        showScamDialog: Boolean? = false,
    )

    fun closeSuccessPage()
}
