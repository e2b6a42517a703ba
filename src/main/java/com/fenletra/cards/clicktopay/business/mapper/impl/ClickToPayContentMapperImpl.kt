/*
 * Converts Click to Pay response objects from the data model package into the business model
 * content objects that match them. Each public override handles one response type. It passes each
 * nested section to a private helper that builds that section's business object. Most helpers wrap
 * fields in requireNotNull, so one missing required value throws IllegalArgumentException and the
 * whole mapping fails. The edit-email, info-page and how-to-page helpers never throw: they fall
 * back to empty strings or pass nulls through. The class keeps no state, so each result depends
 * only on the response passed in.
 */
package com.fenletra.cards.clicktopay.business.mapper.impl

import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileContent
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.model.EligibleContent
import com.fenletra.cards.clicktopay.business.model.HowToPage
import com.fenletra.cards.clicktopay.business.model.IneligibleContent
import com.fenletra.cards.clicktopay.business.model.InfoPage
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.model.PendingEnrolmentContent
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentHowToContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutPendingContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutSuccessContent
import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.IneligibleContentResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.data.model.OptOutPending
import com.fenletra.cards.clicktopay.data.model.OptOutSuccess
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import javax.inject.Inject

/**
 * Holds no fields, so the same instance gives the same output for the same input on any call and
 * any thread.
 */
class ClickToPayContentMapperImpl @Inject constructor() : ClickToPayContentMapper {

    /**
     * The profile and manageCards sections are required, and any null field inside them throws.
     * editEmail may be null or partly filled and never causes a failure, because its helpers
     * substitute empty strings.
     */
    override fun mapToClickToPayManagementContent(
        response: ClickToPayManagementContentResponse
    ) = ClickToPayManagementContent(
        profile = getProfileContent(requireNotNull(response.profile)),
        editEmail = getEditEmailContent(response.editEmail),
        manageCards = getManageCardsContent(requireNotNull(response.manageCards))
    )

    /**
     * All three sections may arrive as null. The ineligible and pendingEnrolment sections throw
     * when the section or any of its fields is null. The eligible section always maps, keeping
     * nulls inside its pages.
     */
    override fun mapToClickToPayOnboardingContent(
        response: ClickToPayOnboardingContentResponse
    ) = ClickToPayOnboardingContent(
        ineligible = getIneligibleContent(response.ineligible),
        pendingEnrolment = getPendingEnrolmentContent(response.pendingEnrolment),
        eligible = getEligibleContent(response.eligible),
    )

    /**
     * Only the learn-more link text and URL are optional. orEmpty turns a null into "", so a
     * response with a null learnMoreURL maps to learnMoreURL = "". A null title, or a null in any
     * of the other required fields, throws IllegalArgumentException.
     */
    override fun mapToPostEnrolmentNotificationContent(
        response: PostEnrolmentNotificationResponse
    ) = PostEnrolmentNotificationContent(
        bodyDescriptions = requireNotNull(response.bodyDescriptions),
        description = requireNotNull(response.description),
        footnoteDescription = requireNotNull(response.footnoteDescription),
        learnMoreLinkText = response.learnMoreLinkText.orEmpty(),
        learnMoreURL = response.learnMoreURL.orEmpty(),
        pageTitle = requireNotNull(response.pageTitle),
        primaryButton = requireNotNull(response.primaryButton),
        title = requireNotNull(response.title)
    )

    /**
     * All three sections are required. Both confirmation sections reuse the data-layer
     * ManageCardsOutcomeContent shape of title, description and primary button.
     */
    override fun mapToPreEnrolmentNotificationContent(
        response: PreEnrolmentNotificationResponse
    ) = PreEnrolmentNotificationContent(
        howToPage = getPreEnrolmentHowToContent(response.howToPage),
        optInConfirmation = getOptInConfirmationContent(response.optInConfirmation),
        optOutConfirmation = getOptOutConfirmationContent(response.optOutConfirmation)
    )

    /**
     * Both the success and pending sections are required, and so is each of their three fields.
     */
    override fun mapToSecure3DContent(
        response: ClickToPaySecure3DContentResponse
    ) = Secure3DOptOutContent(
        optOutSuccess = getOptOutSuccessContent(response.optOutSuccess),
        optOutPending = getOptOutPendingContent(response.optOutPending)
    )

    /**
     * The parameter type is fully qualified because the simple name ClickToPayProfileContent is
     * imported for the business type. All fifteen fields are required, so a response missing any
     * one of them fails the whole management mapping.
     */
    private fun getProfileContent(
        profile: com.fenletra.cards.clicktopay.data.model.ClickToPayProfileContent
    ) = ClickToPayProfileContent(
        deleteConfirmationDescription = requireNotNull(profile.deleteConfirmationDescription),
        deleteConfirmationPrimaryButton = requireNotNull(profile.deleteConfirmationPrimaryButton),
        deleteConfirmationTitle = requireNotNull(profile.deleteConfirmationTitle),
        emailTitle = requireNotNull(profile.emailTitle),
        faqButton = requireNotNull(profile.faqButton),
        faqUrl = requireNotNull(profile.faqUrl),
        mobileTitle = requireNotNull(profile.mobileTitle),
        optOutButton = requireNotNull(profile.optOutButton),
        optOutCancelButton = requireNotNull(profile.optOutCancelButton),
        optOutConfirmationActionDescription = requireNotNull(profile.optOutConfirmationActionDescription),
        optOutConfirmationActionTitle = requireNotNull(profile.optOutConfirmationActionTitle),
        optOutConfirmationButton = requireNotNull(profile.optOutConfirmationButton),
        profileDescription = requireNotNull(profile.profileDescription),
        profileTitle = requireNotNull(profile.profileTitle),
        title = requireNotNull(profile.title)
    )

    /**
     * Maps seven outcome sections through one helper. That helper's parameter is non-null, so
     * these data properties are handed over without a null check. Only the text fields inside each
     * outcome are checked.
     */
    private fun getManageCardsContent(
        manageCards: com.fenletra.cards.clicktopay.data.model.ManageCardsContent
    ) = ManageCardsContent(
        addSuccess = getManageCardsOutcomeContent(manageCards.addSuccess),
        addPending = getManageCardsOutcomeContent(manageCards.addPending),
        deleteSuccess = getManageCardsOutcomeContent(manageCards.deleteSuccess),
        deletePending = getManageCardsOutcomeContent(manageCards.deletePending),
        noEligibleCards = getManageCardsOutcomeContent(manageCards.noEligibleCards),
        noCardSelectedAlert = getManageCardsOutcomeContent(manageCards.noCardSelectedAlert),
        deleteCardConfirmationAlert = getManageCardsOutcomeContent(manageCards.deleteCardConfirmationAlert)
    )

    /**
     * Here the imported ManageCardsOutcomeContent is the data type, and the result is the business
     * type of the same name, written fully qualified. A null in any of the three fields throws.
     */
    private fun getManageCardsOutcomeContent(
        outcome: ManageCardsOutcomeContent
    ) = com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent(
        description = requireNotNull(outcome.description),
        primaryButton = requireNotNull(outcome.primaryButton),
        title = requireNotNull(outcome.title)
    )

    /**
     * The first four constructor arguments are always empty strings, whatever the response holds.
     * Only the success and pending sections come from editEmailContent. A null editEmailContent
     * still produces a complete object whose text is all empty.
     */
    private fun getEditEmailContent(
        editEmailContent: com.fenletra.cards.clicktopay.data.model.EditEmailContent?
    ) = EditEmailContent("", "", "", "", getEditSuccessContent(editEmailContent), getEditPendingContent(editEmailContent))

    /**
     * Each field falls back to "" on its own through the safe-call chain. For example, editSuccess
     * with title "Done" and a null description maps to title "Done" and description "".
     */
    private fun getEditSuccessContent(
        editEmailContent: com.fenletra.cards.clicktopay.data.model.EditEmailContent?
    ) = com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent(
        title = editEmailContent?.editSuccess?.title ?: "",
        description = editEmailContent?.editSuccess?.description ?: "",
        primaryButton = editEmailContent?.editSuccess?.primaryButton ?: ""
    )

    /**
     * Uses the same per-field empty-string fallback as the success section, but reads editPending.
     */
    private fun getEditPendingContent(
        editEmailContent: com.fenletra.cards.clicktopay.data.model.EditEmailContent?
    ) = com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent(
        title = editEmailContent?.editPending?.title ?: "",
        description = editEmailContent?.editPending?.description ?: "",
        primaryButton = editEmailContent?.editPending?.primaryButton ?: ""
    )

    /**
     * requireNotNull is applied to a safe-call chain. A null section and a null field inside it
     * therefore throw the same IllegalArgumentException, and the exception does not say which one
     * was missing.
     */
    private fun getIneligibleContent(
        ineligibleContentResponse: IneligibleContentResponse?
    ) = IneligibleContent(
        description = requireNotNull(ineligibleContentResponse?.description),
        primaryButton = requireNotNull(ineligibleContentResponse?.primaryButton),
        title = requireNotNull(ineligibleContentResponse?.title),
        url = requireNotNull(ineligibleContentResponse?.url)
    )

    /**
     * Follows the same rule as the ineligible section: a null section, or a null description,
     * primary button or title, throws.
     */
    private fun getPendingEnrolmentContent(
        content: com.fenletra.cards.clicktopay.data.model.PendingEnrolmentContent?
    ) = PendingEnrolmentContent(
        description = requireNotNull(content?.description),
        primaryButton = requireNotNull(content?.primaryButton),
        title = requireNotNull(content?.title)
    )

    /**
     * Never throws. A null eligibleContent still produces an EligibleContent, with both pages
     * built from null input.
     */
    private fun getEligibleContent(
        eligibleContent: com.fenletra.cards.clicktopay.data.model.EligibleContent?
    ) = EligibleContent(
        infoPage = getInfoPage(infoPage = eligibleContent?.infoPage),
        howToPage = getHowToPage(howToPage = eligibleContent?.howToPage)
    )

    /**
     * Copies each field as is, nulls included. A null infoPage gives an InfoPage whose three
     * fields are all null, so callers must handle missing text.
     */
    private fun getInfoPage(
        infoPage: com.fenletra.cards.clicktopay.data.model.InfoPage?
    ) = InfoPage(
        description = infoPage?.description,
        primaryButton = infoPage?.primaryButton,
        title = infoPage?.title
    )

    /**
     * Copies all ten fields unchecked, including the bodyDescriptions collection. A null howToPage
     * yields a HowToPage with every field null.
     */
    private fun getHowToPage(
        howToPage: com.fenletra.cards.clicktopay.data.model.HowToPage?
    ) = HowToPage(
        description = howToPage?.description,
        primaryButton = howToPage?.primaryButton,
        secondaryButton = howToPage?.secondaryButton,
        title = howToPage?.title,
        bodyTitle = howToPage?.bodyTitle,
        bodyDescriptions = howToPage?.bodyDescriptions,
        footnoteDescription1 = howToPage?.footnoteDescription1,
        footnoteDescription2 = howToPage?.footnoteDescription2,
        footnoteTitle = howToPage?.footnoteTitle,
        url = howToPage?.url
    )

    /**
     * All nine fields are required. A null section fails on its first field, title, before any
     * other field is read.
     */
    private fun getPreEnrolmentHowToContent(
        response: com.fenletra.cards.clicktopay.data.model.PreEnrolmentHowToContent?
    ) = PreEnrolmentHowToContent(
        title = requireNotNull(response?.title),
        description = requireNotNull(response?.description),
        bodyDescriptions = requireNotNull(response?.bodyDescriptions),
        footnote = requireNotNull(response?.footnote),
        faqTitle = requireNotNull(response?.faqTitle),
        faqUrl = requireNotNull(response?.faqUrl),
        termsAndConditionsPrivacyTitle = requireNotNull(response?.termsAndConditionsPrivacyTitle),
        primaryButton = requireNotNull(response?.primaryButton),
        secondaryButton = requireNotNull(response?.secondaryButton)
    )

    /**
     * Converts the data outcome shape into the business one. A null section, or any null field,
     * throws IllegalArgumentException.
     */
    private fun getOptInConfirmationContent(
        optInConfirmation: ManageCardsOutcomeContent?
    ) = com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent(
        description = requireNotNull(optInConfirmation?.description),
        primaryButton = requireNotNull(optInConfirmation?.primaryButton),
        title = requireNotNull(optInConfirmation?.title)
    )

    /**
     * Builds the result the same way as the opt-in confirmation, with the same three required
     * fields, but reads the opt-out section.
     */
    private fun getOptOutConfirmationContent(
        optOutConfirmation: ManageCardsOutcomeContent?
    ) = com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent(
        description = requireNotNull(optOutConfirmation?.description),
        primaryButton = requireNotNull(optOutConfirmation?.primaryButton),
        title = requireNotNull(optOutConfirmation?.title)
    )

    /**
     * Maps to a Secure3D-specific success type instead of the shared outcome type. All three
     * fields are still required.
     */
    private fun getOptOutSuccessContent(
        optOutSuccess: OptOutSuccess?
    ) = Secure3DOptOutSuccessContent(
        description = requireNotNull(optOutSuccess?.description),
        primaryButton = requireNotNull(optOutSuccess?.primaryButton),
        title = requireNotNull(optOutSuccess?.title)
    )

    /**
     * Maps the pending counterpart of the opt-out success section. A null section or field throws,
     * which fails mapToSecure3DContent as a whole.
     */
    private fun getOptOutPendingContent(
        optOutPending: OptOutPending?
    ) = Secure3DOptOutPendingContent(
        description = requireNotNull(optOutPending?.description),
        primaryButton = requireNotNull(optOutPending?.primaryButton),
        title = requireNotNull(optOutPending?.title)
    )
}
