/*
 * An onboarding interaction event carrying its name, page and optional sub-section, with no extra
 * context data.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

internal data class OnboardingInteraction(
    override val interactionName: String,
    override val pageName: String,
    override val subSec: String?
) : InteractionAnalytics {

    override val additionalData = emptyMap<ContextDataKey, String>()
}
