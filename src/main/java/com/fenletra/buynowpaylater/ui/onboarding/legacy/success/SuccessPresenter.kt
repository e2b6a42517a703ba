/*
 * Presenter contract for the success screen: the fragment passes in its raw, possibly null
 * argument values, and back navigation is routed through it.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter

internal abstract class SuccessPresenter : BuyNowPayLaterBasePresenter<SuccessView>() {

    abstract fun onViewCreated(
        header: String?,
        description: String?,
        actionButton: String?,
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    )

    abstract fun onBackPressed()
}
