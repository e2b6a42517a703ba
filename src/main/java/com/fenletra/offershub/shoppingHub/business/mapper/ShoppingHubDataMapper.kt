/*
 * Converts service-layer responses into the business models used by the shopping hub. These
 * responses are CMS content, onboarding sections, notification preferences, tile details,
 * eligibility and eligible cards. The mapper holds no state, and every public method stands alone,
 * so a caller picks the method that matches the response it holds. Required values are enforced by
 * throwing. A missing CMS content entry or a missing field checked with the elvis operator or
 * checkNotNull raises IllegalStateException. A field checked with requireNotNull raises
 * IllegalArgumentException. Only the eligible-cards path turns failure into a value: it reads a
 * result and content pair and returns either a Success list of header, card rows and footer, or an
 * Error.
 */
package com.fenletra.offershub.shoppinghub.business.mapper

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.business.models.ActivityContent
import com.fenletra.offershub.shoppinghub.business.models.CashbackSupportContent
import com.fenletra.offershub.shoppinghub.business.models.EligibilityItem
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsResult
import com.fenletra.offershub.shoppinghub.business.models.IllustrationAnimation
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferences
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptOutContent
import com.fenletra.offershub.shoppinghub.business.models.OnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent
import com.fenletra.offershub.shoppinghub.business.models.PillContent
import com.fenletra.offershub.shoppinghub.business.models.TileDealsSection
import com.fenletra.offershub.shoppinghub.business.models.TileDetails
import com.fenletra.offershub.shoppinghub.service.model.DealsSection
import com.fenletra.offershub.shoppinghub.service.model.Eligibility
import com.fenletra.offershub.shoppinghub.service.model.EligibleCardsResponse
import com.fenletra.offershub.shoppinghub.service.model.NotificationPreferencesResponse
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import com.fenletra.offershub.shoppinghub.service.model.OnboardingContentResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.hub.content.ActivityHistory
import javax.inject.Inject

/**
 * Has no fields, so each result depends only on the arguments, and one instance can serve any
 * caller.
 */
internal class ShoppingHubDataMapper @Inject constructor() {

    /**
     * Reads only the onboarding section of the response; the dark and light illustration values
     * are copied unchanged into the business IllustrationAnimation.
     */
    fun mapToOffersOnboardingContent(content: OnboardingContentResponse): OffersOnboardingContent {
        return OffersOnboardingContent(
            description = content.onboarding.description,
            illustrationAnimation = IllustrationAnimation(
                dark = content.onboarding.illustrationAnimation.dark,
                light = content.onboarding.illustrationAnimation.light
            ),
            primaryActionLabel = content.onboarding.primaryActionLabel,
            secondaryActionLabel = content.onboarding.secondaryActionLabel,
            termsConditionActionLabel = content.onboarding.termsConditionActionLabel,
            title = content.onboarding.title,
        )
    }

    /**
     * Reads the optIn section of the same OnboardingContentResponse, so the onboarding, opt-in and
     * opt-out models can all be built from one fetched response.
     */
    fun mapToOffersOptInContent(onboardingContentResponse: OnboardingContentResponse): OffersOptInContent {
        return OffersOptInContent(
            title = onboardingContentResponse.optIn.title,
            description = onboardingContentResponse.optIn.description,
            primaryActionLabel = onboardingContentResponse.optIn.primaryActionLabel,
            termsConditionActionLabel = onboardingContentResponse.optIn.termsConditionActionLabel,
        )
    }

    fun mapToOffersOptOutContent(onboardingContentResponse: OnboardingContentResponse): OffersOptOutContent {
        return OffersOptOutContent(
            title = onboardingContentResponse.optOut.title,
            description = onboardingContentResponse.optOut.description,
            primaryActionLabel = onboardingContentResponse.optOut.primaryActionLabel
        )
    }

    /**
     * Both flags are nullable in the response; requireNotNull turns a missing flag into an
     * IllegalArgumentException instead of defaulting it to false.
     */
    fun mapToNotificationPreferences(response: NotificationPreferencesResponse): NotificationPreferences {
        return NotificationPreferences(
            newDealsEnabled = requireNotNull(response.newDealsEnabled),
            redeemedDealsEnabled = requireNotNull(response.redeemedDealsEnabled)
        )
    }

    /**
     * Only the first entry of the CMS content list is used. A null response, null document, null
     * list or empty list ends in IllegalStateException before any field is read.
     */
    fun mapToOnboardingContent(data: CmsResponse<ShoppingHubContent>?): OnboardingContent {
        val response = data
            ?.contentDocument
            ?.content
            ?.firstOrNull() ?: throw IllegalStateException("Required value was null.")

        // All seven CVP texts, for both enrolled and not-enrolled users, are required. Any null
        // one raises IllegalArgumentException, so partly filled content never reaches the caller.
        return OnboardingContent(
            cvpTitle = requireNotNull(response.cvpTitle),
            cvpDescription = requireNotNull(response.cvpDescription),
            cvpButtonText = requireNotNull(response.cvpButtonText),
            enrolledCvpTitle = requireNotNull(response.enrolledCvpTitle),
            enrolledCvpDescription = requireNotNull(response.enrolledCvpDescription),
            enrolledCvpButtonText = requireNotNull(response.enrolledCvpButtonText),
            enrolledCvpSecondaryButtonText = requireNotNull(response.enrolledCvpSecondaryButtonText)
        )
    }

    /**
     * Uses the same first-entry lookup as mapToOnboardingContent, but requires only optOutMessage.
     */
    fun mapToOptOutConfirmationContent(data: CmsResponse<ShoppingHubContent>?): OptOutConfirmationContent {
        val response = data
            ?.contentDocument
            ?.content
            ?.firstOrNull() ?: throw IllegalStateException("Required value was null.")

        return OptOutConfirmationContent(
            optOutMessage = requireNotNull(response.optOutMessage)
        )
    }

    /**
     * Uses the same first-entry lookup; both unenrolled confirmation texts must be present.
     */
    fun mapToOptOutSuccessContent(data: CmsResponse<ShoppingHubContent>?): OptOutSuccessContent {
        val response = data
            ?.contentDocument
            ?.content
            ?.firstOrNull() ?: throw IllegalStateException("Required value was null.")

        return OptOutSuccessContent(
            unenrolledConfirmationHeader = requireNotNull(response.unenrolledConfirmationHeader),
            unenrolledConfirmationInfo = requireNotNull(response.unenrolledConfirmationInfo)
        )
    }

    /**
     * Only the first pill label is carried over; no other field of OffersHubContent is read.
     */
    fun mapToPillContent(content: OffersHubContent): PillContent {
        return PillContent(
            pillOneLabel = content.pillButtonOneText
        )
    }

    /**
     * Returns a new ShoppingHubContent copy in which eight texts are guaranteed non-null: the
     * three CVP texts, both tab headers, both unenrolled confirmation texts and optOutMessage. A
     * null input, or any of those eight being null, throws IllegalStateException. Every other
     * field is copied as it is and may stay null.
     */
    fun mapToShoppingHubContent(result: ShoppingHubContent?): ShoppingHubContent {
        // Inside let the code reads result, which the compiler treats as non-null here; the
        // trailing elvis covers the case where the input itself is null.
        return result?.let {
            ShoppingHubContent(
                cvpTitle = result.cvpTitle ?: throw IllegalStateException("Required value was null."),
                cvpDescription = result.cvpDescription ?: throw IllegalStateException("Required value was null."),
                cvpButtonText = result.cvpButtonText ?: throw IllegalStateException("Required value was null."),
                enrolledCvpTitle = result.enrolledCvpTitle,
                enrolledCvpDescription = result.enrolledCvpDescription,
                enrolledCvpButtonText = result.enrolledCvpButtonText,
                enrolledCvpSecondaryButtonText = result.enrolledCvpSecondaryButtonText,
                nextStepsTitle = result.nextStepsTitle,
                postActivationStep1 = result.postActivationStep1,
                postActivationStep2 = result.postActivationStep2,
                postActivationStep3 = result.postActivationStep3,
                howToUseDescriptionOnline = result.howToUseDescriptionOnline,
                howToUseDescriptionInStore = result.howToUseDescriptionInStore,
                howToUseDescriptionBoth = result.howToUseDescriptionBoth,
                emptyStateTitle = result.emptyStateTitle,
                emptyStateDescription = result.emptyStateDescription,
                browseTabHeaderText = result.browseTabHeaderText
                    ?: throw IllegalStateException("Required value was null."),
                activityTabHeaderText = result.activityTabHeaderText
                    ?: throw IllegalStateException("Required value was null."),
                detailHeader1 = result.detailHeader1,
                detailHeader2 = result.detailHeader2,
                detailHeader3 = result.detailHeader3,
                termsDescription = result.termsDescription,
                termsDescription2 = result.termsDescription2,
                participatingStoresFooter = result.participatingStoresFooter,
                activateButtonText = result.activateButtonText,
                notificationPromptTitle = result.notificationPromptTitle,
                notificationPromptDescription = result.notificationPromptDescription,
                confirmationTitle = result.confirmationTitle,
                activatedHeaderTitle = result.activatedHeaderTitle,
                expiredHeaderTitle = result.expiredHeaderTitle,
                redeemedHeaderTitle = result.redeemedHeaderTitle,
                moneySavedDescription = result.moneySavedDescription,
                activityEmptyStateTitle = result.activityEmptyStateTitle,
                activityEmptyStateDescription = result.activityEmptyStateDescription,
                unenrolledConfirmationHeader = result.unenrolledConfirmationHeader
                    ?: throw IllegalStateException("Required value was null."),
                unenrolledConfirmationInfo = result.unenrolledConfirmationInfo
                    ?: throw IllegalStateException("Required value was null."),
                activityFooterTitle = result.activityFooterTitle,
                optOutMessage = result.optOutMessage ?: throw IllegalStateException("Required value was null."),
                activityFooterDescription = result.activityFooterDescription,
                newDealsEmptyStateTileTitle = result.newDealsEmptyStateTileTitle,
                newDealsEmptyStateTileDescription = result.newDealsEmptyStateTileDescription,
                eligibleCardsHeader = result.eligibleCardsHeader,
                eligibleCardsDescription = result.eligibleCardsDescription,
                eligibleCardsActivationDescription = result.eligibleCardsActivationDescription,
                eligibleCardsActivationDescription2 = result.eligibleCardsActivationDescription2,
                preActivationBanner = result.preActivationBanner,
                postActivationBanner = result.postActivationBanner,
                claimSectionBanner = result.claimSectionBanner,
                faqSectionTitle = result.faqSectionTitle,
                faqSection = result.faqSection
            )
        } ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Deals sections go through mapToTileDealSections, which throws on null entries; tileMessage
     * and cashbackToDate pass straight through.
     */
    fun mapToTileDetails(response: TileDetailsResponse): TileDetails {
        return TileDetails(
            tileMessage = response.tileMessage,
            dealsSections = response.dealsSections.mapToTileDealSections(),
            cashbackToDate = response.cashbackToDate
        )
    }

    fun mapActivityContent(activityHistory: ActivityHistory): ActivityContent {
        return ActivityContent(
            valueTrackerBannerTitle = activityHistory.valueTrackerBannerTitle,
            valueTrackerBannerDescription = activityHistory.valueTrackerBannerDescription,
            exploreButtonTitle = activityHistory.exploreButtonTitle,
            infoTitle = activityHistory.infoTitle,
            infoDescription = activityHistory.infoDescription
        )
    }

    /**
     * A null section or a null logo URL stops the whole mapping with IllegalStateException, while
     * a null status or message becomes an empty string. Example: a section with status null,
     * message "m" and logoUrls ["a"] gives TileDealsSection("", "m", ["a"]); a null added to
     * logoUrls would throw instead.
     */
    private fun List<DealsSection?>.mapToTileDealSections(): List<TileDealsSection> {
        return map {
            // checkNotNull also smart-casts it to non-null for the field reads below; the inner it
            // in the logo map refers to each URL, not to the section.
            checkNotNull(it) { "deals section is null" }
            TileDealsSection(
                status = it.status.orEmpty(),
                message = it.message.orEmpty(),
                logoUrls = it.logoUrls.map { checkNotNull(it) }
            )
        }
    }

    /**
     * Both FAQ fields are required; a missing title or section raises IllegalArgumentException.
     */
    fun mapToCashbackSupportContent(shoppingHubContent: ShoppingHubContent): CashbackSupportContent {
        return CashbackSupportContent(
            title = requireNotNull(shoppingHubContent.faqSectionTitle),
            faqSectionContent = requireNotNull(shoppingHubContent.faqSection)
        )
    }

    /**
     * The pair holds the eligible-cards service result and the CMS content that supplies the
     * header, description and footer texts. The content may be null, which only leaves those texts
     * null. Failures come back as EligibleCardsResult.Error rather than being thrown.
     */
    fun mapEligibleCardsResponse(
        response: Pair<Result<EligibleCardsResponse, ReasonStatus>, ShoppingHubContent?>,
        isFromSettings: Boolean
    ): EligibleCardsResult {
        val enrolledEligibleCards = response.first.data
        val shoppingHubContent = response.second

        // Success needs both a successful result and at least one entry in cards; a successful
        // call with a null or empty cards list is reported as Error.
        return if (response.first.isSuccessful && isValidData(enrolledEligibleCards)) {
            val cardsList = getCardsList(isFromSettings, shoppingHubContent, enrolledEligibleCards)
            // Success still carries the response's errorDetails, or an empty string when there are
            // none.
            EligibleCardsResult.Success(
                title = shoppingHubContent?.eligibleCardsHeader,
                eligibleCardsItems = cardsList.toList(),
                errorMessage = enrolledEligibleCards?.errorDetails ?: ""
            )
        } else {
            // Blank details collapse to null, so callers can tell "no message" apart from a usable
            // one. Example: errorDetails "  " gives Error(null), while "Timeout" gives
            // Error("Timeout").
            EligibleCardsResult.Error(enrolledEligibleCards?.errorDetails?.takeUnless { it.isBlank() })
        }
    }

    /**
     * A list counts as valid even if every entry in it is null; such entries are dropped in
     * getCardsList, which leaves only the header and footer.
     */
    private fun isValidData(enrolledEligibleCards: EligibleCardsResponse?): Boolean {
        return enrolledEligibleCards?.cards != null && !enrolledEligibleCards.cards.isNullOrEmpty()
    }

    /**
     * Builds the list in a fixed order: one header, one row per non-null card, then one footer.
     * Example: cards [A, null, B] give header, A, B, footer, which is four items.
     */
    private fun getCardsList(
        isFromSettings: Boolean,
        shoppingHubContent: ShoppingHubContent?,
        enrolledEligibleCards: EligibleCardsResponse?
    ): List<EligibleCardsItem> {
        return buildList {
            // The settings entry point shows eligibleCardsDescription; any other caller gets
            // eligibleCardsActivationDescription.
            val description = when (isFromSettings) {
                true -> shoppingHubContent?.eligibleCardsDescription
                false -> shoppingHubContent?.eligibleCardsActivationDescription
            }
            add(EligibleCardsItem.EligibleCardsHeaderItem(description))

            val eligibleCards = if (enrolledEligibleCards?.cards != null) {
                enrolledEligibleCards.cards
                    .filterNotNull()
                    .map {
                        // A missing card name becomes an empty string; lastFourDigits and image
                        // are passed on as they are.
                        EligibleCardsItem.EligibleCardsCardItem(it.name.orEmpty(), it.lastFourDigits, it.image)
                    }
            } else emptyList()

            addAll(eligibleCards)

            // The footer always uses eligibleCardsActivationDescription2, whatever the value of
            // isFromSettings.
            add(
                EligibleCardsItem.EligibleCardsFooterItem(
                    footerInfo = shoppingHubContent?.eligibleCardsActivationDescription2
                )
            )
        }
    }

    /**
     * Arguments are passed by position, so their order must match EligibilityItem's constructor
     * parameters: enrolled, eligible, activated offers, opt-in.
     */
    fun mapToEligibilityResult(eligibility: Eligibility): EligibilityItem {
        return EligibilityItem(
            eligibility.isEnrolled,
            eligibility.isEligible,
            eligibility.hasActivatedOffers,
            eligibility.isOptIn,
        )
    }

}
