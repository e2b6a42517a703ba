/*
 * Runs a consent screen that loads claims and screen text, lets the user grant or refuse sharing,
 * and posts that decision. Construction reads deep-link parameters from the saved state and
 * fetches claims and content in parallel. The result is turned into a UI state by reason code, and
 * only the eligible case builds UserConsentMappedData on userConsentModel. Later send and cancel
 * events read that stored data to post the decision, either through mapConsentDetailsData or, for
 * web flows, through webFlowConsentCall. userConsentModel also carries navigateToDashboard, which
 * send and cancel set and which CheckNavigateToDashboard reads afterwards.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.ClaimsList
import com.fenletra.netbank.business.digitalidentity.model.MerchantData
import com.fenletra.netbank.business.digitalidentity.model.SessionData
import com.fenletra.netbank.business.digitalidentity.model.UserClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentActionButton
import com.fenletra.netbank.business.digitalidentity.model.UserConsentButtonAction
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentContent
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ConsentActionType
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading, so the view shows a spinner until init's fetch or error handling replaces the
 * state.
 */
class UserConsentViewModel @Inject constructor(
    private val userConsentModel: UserConsentModel,
    private val savedStateHandle: SavedStateHandle,
    private val digitalIdentityAnalytics: DigitalIdentityAnalytics
) : BaseStateViewModel<UserConsentCommunication.UiState, BaseUiEvent>(UserConsentCommunication.UiState.Loading) {

    companion object {
        /**
         * Tags the log lines written by throwGenericError and by the failed post call.
         */
        private val TAG: String = UserConsentViewModel::class.java.simpleName
    }

    /**
     * Catches any exception escaping a coroutine launched with it, including failures of async
     * children, which cancel their parent launch. It records the generic error page, switches the
     * screen to Error and logs the exception.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { UserConsentCommunication.UiState.Error }
        Timber.e(exception)
    }

    /**
     * Runs once per ViewModel, so the fetch is not repeated when the view is recreated. Missing
     * keys become empty strings. An empty clientId is still passed on, because only requestUri and
     * sid decide the path.
     */
    init {
        //Get the deep-link params from savedStateHandle
        val clientId: String = savedStateHandle["client_id"] ?: ""
        val requestUri: String = savedStateHandle["request_uri"] ?: ""
        val sessionId: String = savedStateHandle["sid"] ?: ""
        //Priority to requestUri
        if (requestUri.isNotEmpty()) {
            // When both request_uri and sid are present, only the request_uri path runs and sid is
            // ignored.
            fetchUserConsentContent(clientId, requestUri)
        } else if (sessionId.isNotEmpty()) {
            fetchUserConsentContentForWebToApp(sessionId)
        } else {
            // With neither parameter, the screen goes straight to Error without any network call.
            throwGenericError("Consent error: sessionId or requestUri empty")
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The cast assumes every event is a UserConsentUiEvent. Any other BaseUiEvent subtype
        // throws ClassCastException here.
        onUiEvent(uiEvent as UserConsentCommunication.UserConsentUiEvent)
    }

    /**
     * Events matching none of the branches leave the state unchanged.
     */
    fun onUiEvent(uiEvent: UserConsentCommunication.UserConsentUiEvent) {
        if (uiEvent is UserConsentCommunication.UserConsentUiEvent.SendConsent) {
            sendConsent(uiEvent.navigate)
        } else if (uiEvent is UserConsentCommunication.UserConsentUiEvent.CancelConsent) {
            cancelConsent(uiEvent.navigate)
        } else if (uiEvent is UserConsentCommunication.UserConsentUiEvent.CheckNavigateToDashboard) {
            // The flag is only written by a non-web send or cancel. Before one of those has run,
            // whatever value the model already holds decides this.
            if (userConsentModel.navigateToDashboard) {
                updateViewState { UserConsentCommunication.UiState.NavigateToDashboard }
            }
        } else if (uiEvent is UserConsentCommunication.UserConsentUiEvent.OpenUrlTrackAction) {
            openUrl(uiEvent.actionType, uiEvent.url)
        }
    }

    /**
     * For web flows, the navigate flag and the analytics call are skipped, and only
     * webFlowConsentCall runs with consent granted.
     */
    private fun sendConsent(navigate: Boolean) {
        //Different flow for webToAppFlow
        if (userConsentModel.consentMappedData?.webFlow == true) {
            webFlowConsentCall(true)
        } else {
            digitalIdentityAnalytics.trackAction(
                "share-consent-details",
                "continue",
                ";FE122"
            )
            // Stored before the network calls so that a later CheckNavigateToDashboard event sees
            // the user's choice.
            userConsentModel.navigateToDashboard = navigate
            updateViewState { UserConsentCommunication.UiState.Loading }
            // The calls run in order: getConsentId first, then the post with its ID and
            // givenConsent true. If getConsentId throws, the handler shows Error and nothing is
            // posted.
            viewModelScope.launch(genericExceptionHandler) {
                //Consent API call
                val response = userConsentModel.getConsentId(
                    userConsentModel.consentMappedData?.merchantName,
                    userConsentModel.consentMappedData?.claimsPurposeStatement,
                    userConsentModel.consentMappedData?.postClaims
                )
                //Post call
                mapConsentDetailsData(response.consentID, true)
            }
        }
    }

    /**
     * The non-web cancel skips the consent ID request and posts with the defaults: a null
     * consentID and givenConsent false.
     */
    private fun cancelConsent(navigate : Boolean) {
        //Different flow for webToAppFlow
        if (userConsentModel.consentMappedData?.webFlow == true) {
            webFlowConsentCall(false)
        } else {
            digitalIdentityAnalytics.trackAction(
                "share-consent-details",
                "cancel",
                ";FE122"
            )
            userConsentModel.navigateToDashboard = navigate
            updateViewState { UserConsentCommunication.UiState.Loading }
            //Post call
            mapConsentDetailsData()
        }
    }

    /**
     * Both requests start together, so total wait is the slower of the two. If either one throws,
     * the launch fails and the handler shows Error.
     */
    private fun fetchUserConsentContent(clientId: String, requestUri: String) {
        viewModelScope.launch(genericExceptionHandler) {
            //Execute userConsentClaims and userConsentContent Async call's
            val userConsentClaimsDeferred = async {
                userConsentModel.getUserConsentClaims(clientId, requestUri)
            }
            val userConsentContentDeferred = async {
                userConsentModel.getUserConsentContent()
            }

            val userConsentClaims = userConsentClaimsDeferred.await()
            val userConsentContent = userConsentContentDeferred.await()

            // Only the claims response is status-checked. The content response is used as
            // returned.
            if (userConsentClaims.statusCode == 200L) {
                updateConsentState(userConsentClaims, userConsentContent)
            } else {
                throwGenericError("StatusCode!=200")
            }
        }
    }

    /**
     * Matches fetchUserConsentContent except that claims are looked up by session ID instead of
     * client ID and request URI.
     */
    private fun fetchUserConsentContentForWebToApp(sessionID: String) {
        viewModelScope.launch(genericExceptionHandler) {
            //Execute userConsentClaims and userConsentContent Async call's
            val userConsentClaimsDeferred = async {
                userConsentModel.getClaimsForWebToApp(sessionID)
            }
            val userConsentContentDeferred = async {
                userConsentModel.getUserConsentContent()
            }

            val userConsentClaims = userConsentClaimsDeferred.await()
            val userConsentContent = userConsentContentDeferred.await()

            // As above, a non-200 claims status shows Error even if the content loaded.
            if (userConsentClaims.statusCode == 200L) {
                updateConsentState(userConsentClaims, userConsentContent)
            } else {
                throwGenericError("StatusCode!=200")
            }
        }
    }

    /**
     * Picks the screen from the claims reason code. Only IS_ELIGIBLE writes consentMappedData. The
     * other known codes pass resumeURL, or an empty string when it is null, together with the
     * web-journey flag to an error or KYC state.
     */
    private fun updateConsentState(
        userConsentClaims: UserConsentClaims,
        userConsentContent: UserConsentContent
    ) {
        when (userConsentClaims.reasonCode) {
            //Responding to eligible case
            ReasonCode.IS_ELIGIBLE.value -> {
                // Must run before the Success state is built, because Success reads the
                // consentMappedData that this call stores.
                mapConsentDetails(userConsentContent, userConsentClaims)
                digitalIdentityAnalytics.trackPage(ReasonCode.IS_ELIGIBLE)
                updateViewState { UserConsentCommunication.UiState.Success(userConsentModel.consentMappedData) }
            }
            //Responding to under 18's case
            ReasonCode.UNDER_EIGHTEEN.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.UNDER_EIGHTEEN)
                updateViewState {
                    UserConsentCommunication.UiState.ShowIneligibilityError(
                        userConsentClaims.resumeURL ?: "",
                        userConsentClaims.isWebJourney
                    )
                }
            }
            //Responding to no KYC case
            ReasonCode.NO_KYC.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.NO_KYC)
                updateViewState {
                    UserConsentCommunication.UiState.ShowKycConsentError(
                        userConsentClaims.resumeURL ?: "",
                        userConsentClaims.isWebJourney
                    )
                }
            }
            //Responding to kyc refresh flow
            ReasonCode.KYC_REFRESH_FLOW.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.KYC_REFRESH_FLOW)
                updateViewState {
                    UserConsentCommunication.UiState.ShowKycRefreshFlow(
                        userConsentClaims.resumeURL ?: "",
                        userConsentClaims.merchant?.name ?: "",
                        userConsentClaims.isWebJourney
                    )
                }
            }
            //Responding to resume kyc refresh flow case
            ReasonCode.RESUME_KYC_REFRESH_FLOW.value -> {
                digitalIdentityAnalytics.trackPage(ReasonCode.RESUME_KYC_REFRESH_FLOW)
                updateViewState {
                    UserConsentCommunication.UiState.ResumeKycRefreshFlow(
                        userConsentClaims.resumeURL ?: "",
                        userConsentClaims.merchant?.name ?: "",
                        userConsentClaims.isWebJourney
                    )
                }
            }
            //Responding to any errors
            else -> {
                //Verify resumeUrl - In case of web
                if (!userConsentClaims.resumeURL.isNullOrEmpty()) {
                    // An unknown reason code with a resume URL gets a consent error that can
                    // return to it. Without a URL, the plain Error screen is shown instead.
                    digitalIdentityAnalytics.trackGenericConsentError()
                    updateViewState {
                        UserConsentCommunication.UiState.ShowGenericConsentError(
                            userConsentClaims.resumeURL ?: ""
                        )
                    }
                } else { //In case of app
                    //throw error screen
                    throwGenericError("No Resume Url")
                }
            }
        }
    }

    /**
     * Despite its name, it throws nothing. It has the same effect as the exception handler but
     * logs a tagged message, and callers continue after it returns.
     */
    private fun throwGenericError(errorMessage: String) {
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { UserConsentCommunication.UiState.Error }
        Timber.tag(TAG).e(errorMessage)
    }

    /**
     * Builds the display model by filling placeholders in the content text with merchant values
     * and stores it on userConsentModel for the view and for later post calls.
     */
    private fun mapConsentDetails(
        userConsentContent: UserConsentContent,
        userConsentClaims: UserConsentClaims
    ) {
        // Supplies values for {{purpose}} and {{businessName}} placeholders. For example, "Share
        // with {{businessName}} for {{purpose}}" becomes "Share with Shop for sign-in" when the
        // name is Shop and the purpose is sign-in.
        val accessibilityTextMap: Map<String, String?> = mapOf(
            Pair("purpose", userConsentClaims.merchant?.purposeStatement),
            Pair("businessName", userConsentClaims.merchant?.name)
        )
        // Kept raw, with no placeholder substitution, alongside the substituted description.
        val purposeText = userConsentClaims.merchant?.purposeStatement
        val shareDetailsDescription: String = replaceMultipleValues(
            userConsentContent.shareDetailsDescriptionWithPurpose,
            accessibilityTextMap
        )

        // Arguments are positional, so their order must match the UserConsentMappedData
        // constructor. The claims list passed later is the raw identified claim names followed by
        // the verified ones, not the mapped labels, and this is what the post calls send back.
        // When the merchant name is null, replaceWith returns null, so the authOnly heading,
        // cancel label and alert description fall back to empty strings. isAuthOnlyFlow treats
        // null as false.
        userConsentModel.consentMappedData = UserConsentMappedData(
            userConsentClaims.merchant?.logoUrl,
            userConsentClaims.merchant?.name,
            shareDetailsDescription,
            purposeText,
            userConsentContent.consentListHeading,
            replaceWith(userConsentContent.shareDetailsTitle, userConsentClaims.merchant?.name),
            mapClaimsData(userConsentContent.claimsMapping, userConsentClaims.claims),
            userConsentContent.checkUserDetailsTitle,
            mapButtonAction(userConsentContent.checkNowButton),
            replaceWith(
                userConsentContent.partnerPrivacyPolicyDisclaimer,
                userConsentClaims.merchant?.name
            ),
            partnerPolicyButton(
                userConsentContent.partnerPrivacyPolicyButton, userConsentClaims.merchant
            ),
            mapButtonAction(userConsentContent.cbaPrivacyPolicyButton),
            userConsentContent.shareDetailsDisclaimer,
            mapButtonAction(userConsentContent.primaryButton),
            mapButtonAction(userConsentContent.secondaryButton),
            SessionData(
                userConsentClaims.session?.sessionId,
                userConsentClaims.session?.flowId,
                userConsentClaims.session?.pickupReferenceId
            ),
            userConsentClaims.claims?.identifiedClaims.orEmpty()
                .plus(userConsentClaims.claims?.verifiedClaims.orEmpty()),
            userConsentContent.authOnly.copy(
                heading = replaceWith(
                    userConsentContent.authOnly.heading,
                    userConsentClaims.merchant?.name
                ).orEmpty(),
                description = replaceMultipleValues(
                    userConsentContent.authOnly.description,
                    accessibilityTextMap
                ),
                buttonCancel = userConsentContent.authOnly.buttonCancel.copy(
                    label = replaceWith(
                        userConsentContent.authOnly.buttonCancel.label,
                        userConsentClaims.merchant?.name
                    ).orEmpty(),
                    accessibilityText = userConsentContent.authOnly.buttonCancel.accessibilityText
                        ?.let { replaceWith(it, userConsentClaims.merchant?.name) }
                ),
                confirmationAlert = userConsentContent.authOnly.confirmationAlert.copy(
                    description = replaceWith(
                        userConsentContent.authOnly.confirmationAlert.description,
                        userConsentClaims.merchant?.name
                    ).orEmpty()
                )
            ),
            userConsentClaims.isAuthOnlyFlow == true,
            userConsentClaims.isWebJourney,
            userConsentClaims.customerClaimData
        )
    }

    /**
     * Turns claim names into display labels. Identified claims come first, then verified ones, and
     * each name takes the claimValue of the first mapping entry with a matching claimName. Names
     * with no mapping are dropped and duplicates are kept. For example, claims [name, email] with
     * only name mapped to "Full name" give ["Full name"].
     */
    private fun mapClaimsData(
        claimsMapping: List<UserClaims>,
        claims: ClaimsList?
    ): List<String> {
        val certsList = mutableListOf<String>()
        claims?.identifiedClaims?.let {
            certsList.addAll(it)
        }
        claims?.verifiedClaims?.let {
            certsList.addAll(it)
        }
        val mappedClaims = mutableListOf<String>()
        // map is used only for its side effect of adding to mappedClaims, and its own result is
        // discarded.
        certsList.map { claimsItem ->
            claimsMapping.firstOrNull { claimMappingItem ->
                claimMappingItem.claimName == claimsItem
            }?.let {
                mappedClaims.add(it.claimValue)
            }
        }
        return mappedClaims
    }

    /**
     * Copies the three fields unchanged, with no placeholder substitution, unlike
     * partnerPolicyButton.
     */
    private fun mapButtonAction(actionButton: UserConsentActionButton): UserConsentButtonAction {
        return UserConsentButtonAction(
            label = actionButton.label,
            accessibilityText = actionButton.accessibilityText,
            actionUrl = actionButton.actionUrl
        )
    }

    /**
     * Fills the label and accessibility text with the merchant name. The label becomes null when
     * the merchant or its name is null. The link comes from the merchant's privacyUrl rather than
     * from the content button.
     */
    private fun partnerPolicyButton(
        partnerPrivacyPolicyButton: UserConsentActionButton,
        merchant: MerchantData?
    ): UserConsentButtonAction {
        return UserConsentButtonAction(
            label = replaceWith(partnerPrivacyPolicyButton.label, merchant?.name),
            accessibilityText = partnerPrivacyPolicyButton.accessibilityText?.let {
                replaceWith(it, merchant?.name)
            },
            actionUrl = merchant?.privacyUrl
        )
    }

    /**
     * Posts the decision using the session IDs and claims stored by mapConsentDetails. If that
     * data was never set, these arguments are null.
     */
    private fun mapConsentDetailsData(consentID: String? = null, givenConsent: Boolean = false) {
        viewModelScope.launch(genericExceptionHandler) {
            val response = userConsentModel.sendUserConsent(
                userConsentModel.consentMappedData?.session?.sessionId,
                consentID,
                userConsentModel.consentMappedData?.session?.flowId,
                userConsentModel.consentMappedData?.session?.pickupReferenceId,
                userConsentModel.consentMappedData?.postClaims,
                givenConsent
            )

            if (response.statusCode == 200L) {
                // A 200 response without redirectTo changes no state, so the screen stays in the
                // Loading state set by the caller.
                response.redirectTo?.let { redirectTo ->
                    //Navigate to the redirect url
                    updateViewState {
                        UserConsentCommunication.UiState.GoToExternalBrowser(
                            redirectTo
                        )
                    }
                }
            } else {
                //Show error screen as statusCode != 200
                throwGenericError("StatusCode!=200 EdgePostCall")
                Timber.tag(TAG).e("StatusCode!=200 EdgePostCall")
            }
        }
    }

    //Merge the map of string & string values where the accessibilityText would be substituted with the JSON key
    // The output will accessibilityText with merged string and values of JSON key
    private fun replaceMultipleValues(sourceString: String, values: Map<String, String?>): String {
        // Each key is placed into the pattern as written, so {{PURPOSE}} also matches because of
        // IGNORE_CASE. escapeReplacement keeps any $ or \ in a value literal, and a null value
        // becomes empty.
        var targetText: String = sourceString
        values.forEach { (key, value) ->
            targetText = targetText.replace("\\{\\{($key)\\}\\}".toRegex(RegexOption.IGNORE_CASE),
                Regex.escapeReplacement(value.orEmpty()))
        }
        return targetText
    }

    /**
     * Replaces every double-brace placeholder, whatever its content, with the same text. The lazy
     * match handles "{{a}} and {{b}}" as two placeholders. A null target returns null rather than
     * the source string.
     */
    private fun replaceWith(sourceString: String, targetText: String?): String? {
        val startEndPattern: Regex = Regex("\\{\\{(.|\\r?\\n)*?\\}\\}") // To capture text between double curly braces, across multiple lines
        return targetText?.let {
            startEndPattern.replace(
                sourceString,
                Regex.escapeReplacement(it)
            )
        }
    }

    /**
     * Only records analytics, with a separate action label per button on the same page. It changes
     * no view state.
     */
    private fun openUrl(actionType: ConsentActionType, url: String?) {
        when (actionType) {
            ConsentActionType.CHECK_NOW -> {
                digitalIdentityAnalytics.trackAction(
                    "share-consent-details",
                    "check-now",
                    ";FE122"
                )
            }

            ConsentActionType.READ_MERCHANT_POLICY -> {
                digitalIdentityAnalytics.trackAction(
                    "share-consent-details",
                    "merchant-privacy-policy",
                    ";FE122"
                )
            }

            ConsentActionType.READ_CBA_POLICY -> {
                digitalIdentityAnalytics.trackAction(
                    "share-consent-details",
                    "cba-privacy-policy",
                    ";FE122"
                )
            }

            ConsentActionType.CLOSE_BUTTON -> {
                digitalIdentityAnalytics.trackAction(
                    "share-consent-details", "close", ";FE122"
                )
            }
        }
    }

    /**
     * Shows Loading, then posts the web-flow decision. No status code is checked. The response
     * code is converted to text and passed as the reason code, and the merchant name falls back to
     * empty. Exceptions go to the handler's Error state.
     */
    private fun webFlowConsentCall(hasGivenConsent: Boolean) {
        updateViewState { UserConsentCommunication.UiState.Loading }
        viewModelScope.launch(genericExceptionHandler) {
            val response = userConsentModel.webFlowConsent(
                sessionId = userConsentModel.consentMappedData?.session?.sessionId,
                hasGivenConsent = hasGivenConsent,
                approvedClaims = userConsentModel.consentMappedData?.postClaims
            )
            updateViewState {
                UserConsentCommunication.UiState.ShowConsentResponseScreenWebToApp(
                    reasonCode = response.responseCode.toString(),
                    merchantName = userConsentModel.consentMappedData?.merchantName ?: ""
                )
            }
        }
    }
}
