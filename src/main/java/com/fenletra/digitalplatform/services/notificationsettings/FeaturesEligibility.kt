/*
 * Mutable per-feature eligibility holder whose fields start null, so callers must handle features
 * left unset.
 */
package com.fenletra.digitalplatform.services.notificationsettings

class FeaturesEligibility {
    var bills: NotificationSettingsEligibility? = null
    var essentialSuper: NotificationSettingsEligibility? = null
    var overdraw: NotificationSettingsEligibility? = null
    var transactions: NotificationSettingsEligibility? = null
}
