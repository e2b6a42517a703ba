/*
 * Sends page views and interactions from the async chat screens to the injected Analytics, always
 * filling in the chat section and async sub-section so callers pass only page and interaction
 * names. Page views and ordinary interactions are tagged with PRODUCT_ID, while
 * trackGenAiInteraction sends the same interaction fields under GENAI_PRODUCT_ID.
 */
package com.fenletra.chat.conversationhub.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val GENAI_PRODUCT_ID = "FE151"

private const val PRODUCT_ID = "FE066"

private const val SECTION_CHAT = "chat"

private const val SUB_SECTION_ASYNC_CHAT = "async"

class ConversationHubAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Page views carry no interaction value; section, sub-section and product id are the same
     * fixed values that trackInteraction sends.
     */
    fun trackPage(page: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_CHAT,
                page = page,
                subSection = SUB_SECTION_ASYNC_CHAT,
                productId = PRODUCT_ID,
            )
        )
    }

    fun trackInteraction(page: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_CHAT,
                page = page,
                subSection = SUB_SECTION_ASYNC_CHAT,
                interaction = interaction,
                productId = PRODUCT_ID,
            )
        )
    }

    /**
     * Differs from trackInteraction only in productId, so both kinds of interaction share section,
     * sub-section and page naming.
     */
    fun trackGenAiInteraction(page: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_CHAT,
                page = page,
                subSection = SUB_SECTION_ASYNC_CHAT,
                interaction = interaction,
                productId = GENAI_PRODUCT_ID,
            )
        )
    }
}
