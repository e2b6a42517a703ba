/*
 * Screen contract for the set-PIN flow, covering title and navigation updates, net-code or
 * biometric step-up requests, result preparation, content display, and routes to success, error or
 * PIN-mismatch screens.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseView
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ErrorViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

interface SetPinView : SetPinBaseView {
    fun initializeTitle()
    fun updateTitle()
    fun updateNavigationCloseButton()
    fun updateNavigationBackButton()
    fun requestNetCodeStepUp()
    fun requestBiometricStepUp()
    fun prepareResultForDefault()
    fun prepareResultForSuccess()
    fun prepareResultForFailure()
    /**
     * The item defaults to null, so a caller can pass only the product type.
     */
    fun showContents(type: ProductType, item: SetPinViewItem? = null)
    fun gotoNextPage(type: ProductType, item: SuccessViewItem? = null, analytics: AnalyticsItem? = null)
    /**
     * Both arguments are optional, so the error page can be opened without content or analytics.
     */
    fun showErrorHandlingPage(item: ErrorViewItem? = null, analytics: AnalyticsItem? = null)
    fun showPinMismatchError()
}
