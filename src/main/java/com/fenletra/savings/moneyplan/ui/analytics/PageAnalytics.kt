/*
 * Describes the Money Plan save-tab analytics pages as a sealed set of values, each of which is
 * turned into a TrackPageV2Dto for the page tracker. The interface supplies defaults for section,
 * sub-section, product id, milestone and context data, and each variant overrides only what
 * differs. The two error variants set an error milestone and context data naming the error, while
 * State overrides only the page name.
 */
package com.fenletra.savings.moneyplan.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto

sealed interface PageAnalytics {
    val pageName: String
    val milestone: String?
        get() = null
    val section: String
        get() = SECTION_NAME
    val subSec: String
        get() = PAGE_ENTRY_POINT_SAVE_TAB
    val productId: String
        get() = PRODUCT_ID
    val additionalData: Map<ContextDataKey, String>
        get() = emptyMap()
    /**
     * Built anew on every access. pageName goes to subSection and this interface's subSec goes to
     * subSection2, e.g. State() sends section "money-plan", subSection "savings-account",
     * subSection2 "save-tab".
     */
    val trackPageDto: TrackPageV2Dto
        get() = TrackPageV2Dto(
            section = section,
            subSection = pageName,
            subSection2 = subSec,
            milestone = milestone,
            productId = productId,
            contextData = additionalData
        )

    /**
     * The loading and saving errors share a page name, milestone and error type, and differ only
     * in their error message context value.
     */
    data class LoadingPreferenceError(
        override val pageName: String = PAGE_ACCOUNT_PREFERENCES_ERROR,
        override val milestone: String? = PAGE_MILESTONE_ERROR,
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey(PAGE_CONTEXT_ERROR) to PAGE_CONTEXT_ERROR_TYPE,
            ContextDataKey(PAGE_CONTEXT_ERROR_MESSAGE) to "something-went-wrong"
        )
    ) : PageAnalytics

    data class SavingPreferenceError(
        override val pageName: String = PAGE_ACCOUNT_PREFERENCES_ERROR,
        override val milestone: String? = PAGE_MILESTONE_ERROR,
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey(PAGE_CONTEXT_ERROR) to PAGE_CONTEXT_ERROR_TYPE,
            ContextDataKey(PAGE_CONTEXT_ERROR_MESSAGE) to "save-preferences-fail"
        )
    ) : PageAnalytics

    /**
     * The default page name applies only when none is given; tagPreferenceScreen passes
     * "account-preferences".
     */
    data class State(
        override val pageName: String = PAGE_ENTRY_POINT_SAVINGS_ACCOUNT
    ) : PageAnalytics
}
