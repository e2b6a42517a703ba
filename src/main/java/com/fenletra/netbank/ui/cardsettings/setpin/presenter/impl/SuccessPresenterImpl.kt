/*
 * Drives the success screen. After the toolbar and navigation setup and an analytics page view, it
 * shows either the supplied texts or local content for the product. The supplied texts are used
 * only as a complete set, and the local path needs only a product type, defaulting to GENERAL.
 * Back closes the page.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SuccessPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType

class SuccessPresenterImpl(
    private val analytics: Analytics
) : SuccessPresenter() {

    override fun onViewCreated(
        product: ProductType?, header: String?, body: String?, subtitle: String?, actionButton: String?,
        descriptions: List<String>?, footer: String?, sectionTag: String?, subSectionTag: String?,
        pageTag: String?, productCodeTag: String?, milestone: String?) {
        view.updateToolbarTitle()
        view.updateNavigationButton()
        trackPage(sectionTag, subSectionTag, pageTag, productCodeTag, milestone)
        // All seven values must be non-null, product included, even though product is not passed
        // on. A single null, such as footer, moves the whole screen to local content.
        if (product != null &&
            header != null &&
            body != null &&
            subtitle != null &&
            actionButton != null &&
            descriptions != null &&
            footer != null) {
            view.showSuccessContent(header, body, subtitle, actionButton, descriptions, footer)
        } else {
            // A null product is shown as ProductType.GENERAL.
            view.showSuccessLocalContent(product ?: ProductType.GENERAL)
        }
    }

    override fun onBackPressed() {
        view.closePage()
    }

    private fun trackPage(
        sectionTag: String?, subSectionTag: String?, pageTag: String?, productCodeTag: String?,
        milestone: String?) {
        // The milestone is left out of this check, so a null milestone is still tracked, as null.
        if (sectionTag == null ||
            subSectionTag == null ||
            pageTag == null ||
            productCodeTag == null) {
            return
        }

        // Unlike the error page, this page view also records the milestone.
        val dto = TrackPageV2Dto(
            section = sectionTag,
            subSection = subSectionTag,
            page = pageTag,
            productId = productCodeTag,
            milestone = milestone
        )
        analytics.trackPageV2(dto)
    }
}
