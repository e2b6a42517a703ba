/*
 * Models the hub section's deal tiles as a sealed interface with two data-class variants, rewards
 * tiles and co-branded tiles, that share display, identity and analytics fields. List code reads
 * the shared fields through the interface and uses the concrete type only for extras, such as days
 * remaining and shop link, or partner logo, call-to-action and feedback fields.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import java.time.ZonedDateTime

/**
 * Shared fields of every deal tile, so list code can read them without checking the concrete type;
 * sealed, so a when over the two tile kinds is exhaustive.
 */
sealed interface DealsItem {
    val headline: String
    val dealDescriptions: List<DealsDescription>
    val template: TemplateType
    val imageUrl: String
    val merchantLogoUrl: String
    val merchantName: String
    val offerSource: String
    val offerType: DealType
    /**
     * Both variants default this to null, so callers may omit it.
     */
    val offerCategory: String?
    val offerId: String
    val decisionId: String
    /**
     * Nullable but with no default, so each constructor call must pass it, even if only as null.
     */
    val metadata: AnalyticsMetaDataType?

    data class RewardsItem(
        override val headline: String,
        override val dealDescriptions: List<DealsDescription>,
        override val template: TemplateType,
        override val imageUrl: String,
        override val merchantLogoUrl: String,
        override val offerId: String,
        override val decisionId: String,
        override val merchantName: String,
        override val offerSource: String,
        override val offerType: DealType,
        override val offerCategory: String? = null,
        val redemptionChannel: RedemptionChannel?,
        val daysRemaining: Int,
        val endDate: String,
        val shopUrl: String,
        override val metadata: AnalyticsMetaDataType?,
    ) : DealsItem

    /**
     * Only offerCategory, partnerName and endDateGMT have defaults here; the other nullable action
     * fields must still be passed explicitly.
     */
    data class CoBrandedItem(
        override val headline: String,
        override val dealDescriptions: List<DealsDescription>,
        override val template: TemplateType,
        override val imageUrl: String,
        override val merchantLogoUrl: String,
        override val merchantName: String,
        override val offerSource: String,
        override val offerType: DealType,
        override val offerCategory: String? = null,
        override val offerId: String,
        override val decisionId: String,
        val websiteUrl: String,
        val partnerLargeLogoURL: String,
        val transitionMessage: String,
        val hasOfferDetails: Boolean,
        val tileCTAText: String?,
        val partnerName: String? = null,
        val primaryActionLabel: String?,
        val primaryActionTarget: String?,
        val primaryActionBehaviour: CtaBehaviour?,
        val primaryActionFeedback: FeedbackAction?,
        override val metadata: AnalyticsMetaDataType?,
        val endDateGMT: ZonedDateTime? = null,
    ) : DealsItem {

        fun isPartnerOffer(): Boolean {
            // Exact, case-sensitive match: an offerSource of "partners" or " PARTNERS" returns
            // false.
            return offerSource == "PARTNERS"
        }
    }
}
