package com.fenletra.cards.clicktopay.business.validator.impl

import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileContent
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.EligibleContent
import com.fenletra.cards.clicktopay.data.model.IneligibleContentResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.data.model.OptOutPending
import com.fenletra.cards.clicktopay.data.model.OptOutSuccess
import com.fenletra.cards.clicktopay.data.model.PendingEnrolmentContent
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentHowToContent
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.netbank.domain.Card
import javax.inject.Inject

/**
 * Holds no state, so one instance can serve any number of callers. Each public check joins its
 * section checks with &&. The first failing section ends the check.
 */
class ClickToPayValidatorImpl @Inject constructor() : ClickToPayValidator {

    /**
     * Checks if the eligible content is valid. to have valid eligible content, we need valid content
     * for the sub pages [isInfoPageValid] and [isHowToPageValid]
     *
     * @param eligibleContent the eligible content to validate
     * @return false if the eligible content is invalid
     */
    private fun isEligibleContentValid(eligibleContent: EligibleContent?): Boolean {
        // Both sub-pages are required, and a null eligibleContent fails at once through the safe
        // calls.
        return isInfoPageValid(eligibleContent) && isHowToPageValid(eligibleContent)
    }

    /**
     * Checks the info page of the eligible content. to be valid, its title, description and
     * primary button need to not be null
     *
     * @param eligibleContent the eligible content to validate
     * @return false if the info page is invalid
     */
    private fun isHowToPageValid(eligibleContent: EligibleContent?): Boolean {
        // Reads infoPage. It needs title, description and primaryButton to be non-null, and empty
        // strings still pass.
        val howToPage = eligibleContent?.infoPage
        howToPage?.run {
            if (title != null && description != null && primaryButton != null)
                return true
        }
        return false
    }

    /**
     * Checks if the ineligible content is valid, to have a valid ineligible content,
     * we need all of the parameters to not be null
     *
     * @param ineligibleContentResponse the ineligible content to validate
     * @return false if the ineligible contentis imvalid
     */
    private fun isIneligibleContentValid(ineligibleContentResponse: IneligibleContentResponse?): Boolean {
        // Only non-null is required here, so an empty title or url still counts as valid.
        return ineligibleContentResponse != null && ineligibleContentResponse.title != null &&
            ineligibleContentResponse.description != null && ineligibleContentResponse.primaryButton != null &&
            ineligibleContentResponse.url != null
    }

    /**
     * Checks the how to page of the eligible content, to be valid, all of its checked items need to not be null
     *
     * @param eligibleContent the eligible content to validate
     * @return false if the how to page is invalid
     */
    private fun isInfoPageValid(eligibleContent: EligibleContent?): Boolean {
        // Reads howToPage. Only footnoteDescription1 among the footnote fields is required, and
        // bodyDescriptions may be an empty collection.
        val infoPage = eligibleContent?.howToPage
        infoPage?.run {
            if (title != null && bodyDescriptions != null && primaryButton != null &&
                secondaryButton != null && footnoteTitle != null && footnoteDescription1 != null
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Checks if the Opt in confirmation content is valid, to have a valid Opt in confirmation content,
     * we need all of the parameters to not be null and the strings to not be empty
     *
     * @param optInConfirmation the Opt in content to validate
     * @return false if the Opt in content is invalid
     */
    private fun isOptInConfirmationValid(optInConfirmation: ManageCardsOutcomeContent?): Boolean {
        // The == true comparison makes a null object or null field fail. The strings must also be
        // non-empty, which is stricter than the null-only checks above.
        return optInConfirmation?.title?.isNotEmpty() == true && optInConfirmation.description?.isNotEmpty() == true &&
            optInConfirmation.primaryButton?.isNotEmpty() == true
    }

    /**
     * Checks if the Opt out confirmation content is valid, to have a valid Opt out confirmation content,
     * we need all of the parameters to not be null and the strings to not be empty
     *
     * @param optOutConfirmation the Opt out content to validate
     * @return false if the Opt out content is invalid
     */
    private fun isOptOutConfirmationValid(optOutConfirmation: ManageCardsOutcomeContent?): Boolean {
        return optOutConfirmation?.title?.isNotEmpty() == true && optOutConfirmation.description?.isNotEmpty() == true &&
            optOutConfirmation.primaryButton?.isNotEmpty() == true
    }

    /**
     * Checks if the pending Enrolment content is valid, to have a valid pending Enrolment content,
     * we need all of the parameters to not be null
     *
     * @param pendingEnrolmentContent the Enrolment content to validate
     * @return false if the Enrolment content is invalid
     */
    private fun isPendingEnrolmentContentValid(pendingEnrolmentContent: PendingEnrolmentContent?): Boolean {
        // A null argument skips the run block and reaches return false.
        pendingEnrolmentContent?.run {
            return title != null && description != null && primaryButton != null
        }
        return false
    }

    /**
     * Strings must be non-empty here, and bodyDescriptions needs at least one entry. An empty list
     * fails, as a null one does.
     */
    private fun isPreEnrolHowToPageValid(howToPage: PreEnrolmentHowToContent?): Boolean =
        howToPage != null &&
            !howToPage.description.isNullOrEmpty() &&
            !howToPage.title.isNullOrEmpty() &&
            !howToPage.primaryButton.isNullOrEmpty() &&
            !howToPage.secondaryButton.isNullOrEmpty() &&
            howToPage.bodyDescriptions?.isNotEmpty() == true &&
            !howToPage.footnote.isNullOrEmpty() &&
            !howToPage.faqTitle.isNullOrEmpty() &&
            !howToPage.termsAndConditionsPrivacyTitle.isNullOrEmpty()

    /**
     * Checks if the CTP Profile content is valid, to have a valid CTP Profile content,
     * we need all of the parameters to not be null
     *
     * @param profile the CTP Profile content to validate
     * @return false if the CTP Profile content is invalid
     */
    private fun isProfileContentValid(profile: ClickToPayProfileContent?): Boolean =
        profile?.title != null &&
            profile?.profileTitle != null &&
            profile?.profileDescription != null &&
            profile?.emailTitle != null &&
            profile?.mobileTitle != null &&
            profile?.faqButton != null &&
            profile?.faqUrl != null &&
            profile?.optOutButton != null &&
            profile?.optOutConfirmationActionTitle != null &&
            profile?.optOutConfirmationActionDescription != null &&
            profile?.optOutConfirmationButton != null &&
            profile?.optOutCancelButton != null &&
            profile?.deleteConfirmationTitle != null &&
            profile?.deleteConfirmationDescription != null &&
            profile?.deleteConfirmationPrimaryButton != null

    private fun optOutPendingValid(pending: OptOutPending?): Boolean {
        return !pending?.title.isNullOrEmpty() &&
            !pending?.description.isNullOrEmpty() &&
            !pending?.primaryButton.isNullOrEmpty()
    }

    private fun optOutSuccessValid(success: OptOutSuccess?): Boolean {
        return !success?.title.isNullOrEmpty() &&
            !success?.description.isNullOrEmpty() &&
            !success?.primaryButton.isNullOrEmpty()
    }

    /**
     * All three onboarding sections must pass. Any null section, or a null response, gives false.
     */
    override fun isOnboardingContentValid(response: ClickToPayOnboardingContentResponse?): Boolean =
        isIneligibleContentValid(response?.ineligible) &&
            isEligibleContentValid(response?.eligible) &&
            isPendingEnrolmentContentValid(response?.pendingEnrolment)

    /**
     * Every enrolled cardId must match some card.id in cards. With enrolledCards null or empty the
     * result is true, because a null from ?.all is not false and all over nothing is true.
     * Example: enrolled ids [a, b] with cards [a] gives false. Enrolled [a] with cards null gives
     * false.
     */
    override fun isProfileValid(profile: ClickToPayProfileResponse?, cards: List<Card>?): Boolean =
        profile != null &&
            profile.enrolledCards?.all {
                // This is a linear scan per enrolled card, so n enrolled cards against m cards
                // costs up to n×m comparisons.
                cards?.firstOrNull { card -> card.id == it.cardId } != null
            } != false

    /**
     * manageCards is only checked for null. Its contents are not validated here.
     */
    override fun isManagementContentValid(response: ClickToPayManagementContentResponse?): Boolean =
        isProfileContentValid(response?.profile) &&
            response?.manageCards != null

    override fun isSecure3DContentValid(response: ClickToPaySecure3DContentResponse?): Boolean {
        return response != null &&
            response.optOutSuccess != null &&
            response.optOutPending != null &&
            optOutSuccessValid(response.optOutSuccess) &&
            optOutPendingValid(response.optOutPending)
    }

    override fun isPreEnrolmentNotificationValid(response: PreEnrolmentNotificationResponse): Boolean {
        return isPreEnrolHowToPageValid(response.howToPage) &&
            isOptInConfirmationValid(response.optInConfirmation) &&
            isOptOutConfirmationValid(response.optOutConfirmation)
    }

    override fun isPostEnrolmentNotificationValid(response: PostEnrolmentNotificationResponse): Boolean {
        return response.run {
            // Only bodyDescriptions must be non-empty. The other fields need just to be non-null,
            // so empty strings pass.
            primaryButton != null &&
                !bodyDescriptions.isNullOrEmpty() &&
                description != null &&
                footnoteDescription != null &&
                pageTitle != null &&
                title != null
        }
    }
}
