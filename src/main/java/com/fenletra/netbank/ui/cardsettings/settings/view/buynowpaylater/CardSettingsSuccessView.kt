/*
 * Calls the success presenter makes back to its fragment when leaving.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

import com.fenletra.netbank.base.BaseMvpView

interface CardSettingsSuccessView : BaseMvpView {
    fun closeSuccessPage()
    fun showScamDialog()
}
