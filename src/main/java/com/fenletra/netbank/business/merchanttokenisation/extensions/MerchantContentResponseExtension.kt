/*
 * Turns a nullable merchant content response into the app's MerchantContent model and requires
 * every section and field to be present. The public toMerchantContent on the response unwraps the
 * content document. It then passes each of the thirteen sections to a private overload that copies
 * that section's fields into the matching MerchantContent nested type. Each required value goes
 * through checkNotNull, so the first null throws IllegalStateException and no partial model is
 * ever returned. The under-eighteen skipAgeCheck flag is the only value that is read without being
 * required.
 */
package com.fenletra.netbank.business.merchanttokenisation.extensions

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantContentDocument
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantContentResponse
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

/**
 * The receiver is nullable, so a null response and a response with a null document fail in the
 * same way, by throwing IllegalStateException from this checkNotNull. Callers that need to survive
 * missing content must catch the exception, because the function never returns null.
 */
fun MerchantContentResponse?.toMerchantContent(): MerchantContent =
    checkNotNull(this?.merchantContentDocument)
        .let {
            // Named arguments are evaluated in the order written. If several sections are missing,
            // the exception comes from the first one listed here, and its generic message does not
            // name which section failed.
            MerchantContent(
                addFirstCardCompletion = checkNotNull(it.addFirstCardCompletion).toMerchantContent(),
                addFirstCardDataSharing = checkNotNull(it.addFirstCardDataSharing).toMerchantContent(),
                cardsSelection = checkNotNull(it.cardsSelection).toMerchantContent(),
                confirmCustomerDetails = checkNotNull(it.confirmCustomerDetails).toMerchantContent(),
                dataSharing = checkNotNull(it.dataSharing).toMerchantContent(),
                existingCustomer = checkNotNull(it.existingCustomer).toMerchantContent(),
                existingCustomerDataSharing = checkNotNull(it.existingCustomerDataSharing).toMerchantContent(),
                manualRegistration = checkNotNull(it.manualRegistration).toMerchantContent(),
                noEligibleCards = checkNotNull(it.noEligibleCards).toMerchantContent(),
                onboarding = checkNotNull(it.onboarding).toMerchantContent(),
                signUp = checkNotNull(it.signUp).toMerchantContent(),
                underEighteen = checkNotNull(it.underEighteen).toMerchantContent(),
                common = checkNotNull(it.common).toMerchantContent()
            )
        }

/**
 * Maps the first-card completion section. Heading, description and continue button are all
 * mandatory, so a null in any one of them rejects the whole response.
 */
private fun MerchantContentDocument.AddFirstCardCompletion.toMerchantContent(): MerchantContent.AddFirstCardCompletion =
    MerchantContent.AddFirstCardCompletion(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton)
    )

/**
 * The ContentLink is built from two fields read through a safe call. A null privacyPolicyLink
 * object throws at the displayText check, and a present link that is missing only its target
 * throws at the link check.
 */
private fun MerchantContentDocument.AddFirstCardDataSharing.toMerchantContent(): MerchantContent.AddFirstCardDataSharing =
    MerchantContent.AddFirstCardDataSharing(
        heading = checkNotNull(heading),
        subheading = checkNotNull(subheading),
        body = checkNotNull(body),
        privacyPolicyLink = ContentLink(
            displayText = checkNotNull(privacyPolicyLink?.displayText),
            link = checkNotNull(privacyPolicyLink?.link)
        ),
        buttonSectionTitle = checkNotNull(buttonSectionTitle),
        notNowButton = checkNotNull(notNowButton),
        shareButton = checkNotNull(shareButton)
    )

/**
 * Same three required fields as the first-card completion section, each copied as is.
 */
private fun MerchantContentDocument.CardsSelection.toMerchantContent(): MerchantContent.CardsSelection =
    MerchantContent.CardsSelection(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton)
    )

/**
 * All seven fields are required, including the three label hints for phone, email and address. A
 * missing hint therefore blocks the entire merchant content, not just this screen.
 */
private fun MerchantContentDocument.ConfirmCustomerDetails.toMerchantContent(): MerchantContent.ConfirmCustomerDetails =
    MerchantContent.ConfirmCustomerDetails(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        phoneLabelHint = checkNotNull(phoneLabelHint),
        emailLabelHint = checkNotNull(emailLabelHint),
        addressLabelHint = checkNotNull(addressLabelHint),
        confirmButton = checkNotNull(confirmButton),
        updateButton = checkNotNull(updateButton)
    )

/**
 * Follows the same field set and link rebuilding as the first-card data sharing mapping. A change
 * to one of the three data sharing shapes usually has to be repeated in the other two.
 */
private fun MerchantContentDocument.DataSharing.toMerchantContent(): MerchantContent.DataSharing =
    MerchantContent.DataSharing(
        heading = checkNotNull(heading),
        subheading = checkNotNull(subheading),
        body = checkNotNull(body),
        privacyPolicyLink = ContentLink(
            displayText = checkNotNull(privacyPolicyLink?.displayText),
            link = checkNotNull(privacyPolicyLink?.link)
        ),
        buttonSectionTitle = checkNotNull(buttonSectionTitle),
        notNowButton = checkNotNull(notNowButton),
        shareButton = checkNotNull(shareButton)
    )

/**
 * merchantIconPathSvg is required here as well, so content without an icon path cannot be mapped.
 */
private fun MerchantContentDocument.ExistingCustomer.toMerchantContent(): MerchantContent.ExistingCustomer =
    MerchantContent.ExistingCustomer(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton),
        merchantIconPathSvg = checkNotNull(merchantIconPathSvg)
    )

/**
 * Third copy of the data sharing mapping, and it keeps the same requirement that both parts of the
 * privacy policy link are non-null.
 */
private fun MerchantContentDocument.ExistingCustomerDataSharing.toMerchantContent(): MerchantContent.ExistingCustomerDataSharing =
    MerchantContent.ExistingCustomerDataSharing(
        heading = checkNotNull(heading),
        subheading = checkNotNull(subheading),
        body = checkNotNull(body),
        privacyPolicyLink = ContentLink(
            displayText = checkNotNull(privacyPolicyLink?.displayText),
            link = checkNotNull(privacyPolicyLink?.link)
        ),
        buttonSectionTitle = checkNotNull(buttonSectionTitle),
        notNowButton = checkNotNull(notNowButton),
        shareButton = checkNotNull(shareButton)
    )

/**
 * Requires a not-now button in addition to the usual heading, description and continue button.
 */
private fun MerchantContentDocument.ManualRegistration.toMerchantContent(): MerchantContent.ManualRegistration =
    MerchantContent.ManualRegistration(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        continueButton = checkNotNull(continueButton),
        notNowButton = checkNotNull(notNowButton)
    )

/**
 * Rebuilds two separate ContentLink values. Each one throws on its own if its source object, its
 * displayText or its link is null.
 */
private fun MerchantContentDocument.NoEligibleCards.toMerchantContent(): MerchantContent.NoEligibleCards =
    MerchantContent.NoEligibleCards(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        seeEligibleCardsLink = ContentLink(
            displayText = checkNotNull(seeEligibleCardsLink?.displayText),
            link = checkNotNull(seeEligibleCardsLink?.link)
        ),
        openAccountLink = ContentLink(
            displayText = checkNotNull(openAccountLink?.displayText),
            link = checkNotNull(openAccountLink?.link)
        )
    )

/**
 * Copies the three numbered heading and body pairs plus the button and header image path.
 * body2Steps is passed through after only a null check, so its contents are not inspected.
 */
private fun MerchantContentDocument.Onboarding.toMerchantContent(): MerchantContent.Onboarding =
    MerchantContent.Onboarding(
        heading1 = checkNotNull(heading1),
        body1 = checkNotNull(body1),
        heading2 = checkNotNull(heading2),
        body2Steps = checkNotNull(body2Steps),
        heading3 = checkNotNull(heading3),
        body3 = checkNotNull(body3),
        getStartedButton = checkNotNull(getStartedButton),
        headerImagePath = checkNotNull(headerImagePath)
    )

/**
 * Matches the onboarding mapping but also requires findOutMoreButton. A SignUp section without it
 * fails even though Onboarding would accept the same other fields.
 */
private fun MerchantContentDocument.SignUp.toMerchantContent(): MerchantContent.SignUp =
    MerchantContent.SignUp(
        heading1 = checkNotNull(heading1),
        body1 = checkNotNull(body1),
        heading2 = checkNotNull(heading2),
        body2Steps = checkNotNull(body2Steps),
        heading3 = checkNotNull(heading3),
        body3 = checkNotNull(body3),
        findOutMoreButton = checkNotNull(findOutMoreButton),
        getStartedButton = checkNotNull(getStartedButton),
        headerImagePath = checkNotNull(headerImagePath)
    )

/**
 * skipAgeCheck is true only when the source string is exactly "Y". For example, "Y" gives true,
 * while "y", "N", "Yes" and null all give false, and none of them throws.
 */
private fun MerchantContentDocument.UnderEighteen.toMerchantContent(): MerchantContent.UnderEighteen =
    MerchantContent.UnderEighteen(
        heading = checkNotNull(heading),
        description = checkNotNull(description),
        skipAgeCheck = "Y" == this.skipAgeCheck
    )

/**
 * Holds the shared redirect title and the title and message pairs for each error case. Every one
 * of the seventeen strings is mandatory.
 */
private fun MerchantContentDocument.Common.toMerchantContent(): MerchantContent.Common =
    MerchantContent.Common(
        redirectTitle = checkNotNull(redirectTitle),
        errorRetrieveCardsTitle = checkNotNull(errorRetrieveCardsTitle),
        errorRetrieveCardsMessage = checkNotNull(errorRetrieveCardsMessage),
        errorPushCardsTitle = checkNotNull(errorPushCardsTitle),
        errorPushCardsMessage = checkNotNull(errorPushCardsMessage),
        errorIncompleteDetailsTitle = checkNotNull(errorIncompleteDetailsTitle),
        errorIncompleteDetailsMessage = checkNotNull(errorIncompleteDetailsMessage),
        errorCardsSelectionEmptyTitle = checkNotNull(errorCardsSelectionEmptyTitle),
        errorCardsSelectionEmptyMessage = checkNotNull(errorCardsSelectionEmptyMessage),
        errorCardsSelectionTooManyTitle = checkNotNull(errorCardsSelectionTooManyTitle),
        errorCardsSelectionTooManyMessage = checkNotNull(errorCardsSelectionTooManyMessage),
        errorGetRedirectUrlTitle = checkNotNull(errorGetRedirectUrlTitle),
        errorGetRedirectUrlMessage = checkNotNull(errorGetRedirectUrlMessage),
        errorRetrieveCustomerDetailsTitle = checkNotNull(errorRetrieveCustomerDetailsTitle),
        errorRetrieveCustomerDetailsMessage = checkNotNull(errorRetrieveCustomerDetailsMessage),
        errorRefreshDetailsTitle = checkNotNull(errorRefreshDetailsTitle),
        errorRefreshDetailsMessage = checkNotNull(errorRefreshDetailsMessage)
    )
