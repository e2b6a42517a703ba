package com.fenletra.netbank.ui.meltatec.analytics.impl

/**
 * MeltaTec analytics constants for the privacy consent screen
 * A section represents the MeltaTec and the subsection the screen
 */

private const val SECTION = "meltatec"
/**
 * The section and subsection stay private to this file, while the page name and action values are
 * visible across the module.
 */
private const val SUBSECTION_PRIVACY_CONSENT = "privacy-consent"
internal const val PRIVACY_CONSENT_PAGE_NAME = "request-confirmation"
internal const val ACTION_ACCEPT = "accept"
internal const val ACTION_CLOSE = "decline-and-close-app"
internal const val ACTION_LINK = "privacy-statement"
