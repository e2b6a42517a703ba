/*
 * Contract the error fragment calls into. onViewCreated receives the page name, icon name and
 * analytics tags. Both button handlers default every parameter to null, so onBackPress can call
 * onBackPressed with no arguments.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter

abstract class ErrorPresenter :
    BuyNowPayLaterBasePresenter<ErrorView>() {

    abstract fun onViewCreated(
        page: String,
        icon: String?,
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    )

    abstract fun onActionButtonClicked(
        url: String?,
        sectionTag: String? = null,
        subSectionTag: String? = null,
        pageTag: String? = null,
        interactionTag: String? = null,
        productCodeTag: String? = null
    )

    abstract fun onBackPressed(
        sectionTag: String? = null,
        subSectionTag: String? = null,
        pageTag: String? = null,
        interactionTag: String? = null,
        productCodeTag: String? = null
    )
}
