/*
 * Bundles an analytics page name with the tile content and the cancelled-consent and
 * invalid-consent CTA models.
 */
package com.fenletra.netbank.business.digiconsent.model

data class DigitalConsentTile(
    val analyticPage: String,
    val digitalConsentTileContent: DigitalConsentTileContent,
    val consentCancelledCta: ConsentCancelledCta,
    val invalidConsentCta: InvalidConsentCta,
)
