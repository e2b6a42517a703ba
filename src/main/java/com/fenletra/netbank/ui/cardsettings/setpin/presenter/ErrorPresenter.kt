/*
 * Sets the error screen presenter contract: onViewCreated receives the icon and four analytics
 * tags, each nullable, and onBackButtonClicked handles leaving the screen.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter

import com.fenletra.netbank.ui.cardsettings.setpin.view.ErrorView
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBasePresenter

abstract class ErrorPresenter : SetPinBasePresenter<ErrorView>() {
    abstract fun onViewCreated(icon: String?, sectionTag: String?, subSectionTag: String?,
                               pageTag: String?, productCodeTag: String?)
    abstract fun onBackButtonClicked()
}
