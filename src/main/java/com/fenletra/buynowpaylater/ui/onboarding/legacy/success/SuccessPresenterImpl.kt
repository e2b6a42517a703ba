/*
 * Takes the success screen's argument values, sets up title and close button, tracks the page, and
 * picks either the passed-in texts or the local content.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto

import javax.inject.Inject

internal class SuccessPresenterImpl @Inject constructor(private val analytics: Analytics) :
    SuccessPresenter() {

    override fun onViewCreated(
        header: String?,
        description: String?,
        actionButton: String?,
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    ) {
        view.initializeTitle()
        view.updateNavigationButton()
        trackPage(sectionTag, subSectionTag, pageTag, productCodeTag)
        // All three texts must be present to be used; for example header "A", description "B" and
        // a null button text fall back entirely to local content, so passed-in and local texts are
        // never mixed.
        if (header != null && description != null && actionButton != null) {
            view.showSuccessContent(header, description, actionButton)
        } else {
            view.showSuccessLocalContent()
        }
    }

    private fun trackPage(
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    ) {
        // Tracking needs all four tags; if productCodeTag alone is null, no event is sent at all.
        if (sectionTag != null && subSectionTag != null && pageTag != null && productCodeTag != null) {
            analytics.trackPageV2(
                TrackPageV2Dto(section = sectionTag,
                    page = pageTag,
                    subSection = subSectionTag,
                    productId = productCodeTag)
            )
        }
    }

    override fun onBackPressed() {
        view.closePage()
    }
}
