/*
 * Turns click-to-call screen events into analytics page views and interactions, each tagged with
 * section "c2c" and one fixed product id, through the injected Analytics. Names are normalised
 * before sending: some methods hyphenate and lowercase them, others only lowercase, and
 * trackMaintenanceCallInteractionForV4 sends its page unchanged. Several public methods funnel
 * into trackSelfServiceInteraction or trackMenuIntentPageName.
 */
package com.fenletra.contactus.ui.data

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/** Context data key for the page detail sent with analytics events. */
private const val PAGE_DETAIL_KEY = "pagedetail"

class ClickToCallAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Example: "Call Now" becomes "call-now", and null becomes an empty string.
     */
    private fun formatTrackingString(name: String?): String
        = name?.replace(" ", "-")?.lowercase() ?: ""

    /**
     * Builds a new one-entry map under the pagedetail key, unmasked, with the value formatted the
     * same way as page names.
     */
    private fun getAdditionalContextData(additionalContextData: String?) =
        mutableMapOf(
            ContextDataKey(PAGE_DETAIL_KEY, shouldMask = false)
                            to formatTrackingString(
                additionalContextData
            )
        )

    fun trackBottomSheetButtonClick(
        subSection: String,
        pageName: String,
        interaction: String,
        additionalContextData: String
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            OMNITURE_SECTION_GENERIC,
            formatTrackingString(pageName),
            formatTrackingString(subSection),
            formatTrackingString(interaction),
            productId = C2C_PRODUCT_ID,
            contextData = getAdditionalContextData(additionalContextData)
        )
    )

    fun trackBottomSheetState(
        subSection: String,
        pageName: String,
        additionalContextData: String
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            OMNITURE_SECTION_GENERIC, formatTrackingString(pageName), formatTrackingString(subSection),
            productId = C2C_PRODUCT_ID, contextData = getAdditionalContextData(additionalContextData)
        )
    )

    /**
     * The name is lowercased here and again inside trackSelfServiceInteraction, which also
     * hyphenates it; no subsection is sent.
     */
    fun trackCallNowButtonInteraction(pageName: String) =
        trackSelfServiceInteraction(pageName.lowercase(), "call-now", null)

    fun trackContactUsPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = OMNITURE_SECTION_GENERIC, page = CONTACT_US_PAGE,
            productId = C2C_PRODUCT_ID
        )
    )

    /**
     * Records a page view, not an interaction.
     */
    fun trackIntentListPage(pageName: String) = trackInteractionPageName(pageName.lowercase())

    /**
     * Only lowercases, so "Contact Us" stays "contact us", unlike the hyphenated "contact-us" that
     * formatTrackingString gives.
     */
    fun trackInteraction(pageName: String, interaction: String) =
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                OMNITURE_SECTION_GENERIC, pageName.lowercase(), interaction = interaction.lowercase(),
                productId = C2C_PRODUCT_ID
            )
        )

    fun trackInteractionPageName(pageName: String) = analytics.trackPageV2(
        TrackPageV2Dto(
            OMNITURE_SECTION_GENERIC, pageName.lowercase(),
            productId = C2C_PRODUCT_ID
        )
    )

    /**
     * Page and number go unformatted; a number "123" yields interaction "call 123".
     */
    fun trackMaintenanceCallInteractionForV4(pageName: String, phoneNumber: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                OMNITURE_SECTION_GENERIC,
                pageName,
                interaction = OMNI_CALL + phoneNumber,
                productId = C2C_PRODUCT_ID
            )
        )
    }

    /**
     * The same lowercased string is sent as both page and interaction.
     */
    fun trackMenuIntentInteraction(interaction: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            OMNITURE_SECTION_GENERIC, interaction.lowercase(),
            interaction = interaction.lowercase(), productId = C2C_PRODUCT_ID
        )
    )

    /**
     * Sends an interaction event that carries only a page and no interaction value.
     */
    fun trackMenuIntentPageName(pageName: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            OMNITURE_SECTION_GENERIC, page = pageName.lowercase(), productId = C2C_PRODUCT_ID
        )
    )

    /**
     * Reorders the arguments to page, interaction, subSection, so the subsection is passed through
     * unformatted.
     */
    fun trackPliaLineOfBusinessAction(
        subSection: String,
        page: String,
        interaction: String
    ) = trackSelfServiceInteraction(page, interaction, subSection)

    /**
     * Example: "Closed" and "Queue" give "closed-queue"; spaces inside either part are kept.
     */
    fun trackQueuClosePage(closedReason: String, pageName: String) =
        trackMenuIntentPageName("$closedReason-$pageName".lowercase())

    /**
     * Page and interaction are hyphenated and lowercased, while subSection is sent as given and
     * may be null.
     */
    fun trackSelfServiceInteraction(
        pageName: String,
        interaction: String?,
        subSection: String?
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            OMNITURE_SECTION_GENERIC, page = formatTrackingString(pageName),
            subSection = subSection, interaction = formatTrackingString(interaction),
            productId = C2C_PRODUCT_ID
        )
    )

    /**
     * Sends page "c2c" with interaction "c2c-ten-day-check-fail".
     */
    fun trackTenDayCheckCallInteraction() {
        trackSelfServiceInteraction(
            OMNITURE_SECTION_GENERIC,
            "$OMNITURE_SECTION_GENERIC-ten-day-check-fail",
            null
        )
    }

    companion object {
        private const val C2C_PRODUCT_ID = "FE088"
        private const val CONTACT_US_PAGE = "contact-us"
        private const val OMNITURE_SECTION_GENERIC = "c2c"
        private const val OMNI_CALL = "call "
    }
}
