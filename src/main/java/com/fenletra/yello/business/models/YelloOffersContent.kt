package com.fenletra.yello.business.models

// Offer lists grouped by content section
data class YelloOffersContent(
    val heroBanner: List<Offer>? = null,
    val yelloOffers: List<Offer>? = null,
    val programComms: List<Offer>? = null,
    val moreBenefits: List<Offer>? = null
) {
    /**
     * Only title, decisionId, bannerId and menuActions are non-null, so an Offer cannot be built
     * without them. Every other field may be absent.
     */
    data class Offer(
        val id: String?,
        val title: String,
        val contentSummary: String?,
        val decisionId: String,
        val bannerId: String,
        val metadata: Metadata?,

        val backgroundImage: String?,
        val backgroundImageAltText: String?,
        val headerImage: String?,
        val logoUrl: String?,
        val merchantName: String?,
        val offerType: String?,
        val offerDescription: String?,
        val offerSource: String?,
        val partnerName: String?,
        val section: String?,
        val menuActionTitle: String?,
        val primaryCardAction: ActionItem?,
        val secondaryCardAction: ActionItem?,
        val template: String?,
        val redemptionChannel: RedemptionChannel?,
        val daysRemaining: Int?,
        val endDate: String?,

        val tileSubCopy: String?,
        val merchantLogoURL: String?,
        val partnerLargeLogoURL: String?,

        val transitionMessage: String?,

        val menuActions: List<ActionItem>,
        val shopLocationsUrl: String?,
        val websiteUrl: String?
    ) {
        /**
         * All four fields are nullable, so an action may arrive with no behaviour at all.
         */
        data class ActionItem(
            val type: String?,
            val label: String?,
            val feedback: Feedback?,
            val behaviour: Behaviour?
        ) {
            data class Feedback(
                val value: String,
            )

            data class Behaviour(
                val type: ActionType?,
                val target: String?
            ) {
                /**
                 * Each constant carries a separate string value, so the name and its text can
                 * differ: "Sso" is mixed case while the name is SSO. Anything matching incoming
                 * text should compare against value rather than name.
                 */
                enum class ActionType(val value: String) {
                    DEEPLINK("Deeplink"),
                    EXTERNAL("External"),
                    VIDEO("Video"),
                    SSO("Sso"),
                    UNKNOWN("Unknown"),
                    DISMISS("Dismiss")
                }
            }
        }

        data class Metadata(
            val propositionId: String?,
            val location: String?,
            val experience: String?,
            val contentReference: String?,
            val offerCampaign: String?
        )

        /**
         * BOTH is its own constant, separate from IN_STORE and ONLINE, so a check for one channel
         * alone does not match BOTH.
         */
        enum class RedemptionChannel {
            IN_STORE,
            ONLINE,
            BOTH,
            MAIL
        }
    }
}
