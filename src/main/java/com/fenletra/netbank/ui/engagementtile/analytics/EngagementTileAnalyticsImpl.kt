/*
 * Turns engagement-tile events into the app's Analytics calls. Each public method fills a DTO with
 * the fixed dashboard section, page, sub-section and display type from the constants file, and
 * adds fields read from the tile's metadata. Both methods share two private helpers: one cuts a
 * campaign id out of the proposition id, and one rewrites the template name. Both methods also add
 * the same two context-data entries.
 */
package com.fenletra.netbank.ui.engagementtile.analytics

import com.fenletra.extensions.capitalize
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.model.TileItemMetadata
import java.util.Locale

class EngagementTileAnalyticsImpl(
    private val analytics: Analytics
) : EngagementTileAnalytics {

    override fun trackInteraction(
        displayedTile: Int,
        interaction: String?,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    ) {
        // Sent as an offer click. displayPosition is the tile index as text, so tile 2 gives "2".
        // offerCampaign keeps only the text after the last slash or hyphen, so "x/y-z" gives "z",
        // a value with neither is returned whole, and null gives "". Both context entries are
        // always present and hold an empty string when their source is null.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_DASHBOARD,
                page = PAGE_NAME_ENGAGEMENT_TILE,
                subSection = SUB_SECTION_DASHBOARD,
                interaction = interaction,
                interactionType = INTERACTION_TYPE_OFFER_CLICK,
                productId = metadata?.contentReference,
                offerLocation = metadata?.location,
                offerCampaign = getOfferCampaign(propositionId = metadata?.propositionId),
                offerExperienceName = metadata?.experience,
                displayPosition = displayedTile.toString(),
                displayType = DISPLAY_TYPE_ENGAGEMENT_TILE,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_CARD_TEMPLATE_TYPE) to
                        getCardTemplateType(cardTemplateType).orEmpty(),
                    ContextDataKey(BANNER_ID) to bannerId.orEmpty()
                )
            )
        )
    }

    override fun trackPage(
        displayedTile: Int,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    ) {
        // Sends the same fields as the click, except that the interaction type is offer impression
        // and no interaction text is sent.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_DASHBOARD,
                page = PAGE_NAME_ENGAGEMENT_TILE,
                subSection = SUB_SECTION_DASHBOARD,
                interactionType = INTERACTION_TYPE_OFFER_IMPRESSION,
                offerLocation = metadata?.location,
                offerCampaign = getOfferCampaign(propositionId = metadata?.propositionId),
                offerExperienceName = metadata?.experience,
                productId = metadata?.contentReference,
                displayPosition = displayedTile.toString(),
                displayType = DISPLAY_TYPE_ENGAGEMENT_TILE,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_CARD_TEMPLATE_TYPE) to
                        getCardTemplateType(cardTemplateType).orEmpty(),
                    ContextDataKey(BANNER_ID) to bannerId.orEmpty()
                )
            )
        )
    }

    // Input format: data/OFFER-093452DBBB8F95E2E810004D5788541F
    // Output format: 093452DBBB8F95E2E810004D5788541F
    // Returns an empty string instead of null.
    private fun getOfferCampaign(propositionId: String?) = propositionId.orEmpty()
        .replace(
            oldValue = "/",
            newValue = HYPHEN,
            ignoreCase = true
        )
        .split(HYPHEN)
        .lastOrNull().orEmpty()

    // Input format: OFFER_TEMPLATE_TYPE
    // Output format: OfferTemplateType
    private fun getCardTemplateType(cardTemplateType: NotificationTemplate?) = cardTemplateType
        ?.toString()?.split(UNDERSCORE)?.joinToString(separator = "") {
            // Each underscore-separated part is lowercased with the device's default locale, then
            // passed through the imported capitalize extension, and the parts are joined with no
            // separator. A null template gives null, which both callers turn into an empty string.
            it.lowercase(Locale.getDefault()).capitalize()
        }
}
