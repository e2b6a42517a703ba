/*
 * Declares two internal string constants that are visible across this module.
 */
package com.fenletra.netbank.ui.digiconsent.navigation

internal const val CONSENT_PROCESS_ID = "consentProcessID"

internal const val ORIGIN_STRATEGIC_TRACKER = "strategicTracker"
