/*
 * Drives the error screen. On view creation it sets up the toolbar title and navigation button,
 * records a page view, and then shows the error layout. The layout's icon is chosen by
 * ErrorPageRules from the supplied icon value. The back button closes the page.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.ErrorPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.rules.ErrorPageRules

class ErrorPresenterImpl(
    private val rules: ErrorPageRules,
    private val analytics: Analytics
) : ErrorPresenter() {

    override fun onViewCreated(icon: String?, sectionTag: String?, subSectionTag: String?,
                               pageTag: String?, productCodeTag: String?) {
        view.updateToolbarTitle()
        view.updateNavigationButton()
        trackPage(sectionTag, subSectionTag, pageTag, productCodeTag)
        // The raw icon, which may be null, goes to the rules unchanged, and their result is handed
        // straight to the layout.
        view.showErrorLayout(rules.getHeaderIcon(icon))
    }

    override fun onBackButtonClicked() {
        view.closePage()
    }

    private fun trackPage(sectionTag: String?, subSectionTag: String?, pageTag: String?,
                          productCodeTag: String?) {
        // Tracking needs all four tags. If any one is null, for example pageTag while the other
        // three are set, the page view is skipped without error.
        if (sectionTag == null ||
            subSectionTag == null ||
            pageTag == null ||
            productCodeTag == null) {
            return
        }

        val dto = TrackPageV2Dto(
            section = sectionTag,
            subSection = subSectionTag,
            page = pageTag,
            productId = productCodeTag,
        )
        analytics.trackPageV2(dto)
    }
}
