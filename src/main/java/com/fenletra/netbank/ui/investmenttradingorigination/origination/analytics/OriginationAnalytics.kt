/*
 * Declares the analytics events raised by the origination screens: page views, button, link,
 * checkbox and back clicks, and generic and eligibility error pages with their buttons. Most calls
 * take a pageKey and an offeringCode, which OriginationAnalyticsImpl turns into a page name and a
 * subsection.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics

import com.fenletra.netbank.business.investmenttradingorigination.model.ContextData

interface OriginationAnalytics {
    /**
     * Chooses the interaction label sent for a back click: CLOSE gives close and BACK gives back.
     */
    enum class BackNavigationType {
        CLOSE,
        BACK
    }

    /**
     * Only START and COMPLETE add a milestone to a tracked page; NONE adds none.
     */
    enum class SelfServiceType {
        NONE,
        START,
        COMPLETE
    }

    fun trackPage(
        pageKey: String,
        offeringCode: String,
        productId: String,
        selfServiceType: SelfServiceType
    )

    fun trackPageButtonOrLinkClick(
        pageKey: String,
        offeringCode: String,
        buttonOrLinkText: String,
        productId: String
    )

    fun trackPageButtonOrLinkClickWithAemTag(
        pageKey: String,
        offeringCode: String,
        actionTag: String,
        productId: String
    )

    fun trackPageCheckboxClick(
        pageKey: String,
        offeringCode: String,
        productId: String
    )

    fun trackPageBackButtonClick(
        pageKey: String,
        offeringCode: String,
        productId: String,
        backType: BackNavigationType
    )

    fun trackErrorGenericClosePageClick(
        offeringCode: String,
        productId: String
    )

    fun trackErrorGenericOkButtonClick(
        offeringCode: String,
        productId: String
    )

    fun trackGenericErrorPage(
        offeringCode: String,
        productId: String
    )

    fun trackErrorEligibilityActionButtonClick(
        pageKey: String,
        offeringCode: String,
        buttonText: String
    )

    fun trackErrorEligibilityCloseButtonClick(
        pageKey: String,
        offeringCode: String
    )

    /**
     * Both trailing parameters are optional: by default no context entries and no milestone are
     * sent.
     */
    fun trackErrorEligibilityPage(
        pageKey: String,
        offeringCode: String,
        contextData: List<ContextData> = emptyList(),
        milestone: String? = null
    )
}
