/*
 * Turns a possibly null experiment content response into the HomeInExperimentContent model,
 * requiring every section and field to be present. The public extension takes the document out of
 * the response. It passes each of the document's five sections to a private overload that copies
 * that section's fields one by one, then assembles the results. Every value goes through
 * checkNotNull, so the first missing piece throws IllegalStateException and a partly filled model
 * is never returned.
 */
package com.fenletra.netbank.business.homein.extensions

import com.fenletra.digitalplatform.services.homein.HomeInExperimentContentDocument
import com.fenletra.digitalplatform.services.homein.HomeInExperimentContentResponse
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent

internal fun HomeInExperimentContentResponse?.toHomeInExperimentContent(): HomeInExperimentContent {
    // A null receiver and a response without a document both become null here through the safe
    // call, so either case fails at this check.
    val documentModel = checkNotNull(this?.homeInExperimentContentDocument)
    // Sections are checked and converted from top to bottom. The first missing section, or a
    // missing field inside one, stops the whole conversion.
    val confirmCustomerDetails = checkNotNull(documentModel.confirmCustomerDetails).toHomeInExperimentContent()
    val consentedCustomer = checkNotNull(documentModel.consentedCustomer).toHomeInExperimentContent()
    val manualRegistration = checkNotNull(documentModel.manualRegistration).toHomeInExperimentContent()
    val onboardingContent = checkNotNull(documentModel.onboarding).toHomeInExperimentContent()
    val common = checkNotNull(documentModel.common).toHomeInExperimentContent()

    // Arguments are positional, so their order has to match the constructor's parameter order.
    return HomeInExperimentContent(
        confirmCustomerDetails,
        consentedCustomer,
        manualRegistration,
        onboardingContent,
        common
    )
}

private fun HomeInExperimentContentDocument.ConfirmCustomerDetails.toHomeInExperimentContent(): HomeInExperimentContent.ConfirmCustomerDetails {
    return HomeInExperimentContent.ConfirmCustomerDetails(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        phoneLabelHint = checkNotNull(phoneLabelHint),
        emailLabelHint = checkNotNull(emailLabelHint),
        confirmButton = checkNotNull(confirmButton),
        updateButton = checkNotNull(updateButton)
    )
}

private fun HomeInExperimentContentDocument.ConsentedCustomer.toHomeInExperimentContent(): HomeInExperimentContent.ConsentedCustomer {
    // The icon path comes from the document's full image path field and is stored under a shorter
    // name in the model.
    return HomeInExperimentContent.ConsentedCustomer(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton),
        merchantIconPath = checkNotNull(merchantIconFullImagePath)
    )
}

private fun HomeInExperimentContentDocument.ManualRegistration.toHomeInExperimentContent(): HomeInExperimentContent.ManualRegistration {
    return HomeInExperimentContent.ManualRegistration(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton),
        notNowButton = checkNotNull(notNowButton),
        iconImagePath = checkNotNull(iconFullImagePath)
    )
}

private fun HomeInExperimentContentDocument.Onboarding.toHomeInExperimentContent(): HomeInExperimentContent.Onboarding {
    // For each link, a missing link object and a link missing its text or address fail the same
    // way, because the safe call turns both into null before the check. The checked pair is
    // rebuilt as a ContentLink.
    return HomeInExperimentContent.Onboarding(
        heading1 = checkNotNull(heading1),
        body1 = checkNotNull(body1),
        body2 = checkNotNull(body2),
        body3 = checkNotNull(body3),
        body4 = checkNotNull(body4),
        heading5 = checkNotNull(heading5),
        body5 = checkNotNull(body5),
        continueButton = checkNotNull(continueButton),
        headerImagePath = checkNotNull(headerImageFullImagePath),
        privacyPolicyLink = ContentLink(
            displayText = checkNotNull(privacyPolicyLink?.displayText),
            link = checkNotNull(privacyPolicyLink?.link)
        ),
        collectionNoticeLink = ContentLink(
            displayText = checkNotNull(collectionNoticeLink?.displayText),
            link = checkNotNull(collectionNoticeLink?.link)
        )
    )
}

private fun HomeInExperimentContentDocument.Common.toHomeInExperimentContent(): HomeInExperimentContent.Common {
    // All eleven error strings are required, and none falls back to a default.
    return HomeInExperimentContent.Common(
        errorIncompleteDetailsTitle = checkNotNull(errorIncompleteDetailsTitle),
        errorIncompleteDetailsMessage = checkNotNull(errorIncompleteDetailsMessage),
        errorRetrieveCustomerDetailsTitle = checkNotNull(errorRetrieveCustomerDetailsTitle),
        errorRetrieveCustomerDetailsMessage = checkNotNull(errorRetrieveCustomerDetailsMessage),
        errorRefreshDetailsTitle = checkNotNull(errorRefreshDetailsTitle),
        errorRefreshDetailsMessage = checkNotNull(errorRefreshDetailsMessage),
        errorRetrieveConsentTitle = checkNotNull(errorRetrieveConsentTitle),
        errorRetrieveConsentMessage = checkNotNull(errorRetrieveConsentMessage),
        errorGenericTitle = checkNotNull(errorGenericTitle),
        errorGenericMessage = checkNotNull(errorGenericMessage),
        errorUnConsentedMessage = checkNotNull(errorUnConsentedMessage)
    )
}
