/*
 * Carries the titles, description, analytics page and two interaction keys for a primary and a
 * secondary action. It is Serializable, so it fits in Intent extras.
 */
package com.fenletra.netbank.navigation.digiconsent

import java.io.Serializable

data class DeclineDigiConsent(
    val analyticPage: String,
    val title: String,
    val description: String,
    val actionTitle: String,
    val primaryInteractionKey: String,
    val secondaryActionTitle: String,
    val secondaryInteractionKey: String
) : Serializable
