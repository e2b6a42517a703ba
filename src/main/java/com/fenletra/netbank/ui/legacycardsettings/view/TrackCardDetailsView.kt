/*
 * MVP view contract for showing or hiding the card-less cash link and for opening its screen.
 */
package com.fenletra.netbank.ui.legacycardsettings.view

import com.fenletra.netbank.base.BaseMvpView

interface TrackCardDetailsView : BaseMvpView {

    fun showCardLessCashLink()

    fun hideCardLessCash()

    fun showCardLessCashActivity()

}
