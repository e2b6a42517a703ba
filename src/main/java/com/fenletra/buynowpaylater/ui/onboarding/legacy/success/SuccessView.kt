/*
 * Screen operations the success presenter drives; the fragment implements them by updating its
 * layout or forwarding to its host callback.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView

internal interface SuccessView : BuyNowPayLaterBaseView {
    fun initializeTitle()
    fun closePage()
    fun showSuccessContent(
        headerText: String,
        descriptionText: String,
        actionButtonText: String
    )

    fun updateNavigationButton()
    fun showSuccessLocalContent()
}
