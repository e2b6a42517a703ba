/*
 * Screen contract for the error page: toolbar title, navigation button, an error layout keyed by
 * IconType, and closing.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseView
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.IconType

interface ErrorView : SetPinBaseView {
    fun updateToolbarTitle()
    fun updateNavigationButton()
    fun showErrorLayout(
        iconType: IconType
    )
    fun closePage()
}
