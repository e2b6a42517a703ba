package com.fenletra.billsense.ui.billsummary.view

import java.io.Serializable

/**
 * Identifies where the help page is currently coming from.
 *
 * This allows the help page to display the correct title based on the screen
 * the user was on prior.
 */
enum class HelpPageOrigin : Serializable {
    /**
     * The order and names of these constants are carried through intents, so renaming one breaks
     * any origin already serialized.
     */
    ONBOARDING,
    SUMMARY
}
