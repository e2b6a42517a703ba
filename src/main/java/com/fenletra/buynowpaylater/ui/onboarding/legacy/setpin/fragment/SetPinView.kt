/*
 * Lists what the set-PIN presenter can ask its screen to do: set titles and navigation buttons,
 * show the form, request biometric or NetCode step-up, and show mismatch, activation or page-load
 * errors or the activation result. Content and error arguments default to null, so callers may
 * omit them.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView

interface SetPinView : BuyNowPayLaterBaseView {
    fun initializeTitle()

    fun requestBiometricStepUp()

    fun requestNetCodeStepUp()

    fun showActivationError(item: ErrorViewItem? = null, analytics: AnalyticsItem? = null)

    fun showCardActivationCompleted()

    fun showCardActivationCompletedButPinNotChanged()

    fun showContents(item: SetPinViewItem? = null)

    fun showPageLoadError(item: ErrorViewItem? = null, analytics: AnalyticsItem? = null)

    fun showPinMismatchError()

    fun updateNavigationBackButton()

    fun updateNavigationCloseButton()

    fun updateTitle()
}
