/*
 * Holds the string tags that tests use to find onboarding UI elements.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object ShoppingHubOnboardingTag {
    const val ONBOARDING_CNT = "onboarding_content"
    const val OPT_IN_CNT = "opt_in_content"

    const val ONBOARDING_TITLE = "heading"
    const val ONBOARDING_DESCRIPTION = "body"
    const val PRIMARY_BUTTON = "button_primary"
    const val TERTIARY_BUTTON = "button_tertiary"

    const val TERMS_AND_CONDITIONS = "TermsAndConditions"
    /**
     * These two equal ONBOARDING_TITLE and ONBOARDING_DESCRIPTION, so across the two screens only
     * the container tags ONBOARDING_CNT and OPT_IN_CNT differ.
     */
    const val OPT_IN_TITLE = "heading"
    const val OPT_IN_DESCRIPTION = "body"

    const val OPT_OUT_DIALOG = "OptOutConfirmationDialog"
    const val DIVIDER = "Divider"
}
