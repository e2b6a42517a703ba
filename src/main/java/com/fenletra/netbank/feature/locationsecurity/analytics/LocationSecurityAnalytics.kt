/*
 * Sends registration analytics for the location security page: a page load event and a response
 * interaction. Both are tagged with the same experiment name, a variant chosen from isLegacy and
 * the same product id. The response event also carries a two-entry context map that names the
 * request status and records whether the location permission was granted.
 */
package com.fenletra.netbank.feature.locationsecurity.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class LocationSecurityAnalytics @Inject constructor(private val analytics: Analytics) {
    /** Analytics tracking the load of the location security page. */
    fun trackPageLoad(isLegacy: Boolean) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = REGISTRATION_SECTION,
            page = LOCATION_SECURITY_PAGE,
            experimentVariant = getExperimentVariant(isLegacy),
            experimentName = LOCATION_SECURITY_EXPERIMENT_NAME,
            productId = PRODUCT_ID
        )
    )

    /** Analytics tracking the response on the location security page. */
    fun trackPageResponse(
        isLegacy: Boolean,
        isToggleEnabled: Boolean,
        isLocationPermissionAllowed: Boolean
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = LOCATION_SECURITY_PAGE,
            interactionType = LOCATION_SECURITY_INTERACTION_RESPONSE,
            productId = PRODUCT_ID,
            experimentVariant = getExperimentVariant(isLegacy),
            experimentName = LOCATION_SECURITY_EXPERIMENT_NAME,
            contextData = getContextMapPermissionStatus(isToggleEnabled, isLocationPermissionAllowed)
        )
    )

    /**
     * Example: isLegacy true gives "default-off"; false gives "default-on".
     */
    private fun getExperimentVariant(isLegacy: Boolean): String {
        return if (isLegacy) {
            LOCATION_SECURITY_EXPERIMENT_VARIANT_LEGACY
        } else {
            LOCATION_SECURITY_EXPERIMENT_VARIANT_UPLIFT
        }
    }

    private fun getContextMapPermissionStatus(
        isToggleEnabled: Boolean,
        isLocationPermissionAllowed: Boolean
    ): Map<ContextDataKey, String> {
        // Allow is reported only when the toggle is enabled and the permission is allowed; for
        // example, toggle on with permission refused reports "permission-deny".
        return mapOf(
            ContextDataKey(INTERACTION_DETAILS_NAME, false) to LOCATION_SECURITY_INTERACTION_DETAILS_NAME,
            ContextDataKey(INTERACTION_DETAILS_VALUE, false) to if (isToggleEnabled && isLocationPermissionAllowed) {
                LOCATION_SECURITY_INTERACTION_DETAILS_PERMISSION_ALLOW
            } else {
                LOCATION_SECURITY_INTERACTION_DETAILS_PERMISSION_DENY
            }
        )
    }
}
