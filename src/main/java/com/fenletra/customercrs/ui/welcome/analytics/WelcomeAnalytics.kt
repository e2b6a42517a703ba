package com.fenletra.customercrs.ui.welcome.analytics

import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class WelcomeAnalytics @Inject constructor(analytics: Analytics) : BaseCrsAnalytics(analytics, PAGE_LANDING) {

    /**
     * Track the confirm interaction, with context about the residency
     */
    fun trackConfirmInteraction(taxResidencyCategory: TaxResidencyCategory?) {
        //determine the interaction string based on whether the user is australian, foreign or both
        val interactionString = when (taxResidencyCategory) {
            // Each category maps to its own context value; a null category falls to the else
            // branch.
            TaxResidencyCategory.AUSTRALIA -> CONTEXT_AUSTRALIA_ONLY
            TaxResidencyCategory.OVERSEAS -> CONTEXT_FOREIGN_ONLY
            TaxResidencyCategory.AUSTRALIA_OVERSEAS -> CONTEXT_AUSTRALIA_AND_FOREIGN
            else -> ""
        }
        // A null category still sends the confirm interaction, with an empty residency value.
        trackConfirmInteraction(mapOf(ContextDataKey(CONTEXT_KEY_RESIDENCY) to interactionString))
    }
}

/**
 * Page names
 */
private const val PAGE_LANDING = "crs-landing"

/**
 * CONTEXT DATA KEYS
 */
private const val CONTEXT_KEY_RESIDENCY = "buttondetail"

/**
 * CONTEXT VALUES
 */
private const val CONTEXT_AUSTRALIA_ONLY = "crs-type-australia-only"
private const val CONTEXT_AUSTRALIA_AND_FOREIGN = "crs-type-australia-and-foreign"
private const val CONTEXT_FOREIGN_ONLY = "crs-type-foreign-only"
