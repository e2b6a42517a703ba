/*
 * Turns CMS content responses for the rewards and offers screens into domain content objects, one
 * method per screen. The section mapper drops incomplete sections and does not fail on missing
 * fields, and the confirmation mapper passes null through. The partner details, empty state,
 * history, activation confirmation and activation details mappers throw when a required value is
 * absent. The three CmsResponse mappers share firstContent, which reads only the first content
 * entry. The class keeps no state between calls.
 */
package com.fenletra.offershub.rewardsandoffers.business.mapper

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.CheckEmailPopUpContent
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.ContactDetailsCheck
import com.fenletra.offershub.rewardsandoffers.business.model.DetailsPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.HalfSheetCVPContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSection
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.data.service.model.ConfirmationPageContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferDetailsContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersContent
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import javax.inject.Inject

/**
 * Maps the AEM content responses of the rewards and offers screens to their domain models.
 * Required values that are missing throw, so callers fall back to local content.
 */
class RewardsContentMapper @Inject constructor() {

    /**
     * Sections without an order, enabled flag, module or heading are dropped.
     */
    fun mapToOfferSectionContent(content: OffersHubContent): OfferSectionContent {
        // A missing required field ends only that section's lambda with null, so mapNotNull skips
        // it and keeps the rest in order: sections A, B without heading, and C give [A, C]. A null
        // sectionContent becomes an empty list rather than an error, and the optional texts are
        // copied even when null.
        return OfferSectionContent(
            offerSections = content.sectionContent.orEmpty().mapNotNull { section ->
                OfferSection(
                    order = section.order ?: return@mapNotNull null,
                    enabled = section.enabled ?: return@mapNotNull null,
                    module = section.module ?: return@mapNotNull null,
                    heading = section.heading ?: return@mapNotNull null,
                    subheading = section.subheading,
                    emptyStateHeading = section.emptyStateHeading,
                    emptyStateBody = section.emptyStateBody,
                    errorStateHeading = section.errorStateHeading,
                    errorStateBody = section.errorStateBody
                )
            }
        )
    }

    /**
     * Throws IllegalStateException when the details page or the half sheet is missing.
     */
    fun mapToPartnerOfferDetailsContent(
        offerDetailsContentResponse: OfferDetailsContentResponse
    ): PartnerOfferDetailsContent {
        // Both checks run before anything is built, so a response missing either part yields no
        // partial content; checkNotNull throws IllegalStateException with "Required value was
        // null."
        val detailsPage = checkNotNull(offerDetailsContentResponse.detailsPageContent)
        val halfSheetCVP = checkNotNull(offerDetailsContentResponse.halfSheetCVPContent)
        // Every details page field is copied as is except contactDetailsLabel and
        // contactDetailsUri, which become updateDetailsLabel and updateDetailsUri.
        // confirmationPage, contactCheckDetails and checkEmailPopUpContent are null when their
        // parts are missing, rather than failing.
        return PartnerOfferDetailsContent(
            detailsPage = DetailsPageContent(
                headerText = detailsPage.headerText,
                instructionSteps = detailsPage.instructionSteps,
                halfSheetLabel = detailsPage.halfSheetLabel,
                detailsFooter = detailsPage.detailsFooter,
                partnerLongTermsLabel = detailsPage.partnerLongTermsLabel,
                partnerShortTermsText = detailsPage.partnerShortTermsText,
                partnerSupportText = detailsPage.partnerSupportText,
                partnerSupportEmailCTALabel = detailsPage.partnerSupportEmailCTALabel,
                partnerSupportEmailAddress = detailsPage.partnerSupportEmailAddress,
                ctaLabel = detailsPage.ctaLabel,
                saleEventType1 = detailsPage.saleEventType1,
                saleEventType2 = detailsPage.saleEventType2,
                partnerLongTermsHeading = detailsPage.partnerLongTermsHeading,
                partnerLongTermsText = detailsPage.partnerLongTermsText,
                pagePartnerFooter = detailsPage.pagePartnerFooter,
                contactDetailsHeadingText = detailsPage.contactDetailsHeadingText,
                updateDetailsLabel = detailsPage.contactDetailsLabel,
                updateDetailsUri = detailsPage.contactDetailsUri,
                contactDetailsExplainerText = detailsPage.contactDetailsExplainerText,
                contactDetailsExplainerHeadingText = detailsPage.contactDetailsExplainerHeadingText,
                detailsPageInformationText = detailsPage.detailsPageInformationText
            ),
            halfSheetCVP = HalfSheetCVPContent(
                headingText = halfSheetCVP.headingText,
                descriptionText = halfSheetCVP.descriptionText
            ),
            confirmationPage = mapToConfirmationPage(offerDetailsContentResponse.confirmationPageContent),
            contactCheckDetails = offerDetailsContentResponse.contactCheckDetails?.let {
                // Built only when contactCheckDetails is present; its four fields keep their
                // names.
                ContactDetailsCheck(
                    contactDetailsCheckText = it.contactDetailsCheckText,
                    contactDetailsCheckWarningHeadingText = it.contactDetailsCheckWarningHeadingText,
                    contactDetailsCheckWarningDescriptionText = it.contactDetailsCheckWarningDescriptionText,
                    contactDetailsCheckWarningButtonLabel = it.contactDetailsCheckWarningButtonLabel
                )
            },
            checkEmailPopUpContent = offerDetailsContentResponse.customerEmailCheck?.let {
                // The pop-up reuses warning fields under new names:
                // contactDetailsCheckWarningButtonLabel becomes ctaLabel,
                // contactDetailsCheckWarningDescriptionText becomes message, and heading comes
                // from customerValidEmailCheckHeadingText.
                CheckEmailPopUpContent(
                    ctaLabel = it.contactDetailsCheckWarningButtonLabel,
                    message = it.contactDetailsCheckWarningDescriptionText,
                    heading = it.customerValidEmailCheckHeadingText
                )
            }
        )
    }

    /**
     * Uses requireNotNull, which throws IllegalArgumentException, unlike the IllegalStateException
     * of mapToPartnerOfferDetailsContent and firstContent, so a caller handling these failures
     * must catch both types.
     */
    fun mapToEmptyStateContent(content: OffersHubContent): EmptyStateContent {
        // The heading maps to title and the subheading to body; if the heading is missing, the
        // subheading is never checked.
        return EmptyStateContent(
            title = requireNotNull(content.emptyHubStateHeading),
            body = requireNotNull(content.emptyHubStateSubHeading)
        )
    }

    /**
     * The only mapper here that takes a null response and returns null instead of throwing;
     * mapToPartnerOfferDetailsContent uses this for an absent confirmation page.
     */
    fun mapToConfirmationPage(response: ConfirmationPageContentResponse?): ConfirmationPageContent? {
        return response?.let {
            // Fields are copied one to one with no checks.
            ConfirmationPageContent(
                headingText = it.headingText,
                descriptionText = it.descriptionText,
                descriptionEmail = it.descriptionEmail,
                descriptionMail = it.descriptionMail,
                ctaLabel = it.ctaLabel
            )
        }
    }

    /**
     * Can fail in two ways. firstContent throws IllegalStateException when there is no first
     * entry; otherwise the first requireNotNull that meets a null field throws
     * IllegalArgumentException. One missing text therefore fails the whole screen content.
     */
    fun mapToOffersHistoryContent(data: CmsResponse<RewardsAndOffersContent>?): OffersHistoryContent {
        // Only the first content entry is read; any later entries in the response are ignored.
        val response = data.firstContent()
        // Three names change on the way: activityEmptyStateTitle and activityEmptyStateDescription
        // lose their prefix, and activityHeadingTitle becomes pageHeading.
        return OffersHistoryContent(
            emptyStateTitle = requireNotNull(response.activityEmptyStateTitle),
            emptyStateDescription = requireNotNull(response.activityEmptyStateDescription),
            moneySavedDescription = requireNotNull(response.moneySavedDescription),
            activatedHeaderTitle = requireNotNull(response.activatedHeaderTitle),
            redeemedHeaderTitle = requireNotNull(response.redeemedHeaderTitle),
            expiredHeaderTitle = requireNotNull(response.expiredHeaderTitle),
            activityFooterTitle = requireNotNull(response.activityFooterTitle),
            activityFooterDescription = requireNotNull(response.activityFooterDescription),
            pageHeading = requireNotNull(response.activityHeadingTitle)
        )
    }

    /**
     * All 13 fields are required and keep their names, so once each is checked the result mirrors
     * the response field for field.
     */
    fun mapToActivationConfirmationContent(
        data: CmsResponse<RewardsAndOffersContent>?
    ): ActivationConfirmationContent {
        // An empty or absent content list throws here, before any field is checked.
        val response = data.firstContent()
        return ActivationConfirmationContent(
            dealWhatsNextActivateTitle = requireNotNull(response.dealWhatsNextActivateTitle),
            dealWhatsNextHeadline = requireNotNull(response.dealWhatsNextHeadline),
            dealWhatsNextHeadlineSubtitleForOnline = requireNotNull(response.dealWhatsNextHeadlineSubtitleForOnline),
            dealWhatsNextHeadlineSubtitleForInstore = requireNotNull(response.dealWhatsNextHeadlineSubtitleForInstore),
            dealWhatsNextHeadlineSubtitleForBoth = requireNotNull(response.dealWhatsNextHeadlineSubtitleForBoth),
            dealWhatsNextPayWithCardTitle = requireNotNull(response.dealWhatsNextPayWithCardTitle),
            dealWhatsNextPayWithCardSubtitle = requireNotNull(response.dealWhatsNextPayWithCardSubtitle),
            dealWhatsNextCheckEligibleCardTitle = requireNotNull(response.dealWhatsNextCheckEligibleCardTitle),
            dealWhatsNextGetCashBackTitle = requireNotNull(response.dealWhatsNextGetCashBackTitle),
            dealWhatsNextGetCashBackSubtitle = requireNotNull(response.dealWhatsNextGetCashBackSubtitle),
            dealWhatsNextPrimaryCTATitle = requireNotNull(response.dealWhatsNextPrimaryCTATitle),
            dealWhatsNextPrimaryCTATitleForInstore = requireNotNull(response.dealWhatsNextPrimaryCTATitleForInstore),
            dealWhatsNextSecondaryCTATitle = requireNotNull(response.dealWhatsNextSecondaryCTATitle)
        )
    }

    /**
     * All 14 fields are required and copied under their own names. Arguments are checked in
     * declaration order, so the first missing one in that order is the one that throws.
     */
    fun mapToActivationDetailsContent(data: CmsResponse<RewardsAndOffersContent>?): ActivationDetailsContent {
        val response = data.firstContent()
        return ActivationDetailsContent(
            detailHeader1 = requireNotNull(response.detailHeader1),
            detailHeader2 = requireNotNull(response.detailHeader2),
            detailHeader3 = requireNotNull(response.detailHeader3),
            detailHeader4 = requireNotNull(response.detailHeader4),
            termsDescription = requireNotNull(response.termsDescription),
            termsDescription2 = requireNotNull(response.termsDescription2),
            activateButtonText = requireNotNull(response.activateButtonText),
            howToUseDescriptionOnline = requireNotNull(response.howToUseDescriptionOnline),
            howToUseDescriptionInStore = requireNotNull(response.howToUseDescriptionInStore),
            howToUseDescriptionBoth = requireNotNull(response.howToUseDescriptionBoth),
            participatingStoresFooter = requireNotNull(response.participatingStoresFooter),
            nextStepsTitle = requireNotNull(response.nextStepsTitle),
            postActivationStep1 = requireNotNull(response.postActivationStep1),
            postActivationStep2 = requireNotNull(response.postActivationStep2)
        )
    }

    /**
     * Walks the nullable chain from the response through contentDocument and content to
     * firstOrNull, so a null response, null document, null list or empty list all throw. The
     * message matches the one requireNotNull and checkNotNull use, so the text alone does not say
     * which value was missing.
     */
    private fun CmsResponse<RewardsAndOffersContent>?.firstContent(): RewardsAndOffersContent =
        this?.contentDocument?.content?.firstOrNull() ?: throw IllegalStateException("Required value was null.")
}
