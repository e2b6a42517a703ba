package com.fenletra.netbank.ui.digiconsent.view.navigation

/**
 * Private to this file, so it is not referenced from the routes, which build their group from
 * their own literal.
 */
private const val ROUTE_DIGI_CONSENT_GROUP = "DigiConsent"
