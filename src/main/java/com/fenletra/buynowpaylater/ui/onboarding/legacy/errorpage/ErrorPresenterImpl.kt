/*
 * Drives the legacy onboarding error screen. On creation it sets up the title and navigation
 * button and logs a page view. It then asks ErrorPageRules for the page type and header icon and
 * shows either the error layout or the ineligible layout. Button presses and back presses each log
 * an interaction first. The view is then asked to open the URL or close the page.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage

import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.IconType
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.PageType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class ErrorPresenterImpl @Inject constructor(
    private val rules: ErrorPageRules,
    private val analytics: Analytics
) : ErrorPresenter() {

    /**
     * Sends an interaction event only when all five tags are non-null. If any tag is null, nothing
     * is logged and no error is raised, so callers can forward optional tags directly.
     */
    private fun trackInteraction(
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        interactionTag: String?,
        productCodeTag: String?
    ) {
        if (sectionTag != null && subSectionTag != null
            && pageTag != null && interactionTag != null && productCodeTag != null
        ) {
            // The four middle nulls leave the optional DTO fields empty, and productCodeTag fills
            // the last position.
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    sectionTag,
                    pageTag,
                    subSectionTag,
                    interactionTag,
                    null,
                    null,
                    null,
                    null,
                    productCodeTag
                )
            )
        }
    }

    /**
     * Follows the same all-or-nothing null rule as trackInteraction, minus the interaction tag.
     * All DTO fields between the subsection and the product code are passed as null.
     */
    private fun trackPage(
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    ) {
        if (sectionTag != null && subSectionTag != null
            && pageTag != null && productCodeTag != null
        ) {
            analytics.trackPageV2(
                TrackPageV2Dto(
                    sectionTag,
                    pageTag,
                    subSectionTag,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    productCodeTag
                )
            )
        }
    }

    override fun onActionButtonClicked(
        url: String?,
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        interactionTag: String?,
        productCodeTag: String?
    ) {
        // Logs the interaction before handing off to the view. A null url is forwarded unchanged,
        // which ErrorView accepts.
        trackInteraction(sectionTag, subSectionTag, pageTag, interactionTag, productCodeTag)
        view.openActionUrl(url = url)
    }

    override fun onBackPressed(
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        interactionTag: String?,
        productCodeTag: String?
    ) {
        trackInteraction(sectionTag, subSectionTag, pageTag, interactionTag, productCodeTag)
        view.closePage()
    }

    override fun onViewCreated(
        page: String,
        icon: String?,
        sectionTag: String?,
        subSectionTag: String?,
        pageTag: String?,
        productCodeTag: String?
    ) {
        // The title and navigation button are set before the layout is chosen. The branches below
        // then only override the title for the two recognised page types.
        view.initializeTitle()
        view.updateNavigationButton()
        trackPage(sectionTag, subSectionTag, pageTag, productCodeTag)

        when (rules.getPageType(page = page)) {
            PageType.INELIGIBLE_PAGE -> {
                view.showIneligibleLayout(iconType = rules.getHeaderIcon(icon = icon))
                view.updateTitleForIneligible()
            }
            PageType.ERROR_PAGE -> {
                view.showErrorLayout(iconType = rules.getHeaderIcon(icon = icon))
                view.updateTitleForError()
            }
            else -> {
                // Any other page type, NONE for example, falls back to the error layout with the
                // DEFAULT icon. The icon rule is skipped, and the title set by initializeTitle
                // stays.
                view.showErrorLayout(iconType = IconType.DEFAULT)
            }
        }
    }
}
