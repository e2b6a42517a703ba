package com.fenletra.netbank.ui.digitalidentity.connectid.view.common

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.business.digitalidentity.model.ButtonDetails
import com.fenletra.netbank.business.digitalidentity.model.ConfirmationAlert
import com.fenletra.netbank.business.digitalidentity.model.ConsentContentResponse
import com.fenletra.netbank.business.digitalidentity.model.UserConsentActionButton
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps

/**
 * Function to map the AuthOnly Account Sharing (ConsentContentResponse)
 * entity to the abstracted [AuthOnly] data model entity that can be used in presentation layers.
 *
 * @param authOnly                 The [ConsentContentResponse] pageKey which contains AuthOnly data.
 * @param accountSharingUserClaims The [AccountSharingClaims] response for Account Sharing consent.
 * @param purposeStatementValues   Map of values fetched from Account Sharing response that are to be
 *                                 used for string formatting of the description.
 * @return The [AuthOnly] object.
 */
private fun mapAuthOnlyScreenResponse(
    authOnly: ConsentContentResponse,
    accountSharingUserClaims: AccountSharingClaims?,
    purposeStatementValues: Map<String, String?>
): AuthOnly {
    // Every missing field becomes an empty string so the screen never receives nulls; the personal
    // details header and description are always empty here.
    return AuthOnly(
        heading = authOnly.heading.replaceWith(accountSharingUserClaims?.merchant?.name.orEmpty()) ?: "",
        subheading = authOnly.subHeading ?: "",
        description = replaceMultipleValues(authOnly.description ?: "", purposeStatementValues),
        personalDetailsHeader = "",
        personalDetailsDescription = "",
        cbaPrivacyPolicyButton = UserConsentActionButton(
            label = authOnly.buttonTertiaryFirst?.label ?: "",
            accessibilityText = authOnly.buttonTertiaryFirst?.accessibilityText ?: "",
            actionUrl = authOnly.buttonTertiaryFirst?.actionUrl ?: ""
        ),
        authenticateButton = UserConsentActionButton(
            label = authOnly.buttonPrimary?.label ?: "",
            accessibilityText = authOnly.buttonPrimary?.accessibilityText ?: "",
            actionUrl = authOnly.buttonPrimary?.actionUrl ?: ""
        ),
        buttonCancel = UserConsentActionButton(
            label = authOnly.buttonTertiarySecond?.label.orEmpty()
                .replaceWith(accountSharingUserClaims?.merchant?.name.orEmpty()) ?: "",
            accessibilityText = authOnly.buttonTertiarySecond?.accessibilityText ?: "",
            actionUrl = authOnly.buttonTertiarySecond?.actionUrl ?: ""
        ),
        confirmationAlert = ConfirmationAlert(
            title = authOnly.confirmationAlert?.title ?: "",
            description = authOnly.confirmationAlert?.message ?: "",
            affirmativeActionMessage = authOnly.confirmationAlert?.affirmativeActionMessage ?: "",
            dismissiveActionTitle = authOnly.confirmationAlert?.dismissiveActionMessage ?: ""
        )
    )
}

/**
 * Function to map/transform a [ButtonDetails] entity from backend response to the corresponding [ButtonProps]
 * object that can be used for various buttons in Account Dynamic Ui resource layouts.
 * @param button       The button data from backend response.
 * @param merchantName The string to replace with substitute variables and format the text in button label/description.
 * @return The corresponding [ButtonProps] object.
 */
private fun mapButtonProps(button: ButtonDetails, merchantName: String?): ButtonProps {

    // A null merchant name only removes the placeholders; a null description stays null.
    return ButtonProps(
        label = button.label.replaceWith(merchantName.orEmpty()).toString(),
        accessibilityText = button.accessibilityText,
        actionUrl = button.actionUrl,
        description = button.description?.replaceWith(merchantName.orEmpty())
    )
}

/**
 * Function to map the Account Sharing GetUserContent entities to the abstracted
 * [AccountSharingMappedData] data model entity that can be used in presentation layers.
 * @param content                  The [AccountSharingUserContent] GetUserContent
 *                                 response from Account Sharing consent.
 * @param consentClaims            The [UserConsentClaims].
 * @param accountSharingUserClaims The [AccountSharingClaims] response from Account Sharing consent.
 * @param pageKey                  The page key.
 * @param authOnly                 The [ConsentContentResponse] pageKey which contains AuthOnly data.
 * @param currentStep              current step in the flow
 * @param totalStep                total number of steps in the flow
 * @param nextPageKey              the page that needs to be loaded next
 * @return The abstracted [AccountSharingMappedData] object, or null if no content matches the page key.
 */
fun mapConsentDetails(
    content: AccountSharingUserContent,
    consentClaims: UserConsentClaims?,
    accountSharingUserClaims: AccountSharingClaims?,
    pageKey: String,
    authOnly: ConsentContentResponse?,
    currentStep: String,
    totalStep: String,
    nextPageKey: String
): AccountSharingMappedData? {
    // Returns null when no content entry has this page key, letting the caller decide what to
    // show.
    val customerClaimContent = content.contentList.firstOrNull { it.pageKey == pageKey } ?: return null
    // These keys fill {{purpose}} and {{businessName}} in descriptions; a missing merchant value
    // clears the placeholder to an empty string.
    val purposeValues = mapOf(
        "purpose" to accountSharingUserClaims?.merchant?.purposeStatement,
        "businessName" to accountSharingUserClaims?.merchant?.name
    )

    return AccountSharingMappedData(
        partnerLogo = accountSharingUserClaims?.merchant?.logoUrl,
        merchantName = accountSharingUserClaims?.merchant?.name,
        merchantPrivacyUrl = accountSharingUserClaims?.merchant?.privacyUrl,
        authFlow = consentClaims?.isAuthOnlyFlow == true,
        webFlow = consentClaims?.isWebJourney == true,
        heading = customerClaimContent.heading.replaceWith(
            accountSharingUserClaims?.merchant?.name.orEmpty()
        ) ?: "",
        subHeading = customerClaimContent.subHeading,
        description = replaceMultipleValues(customerClaimContent.description ?: "", purposeValues),
        buttonTertiaryFirst = customerClaimContent.buttonTertiaryFirst?.let {
            // orEmpty() here means a missing merchant name only removes the placeholders.
            mapButtonProps(
                button = it,
                merchantName = accountSharingUserClaims?.merchant?.name.orEmpty()
            )
        },
        buttonPrimary = customerClaimContent.buttonPrimary?.let {
            // The merchant name is passed as is; a null name only removes the placeholders.
            mapButtonProps(
                button = it,
                merchantName = accountSharingUserClaims?.merchant?.name
            )
        },
        buttonTertiarySecond = customerClaimContent.buttonTertiarySecond?.let {
            // Same as the primary button.
            mapButtonProps(
                button = it,
                merchantName = accountSharingUserClaims?.merchant?.name
            )
        },
        confirmationAlert = customerClaimContent.confirmationAlert?.let { confirmationAlert ->
            com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ConfirmationAlert(
                title = confirmationAlert.title,
                message = confirmationAlert.message.replaceWith(
                    accountSharingUserClaims?.merchant?.name.orEmpty()
                ).toString(),
                affirmativeActionMessage = confirmationAlert.affirmativeActionMessage,
                dismissiveActionMessage = confirmationAlert.dismissiveActionMessage
            )
        },
        accounts = accountSharingUserClaims?.customerClaimData?.accountsClaimData,
        optionalDetails = accountSharingUserClaims?.customerClaimData?.optionalClaimsData,
        customerClaimHashData = accountSharingUserClaims?.customerClaimData,
        authOnly = authOnly?.let {
            // The auth-only screen reuses the same purpose values so both descriptions fill
            // placeholders the same way.
            mapAuthOnlyScreenResponse(
                authOnly = authOnly,
                accountSharingUserClaims = accountSharingUserClaims,
                purposeStatementValues = purposeValues
            )
        },
        currentStep = currentStep,
        totalStep = totalStep,
        nextPage = nextPageKey
    )
}

/**
 * Function that replaces the text of pattern {{}} with given value
 *
 * @param targetText String to replace
 * @return the replaced string, or null if targetText is null
 */
fun String.replaceWith(targetText: String?): String? {
    // Lazy match spanning newlines, so each {{...}} placeholder is replaced separately; every
    // placeholder gets the same value whatever its name.
    val regex = "\\{\\{(.|\\r?\\n)*?\\}\\}".toRegex()
    // A null value returns null instead of the original text.
    return targetText?.let { targetText ->
        this.replace(regex, Regex.escapeReplacement(targetText))
    }
}

/**
 * Function that replaces multiple values with given key in text of pattern {{}}.
 *
 * @param sourceString string where replacement values are added
 * @param values Map<String, String?> key-value pairs for replacement string and the values
 * @return the replaced string
 */
fun replaceMultipleValues(sourceString: String, values: Map<String, String?>): String {
    var result = sourceString
    // The key is put into the regex unescaped, so keys must not contain regex metacharacters;
    // matching ignores case, so {{Purpose}} also matches.
    values.forEach { (key, value) ->
        result = result.replace(
            regex = "\\{\\{($key)\\}\\}".toRegex(RegexOption.IGNORE_CASE),
            replacement = Regex.escapeReplacement(value ?: "")
        )
    }
    // Placeholders with no key in the map are left as they are.
    return result
}

/**
 * Function that helps to finish the activity in which the fragment is hosted
 */
fun Fragment.finishActivity() = activity?.finish()

/**
 * Bound to the view lifecycle owner, so the callback is removed when the view is destroyed and
 * isn't added twice after the view is recreated. It must be called only while a view exists, and
 * the activity must be attached, or requireActivity throws.
 */
fun Fragment.setOnBackPressListener(callBack: () -> Unit) {
    // This callback is enabled from the start and runs in place of the default back action.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        callBack()
    }
}

fun Fragment.navigate(navDirections: NavDirections) {
    // Throws if the fragment isn't inside a NavHost or the directions' action isn't valid from the
    // current destination.
    findNavController().navigate(navDirections)
}
