/*
 * Turns a possibly null home-in content response into the app's HomeInContent model and requires
 * every field to be present. The internal extension on the response is the single entry point. It
 * reaches into the response's document and passes each of its seven sections to a private overload
 * of the same name, which copies fields one for one into the matching nested model. Every field
 * goes through checkNotNull, so a null response or the first missing value throws
 * IllegalStateException and no partial model is returned.
 */
package com.fenletra.netbank.business.homein.extensions

import com.fenletra.digitalplatform.services.homein.HomeInContentDocument
import com.fenletra.digitalplatform.services.homein.HomeInContentResponse
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.netbank.business.homein.models.HomeInContent

/**
 * This extends a nullable receiver, so it can be called on a null response. The safe calls then
 * yield null, and the first checkNotNull, for confirmCustomerDetails, throws. Arguments are
 * evaluated left to right and each section is converted as soon as it is checked. The reported
 * failure is therefore the first missing value met in this order, whether it is a whole section or
 * a field inside an earlier section.
 */
internal fun HomeInContentResponse?.toHomeInContent() = HomeInContent(
    confirmCustomerDetails = checkNotNull(this?.homeInContentDocument?.confirmCustomerDetails).toHomeInContent(),
    dataSharing = checkNotNull(this?.homeInContentDocument?.dataSharing).toHomeInContent(),
    consentedCustomer = checkNotNull(this?.homeInContentDocument?.consentedCustomer).toHomeInContent(),
    manualRegistration = checkNotNull(this?.homeInContentDocument?.manualRegistration).toHomeInContent(),
    onboarding = checkNotNull(this?.homeInContentDocument?.onboarding).toHomeInContent(),
    offboarding = checkNotNull(this?.homeInContentDocument?.offboarding).toHomeInContent(),
    common = checkNotNull(this?.homeInContentDocument?.common).toHomeInContent()
)

private fun HomeInContentDocument.ConfirmCustomerDetails.toHomeInContent() = HomeInContent.ConfirmCustomerDetails(
    heading = checkNotNull(heading),
    description = checkNotNull(description),
    phoneLabelHint = checkNotNull(phoneLabelHint),
    emailLabelHint = checkNotNull(emailLabelHint),
    confirmButton = checkNotNull(confirmButton),
    updateButton = checkNotNull(updateButton)
)

/**
 * The privacy policy link is rebuilt as a new ContentLink from its display text and link. A link
 * object that lacks either part still fails. These two values are passed by position, so their
 * order must match ContentLink's constructor.
 */
private fun HomeInContentDocument.DataSharing.toHomeInContent() = HomeInContent.DataSharing(
    heading = checkNotNull(heading),
    subheading = checkNotNull(subheading),
    body = checkNotNull(body),
    privacyPolicyLink = ContentLink(
        checkNotNull(privacyPolicyLink?.displayText),
        checkNotNull(privacyPolicyLink?.link)
    ),
    buttonSectionTitle = checkNotNull(buttonSectionTitle),
    notNowButton = checkNotNull(notNowButton),
    shareButton = checkNotNull(shareButton)
)

/**
 * Image fields change name on the way across. Here merchantIconFullImagePath becomes
 * merchantIconPath, and iconFullImagePath, headerImageFullImagePath and headerImage2FullImagePath
 * are renamed the same way below.
 */
private fun HomeInContentDocument.ConsentedCustomer.toHomeInContent() = HomeInContent.ConsentedCustomer(
    heading = checkNotNull(heading),
    description = checkNotNull(description),
    continueButton = checkNotNull(continueButton),
    merchantIconPath = checkNotNull(merchantIconFullImagePath)
)

private fun HomeInContentDocument.ManualRegistration.toHomeInContent() = HomeInContent.ManualRegistration(
    heading = checkNotNull(heading),
    description = checkNotNull(description),
    continueButton = checkNotNull(continueButton),
    notNowButton = checkNotNull(notNowButton),
    iconImagePath = checkNotNull(iconFullImagePath)
)

private fun HomeInContentDocument.Onboarding.toHomeInContent() = HomeInContent.Onboarding(
    heading1 = checkNotNull(heading1),
    body1 = checkNotNull(body1),
    heading2 = checkNotNull(heading2),
    body2Steps = checkNotNull(body2Steps),
    heading3 = checkNotNull(heading3),
    body3 = checkNotNull(body3),
    getStartedButton = checkNotNull(getStartedButton),
    headerImagePath = checkNotNull(headerImageFullImagePath),
    featureHeader1 = checkNotNull(featureHeader1),
    featureBody1 = checkNotNull(featureBody1),
    featureHeader2 = checkNotNull(featureHeader2),
    featureBody2 = checkNotNull(featureBody2),
    featureHeader3 = checkNotNull(featureHeader3),
    featureBody3 = checkNotNull(featureBody3),
    headerImagePath2 = checkNotNull(headerImage2FullImagePath),
)

private fun HomeInContentDocument.Offboarding.toHomeInContent() = HomeInContent.Offboarding(
    heading = checkNotNull(heading),
    body = checkNotNull(body),
    okbutton = checkNotNull(okbutton),
)

/**
 * This section holds only error titles and messages, each checked like every other field. A single
 * missing error string fails the whole conversion, even if that error is never shown.
 */
private fun HomeInContentDocument.Common.toHomeInContent() = HomeInContent.Common(
    errorIncompleteDetailsTitle = checkNotNull(errorIncompleteDetailsTitle),
    errorIncompleteDetailsMessage = checkNotNull(errorIncompleteDetailsMessage),
    errorRetrieveCustomerDetailsTitle = checkNotNull(errorRetrieveCustomerDetailsTitle),
    errorRetrieveCustomerDetailsMessage = checkNotNull(errorRetrieveCustomerDetailsMessage),
    errorRefreshDetailsTitle = checkNotNull(errorRefreshDetailsTitle),
    errorRefreshDetailsMessage = checkNotNull(errorRefreshDetailsMessage),
    errorRetrieveConsentTitle = checkNotNull(errorRetrieveConsentTitle),
    errorRetrieveConsentMessage = checkNotNull(errorRetrieveConsentMessage),
    errorPostConsentTitle = checkNotNull(errorPostConsentTitle),
    errorPostConsentMessage = checkNotNull(errorPostConsentMessage),
    errorGenericTitle = checkNotNull(errorGenericTitle),
    errorGenericMessage = checkNotNull(errorGenericMessage)
)
