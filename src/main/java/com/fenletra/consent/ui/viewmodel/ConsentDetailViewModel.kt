/*
 * Runs a multi-screen consent flow: it loads the consent claims named by a deeplink, then moves
 * the user from an introduction screen through one detail screen per claim to a confirmation or
 * no-consent screen, and finally shares the accepted claims. All flow state lives in the injected
 * ConsentModel: `consentData` holds the current screen type, current consent and server response,
 * and `consentStatus` maps claim names to ACCEPT or REJECT. The navigation helpers only rewrite
 * `consentData`. The screen named there is rendered as view state only when `init` later finds
 * that data already set and passes it to `updateView`. Almost every UI event also sends an
 * analytics action, and every rendered screen sends a page load.
 */
package com.fenletra.consent.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.consent.business.ConsentModel
import com.fenletra.consent.business.model.Analytics
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.Claim
import com.fenletra.consent.business.model.Consent
import com.fenletra.consent.business.model.ConsentAction
import com.fenletra.consent.business.model.ConsentData
import com.fenletra.consent.business.model.ConsentErrorItem
import com.fenletra.consent.business.model.ConsentResponse
import com.fenletra.consent.business.model.ConsentScreen
import com.fenletra.consent.business.model.UserConsentDetailContent
import com.fenletra.consent.ui.analytics.ConsentAnalytics
import com.fenletra.consent.ui.view.event.ConsentDetailCommunication
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in the Loading state. Screens are emitted through `updateViewState`, and UI events arrive
 * through `onUiEvent`.
 */
class ConsentDetailViewModel @Inject constructor(
    private val userConsentModel: ConsentModel,
    savedStateHandle: SavedStateHandle,
    private val consentAnalytics: ConsentAnalytics,
) : BaseStateViewModel<ConsentDetailCommunication.ConsentViewState, UiEvent>(
    initialState = ConsentDetailCommunication.ConsentViewState.Loading
) {
    /**
     * A missing deeplink becomes an empty string. `loadConsentDetails` then finds no query
     * parameters and shows the generic error screen.
     */
    private val originDeeplinkUrl: String = savedStateHandle.get<String>("deeplink_url") ?: ""
    /**
     * Catches any exception thrown in the coroutines launched with it, both the initial load and
     * the final share. It switches to the generic error state and logs the message.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        showErrorScreen()
        Timber.tag(TAG).e(exception.localizedMessage)
    }

    /**
     * When the model already holds `consentData`, that screen is rendered directly and nothing is
     * fetched. Only a model without data triggers the network load from the deeplink.
     */
    init {
        userConsentModel.consentData?.let {
            updateView(it)
        } ?: run {
            loadConsentDetails(originDeeplinkUrl)
        }
    }

    /**
     * A claim is kept only when its recorded action is ACCEPT. Claims with no entry in
     * `consentStatus` give null and are dropped. For example, claims a, b and c with statuses
     * a=ACCEPT and b=REJECT yield only a.
     */
    private fun getAcceptedClaim(claimList: List<Claim>): List<Claim> {
        return claimList.filter {
            userConsentModel.consentStatus[it.name] == ConsentAction.ACCEPT
        }
    }

    /**
     * Uses `first`, so a reason code with no matching error item throws NoSuchElementException. On
     * both call paths this happens inside a coroutine launched with `apiExceptionHandler`, which
     * then shows the generic error screen instead.
     */
    private fun getErrorContent(reasonCode: String, errorItem: List<ConsentErrorItem>): ConsentErrorItem {
        return errorItem.first { it.reasonCode == reasonCode }
    }

    /**
     * Collects introduction list items in claim order, not in consent order. A claim with no
     * consent of the same key, or whose consent has a null introduction item, adds nothing. For
     * example, claims b and a with consents a and b give b's item, then a's item.
     */
    private fun getIntroDetails(response: ConsentResponse) {
        val introConsentValues = mutableListOf<String>()
        for (value in response.consentClaim.claims) {
            response.consentDetailContent.consents.firstOrNull { it.key == value.name }
                ?.introductionPageListItem?.let { introConsentValues.add(it) }
        }
        updateViewState(response.consentDetailContent, introConsentValues, response)
    }

    /**
     * Returns the name of the claim after `consentKey`, or an empty string when `consentKey` is
     * the last claim. For claims a, b and c, key b gives c and key c gives "". An unknown key
     * makes `indexOfFirst` return -1, so the first claim's name is returned.
     */
    private fun getNextConsentKey(claimList: List<Claim>, consentKey: String): String {
        val startIndex = claimList.indexOfFirst { it.name == consentKey }
        val next = claimList.getOrNull(startIndex + 1)
        return next?.name ?: ""
    }

    /**
     * `all` is true on an empty map, so when no status was recorded the flow counts as fully
     * rejected.
     */
    private fun getRejectedConsents(): Boolean {
        return userConsentModel.consentStatus.values.all { it == ConsentAction.REJECT }
    }

    /**
     * The request id is read from the "RequestUri" parameter. ClientId and RequestUri must both be
     * present, while Partner may be empty.
     */
    private fun loadConsentDetails(url: String) {
        val uri = Uri.parse(url)
        val clientId = uri.getQueryParameter("ClientId") ?: ""
        val requestId = uri.getQueryParameter("RequestUri") ?: ""
        val partner = uri.getQueryParameter("Partner") ?: ""
        if (clientId.isNotEmpty() && requestId.isNotEmpty()) {
            viewModelScope.launch(apiExceptionHandler) {
                // The async result is awaited at once in the same coroutine. A failure in the
                // model call therefore reaches the launch's exception handler.
                val response =
                    async { userConsentModel.getConsentClaims(clientId, requestId, partner) }
                getIntroDetails(response.await())
            }
        } else {
            showErrorScreen()
        }

    }

    /**
     * Does nothing when `consentData` is null. Otherwise it picks NO_CONSENT when every recorded
     * status is REJECT, or else CONFIRMATION with the confirmation items of the accepted consents.
     * It only writes the model and does not change the view state.
     */
    private fun navigateToConfirmationStatusScreen() {
        userConsentModel.consentData?.let { consentData ->
            val consentStatus = if (getRejectedConsents()) {
                consentData.copy(screenType = ConsentScreen.NO_CONSENT)
            } else {
                val acceptedClaim = getAcceptedClaim(consentData.response.consentClaim.claims)
                // Filters the consents list, so accepted items keep the order of `consents`, not
                // the order of the claims.
                val acceptedConsents = consentData.response.consentDetailContent.consents
                    .filter { acceptedClaim.any { claim -> claim.name == it.key } }
                    .map { it.confirmationPageItem }
                consentData.copy(
                    screenType = ConsentScreen.CONFIRMATION,
                    acceptedConsent = acceptedConsents
                )
            }
            userConsentModel.consentData = consentStatus
        }
    }

    /**
     * `consentKey` is the consent to show next and `currentConsentKey` is the one just answered.
     * The analytics lookup indexes `[0]`, so a consent with `currentConsentKey` must exist.
     */
    private fun navigateToNextConsent(
        consentKey: String,
        userConsentDetailContent: UserConsentDetailContent,
        claimList: List<Claim>,
        action: ButtonAction,
        currentConsentKey: String,
    ) {
        val analytics = userConsentDetailContent.consents
            .filter { it.key == currentConsentKey }
        consentAnalytics.trackAction(
            analytics[0].analytics.page,
            analytics[0].analytics.section,
            userConsentModel.getInteraction(action, analytics[0].actionButtons),
            userConsentDetailContent.introduction.analytics.productId
        )
        // For claims a, b and c, answering a with next key b shows b with next key c. Answering c,
        // whose next key is empty, ends at the confirmation or no-consent decision.
        if (consentKey.isNotEmpty()) {
            val consent =
                userConsentDetailContent.consents.filter { it.key == consentKey }
            navigateToScreen(getNextConsentKey(claimList, consentKey), consent[0])
        } else {
            navigateToConfirmationStatusScreen()
        }
    }

    /**
     * Does nothing unless both a consent is given and `consentData` exists. The consent defaults
     * to null.
     */
    private fun navigateToScreen(nextConsentKey: String, consent: Consent? = null) {
        consent?.let {
            userConsentModel.consentData?.let {
                userConsentModel.consentData = it.copy(
                    screenType = ConsentScreen.CONSENT_DETAIL,
                    consent = consent,
                    nextConsentKey = nextConsentKey
                )
            }
        }
    }

    /**
     * Sends the no-consent screen's back action. Every field falls back to an empty string when
     * any part of the path is null.
     */
    private fun onBackClickNoConsents() {
        val confirmationEmpty = userConsentModel.consentData?.response?.consentDetailContent
            ?.confirmationEmpty
        consentAnalytics.trackAction(
            confirmationEmpty?.analytics?.page ?: "",
            confirmationEmpty?.analytics?.section ?: "",
            confirmationEmpty?.backNavigation?.interaction ?: "",
            confirmationEmpty?.analytics?.productId ?: ""
        )
    }

    /**
     * Sends the same back action for the confirmation screen, with the same empty-string
     * fallbacks.
     */
    private fun onBackClickOnConfirmation() {
        val confirmation = userConsentModel.consentData?.response?.consentDetailContent?.confirmation
        consentAnalytics.trackAction(
            confirmation?.analytics?.page ?: "",
            confirmation?.analytics?.section ?: "",
            confirmation?.backNavigation?.interaction ?: "",
            confirmation?.analytics?.productId ?: ""
        )
    }

    /**
     * Looks up the consent by the event's current key, but takes the product id from the consent
     * stored in `consentData`. Nothing is sent when the key has no matching consent or that
     * consent has no analytics.
     */
    private fun onBackClickedOnConsent(uiEvent: UiEvent.OnBackCLicked) {
        val consent = userConsentModel.consentData?.response?.consentDetailContent?.consents
            ?.firstOrNull { it.key == uiEvent.currentConsentKey }
        val interaction = consent?.backNavigation?.interaction ?: ""
        consent?.analytics?.let {
            it.let {
                consentAnalytics.trackAction(
                    it.page,
                    it.section,
                    interaction,
                    userConsentModel.consentData?.consent?.analytics?.productId ?: ""
                )
            }
        }
    }

    /**
     * Only records the CANCEL interaction for the screen it was pressed on. Each branch reads that
     * screen's own analytics and action buttons, and no state changes here.
     */
    private fun onCancelClicked(screen: ConsentScreen, consentData: ConsentData) {
        when (screen) {
            ConsentScreen.CONSENT_DETAIL -> consentAnalytics.trackAction(
                consentData.consent.analytics.page,
                consentData.consent.analytics.section,
                userConsentModel.getInteraction(
                    ButtonAction.CANCEL,
                    consentData.consent.actionButtons
                ),
                consentData.consent.analytics.productId
            )

            ConsentScreen.CONFIRMATION -> consentData.response.consentDetailContent.confirmation.let {
                consentAnalytics.trackAction(
                    it.analytics.page, it.analytics.section,
                    userConsentModel.getInteraction(ButtonAction.CANCEL, it.actionButtons),
                    it.analytics.productId
                )
            }

            ConsentScreen.NO_CONSENT -> consentData.response.consentDetailContent.confirmationEmpty.let {
                consentAnalytics.trackAction(
                    it.analytics.page, it.analytics.section,
                    userConsentModel.getInteraction(ButtonAction.CANCEL, it.actionButtons),
                    it.analytics.productId
                )
            }

            ConsentScreen.INTRODUCTION ->
                consentData.response.consentDetailContent.let {
                    consentAnalytics.trackAction(
                        it.introduction.analytics.page, it.introduction.analytics.section,
                        userConsentModel.getInteraction(
                            ButtonAction.CANCEL,
                            it.introduction.actionButtons
                        ),
                        it.introduction.analytics.productId
                    )
                }
        }
    }

    /**
     * Mixes sources: the page comes from the introduction analytics, while the section and product
     * id come from the current consent.
     */
    private fun onLinkClicked(
        consentData: ConsentData,
        uiEvent: UiEvent.LinkClicked,
    ) {
        consentAnalytics.trackAction(
            consentData.response.consentDetailContent.introduction.analytics.page,
            consentData.consent.analytics.section,
            uiEvent.interactionKey,
            consentData.consent.analytics.productId
        )

    }

    private fun onNextButtonClicked(uiEvent: UiEvent.NextClicked, consentData: ConsentData) {
        uiEventOnNextClicked(
            uiEvent.screen,
            consentData.response.consentDetailContent,
            consentData.response.consentClaim.claims,
            uiEvent.nextConsentKey,
            uiEvent.currentConsentKey
        )
    }

    /**
     * Records REJECT for the current consent before navigating.
     * `navigateToConfirmationStatusScreen` needs that status to decide between confirmation and
     * no-consent.
     */
    private fun onSkipClicked(
        consentData: ConsentData,
        uiEvent: UiEvent.SkipClicked,
    ) {
        val claimList = consentData.response.consentClaim.claims
        val consentKey = uiEvent.nextConsentKey
        val userConsentDetailContent = consentData.response.consentDetailContent
        val currentConsentKey = uiEvent.currentConsentKey

        if (currentConsentKey.isNotEmpty()) {
            saveConsentStatus(currentConsentKey, ButtonAction.SKIP)
        }
        navigateToNextConsent(
            consentKey,
            userConsentDetailContent,
            claimList,
            ButtonAction.SKIP,
            currentConsentKey
        )
    }

    /**
     * SHARE maps to ACCEPT and every other action maps to REJECT. A repeated answer for the same
     * key overwrites the earlier one.
     */
    private fun saveConsentStatus(currentConsentKey: String, action: ButtonAction) {
        userConsentModel.consentStatus[currentConsentKey] = when (action) {
            ButtonAction.SHARE -> ConsentAction.ACCEPT
            ButtonAction.SKIP -> ConsentAction.REJECT
            else -> ConsentAction.REJECT
        }
    }

    private fun saveErrorAnalytics(analytics: Analytics, interaction: String) {
        consentAnalytics.trackAction(
            analytics.page,
            analytics.section,
            interaction,
            analytics.productId
        )
    }

    /**
     * Sends the error item's page load before switching to the server-described error screen.
     */
    private fun showErrorPage(errorItem: ConsentErrorItem) {
        consentAnalytics.trackPageLoad(
            errorItem.analytics.page, errorItem.analytics.section,
            errorItem.analytics.productId
        )

        updateViewState {
            ConsentDetailCommunication.ConsentViewState.ShowErrorScreen(
                errorItem = errorItem
            )
        }
    }

    /**
     * Public generic error used when deeplink parameters are missing, when claims are absent at
     * share time, and for any caught coroutine exception. It uses the fixed fallback analytics
     * values.
     */
    fun showErrorScreen() {
        consentAnalytics.trackPageLoad(
            ANALYTICS_PAGE_NO_DEEPLINK,
            ANALYTICS_SECTION_NO_DEEPLINK,
            ANALYTICS_PRODUCT_ID_NO_DEEPLINK
        )
        updateViewState {
            ConsentDetailCommunication.ConsentViewState.ContentRetrievalFailed
        }
    }

    /**
     * Events that need `consentData` are ignored while it is null. The trailing `?: Unit` turns
     * those null results into Unit so the expression matches the function's return type.
     */
    override fun onUiEvent(uiEvent: UiEvent) = when (uiEvent) {
        is UiEvent.NextClicked ->
            userConsentModel.consentData?.let { onNextButtonClicked(uiEvent, it) }

        is UiEvent.SkipClicked -> userConsentModel.consentData?.let {
            onSkipClicked(it, uiEvent)
        }

        is UiEvent.CancelCLicked -> userConsentModel.consentData?.let {
            onCancelClicked(uiEvent.screen, it)
        }

        is UiEvent.LinkClicked -> userConsentModel.consentData?.let {
            onLinkClicked(it, uiEvent)
        }

        is UiEvent.OnBackCLicked -> {
            when (uiEvent.screen) {
                ConsentScreen.CONSENT_DETAIL -> onBackClickedOnConsent(uiEvent)
                ConsentScreen.CONFIRMATION -> onBackClickOnConfirmation()
                ConsentScreen.NO_CONSENT -> onBackClickNoConsents()
                else -> { /* Need not perform anything in Introduction Screen */
                }
            }
        }

        is UiEvent.ErrorSecondaryButtonClicked ->
            saveErrorAnalytics(uiEvent.analytics, uiEvent.interaction)

        is UiEvent.ErrorTertiaryButtonClicked ->
            saveErrorAnalytics(uiEvent.analytics, uiEvent.interaction)

        is UiEvent.GenericErrorSecondaryButtonClicked ->
            consentAnalytics.trackAction(
                ANALYTICS_PAGE_NO_DEEPLINK,
                ANALYTICS_SECTION_NO_DEEPLINK,
                "close",
                ANALYTICS_PRODUCT_ID_NO_DEEPLINK
            )
    } ?: Unit

    /**
     * Handles the primary button per screen. Detail screens record a share and move on,
     * confirmation sends the accepted claims to the server, and the introduction opens the first
     * claim's consent.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun uiEventOnNextClicked(
        screen: ConsentScreen,
        userConsentDetailContent: UserConsentDetailContent,
        claimList: List<Claim>,
        consentKey: String,
        currentConsentKey: String,
    ) {
        when (screen) {
            ConsentScreen.CONSENT_DETAIL -> {
                if (currentConsentKey.isNotEmpty()) {
                    saveConsentStatus(currentConsentKey, ButtonAction.SHARE)
                }
                navigateToNextConsent(
                    consentKey,
                    userConsentDetailContent,
                    claimList,
                    ButtonAction.SHARE,
                    currentConsentKey
                )
            }

            // Emits Loading first so the screen shows progress while the share request runs. The
            // analytics action is sent before the request starts.
            ConsentScreen.CONFIRMATION -> {
                updateViewState { ConsentDetailCommunication.ConsentViewState.Loading }
                consentAnalytics.trackAction(
                    userConsentDetailContent.confirmation.analytics.page,
                    userConsentDetailContent.confirmation.analytics.section,
                    userConsentModel.getInteraction(
                        ButtonAction.SHARE,
                        userConsentDetailContent.confirmation.actionButtons
                    ),
                    userConsentDetailContent.confirmation.analytics.productId
                )
                viewModelScope.launch(apiExceptionHandler) {
                    // Re-reads the claims from the model inside the coroutine. A missing response
                    // leads to the generic error rather than a share call.
                    val claims = userConsentModel.consentData?.response?.consentClaim
                    if (claims == null) {
                        showErrorScreen()
                    } else {
                        val response =
                            userConsentModel.shareAcceptedConsent(claimList, claims)
                        // Reason code "00" redirects to the URL returned by the share call. Any
                        // other code shows the matching server error item.
                        if (response.reasonCode == "00") {
                            updateViewState {
                                ConsentDetailCommunication.ConsentViewState.NavigateBackToKit(
                                    url = response.redirectTo
                                )
                            }
                        } else {
                            showErrorPage(
                                errorItem = getErrorContent(
                                    response.reasonCode,
                                    userConsentDetailContent.errorItem
                                )
                            )
                        }

                    }
                }
            }

            // Opens the consent of the first claim, with the second claim's name as the next key,
            // or "" when there is a single claim. `claimList[0]` and `consent[0]` need at least
            // one claim with a matching consent.
            ConsentScreen.INTRODUCTION -> {
                val consent = userConsentDetailContent.consents
                    .filter { it.key == claimList[0].name }
                val nextConsentKey = claimList.getOrNull(1)?.name ?: ""
                consentAnalytics.trackAction(
                    userConsentDetailContent.introduction.analytics.page,
                    userConsentDetailContent.introduction.analytics.section,
                    userConsentModel.getInteraction(
                        ButtonAction.NEXT,
                        userConsentDetailContent.introduction.actionButtons
                    ),
                    userConsentDetailContent.introduction.analytics.productId
                )
                navigateToScreen(nextConsentKey, consent[0])
            }

            else -> Unit
        }
    }

    /**
     * Renders the screen stored in `consentData`. INTRODUCTION and any other type fall to `else`,
     * so the state stays at its initial Loading value.
     */
    private fun updateView(consentData: ConsentData) {
        when (consentData.screenType) {
            ConsentScreen.CONSENT_DETAIL ->
                with(consentData) {
                    consentAnalytics.trackPageLoad(
                        this.consent.analytics.page,
                        this.consent.analytics.section,
                        this.consent.analytics.productId
                    )
                    updateViewState {
                        ConsentDetailCommunication.ConsentViewState.ShowConsentDetailScreen(
                            consent,
                            nextConsentKey,
                            response.consentDetailContent.headlineImageUrl
                        )
                    }
                }

            // The page load for confirmation also carries the claims currently marked ACCEPT.
            ConsentScreen.CONFIRMATION ->
                with(consentData) {
                    val confirmation = response.consentDetailContent.confirmation
                    consentAnalytics.trackPageLoad(
                        confirmation.analytics.page, confirmation.analytics.section,
                        confirmation.analytics.productId,
                        getAcceptedClaim(response.consentClaim.claims)
                    )
                    updateViewState {
                        ConsentDetailCommunication.ConsentViewState.ShowConfirmationScreen(
                            confirmation, acceptedConsent,
                            response.consentDetailContent.headlineImageUrl
                        )
                    }
                }

            // Lists the "won't share" item of every claim in claim order, skipping claims without
            // a matching consent or item.
            ConsentScreen.NO_CONSENT -> {
                val confirmationEmpty =
                    consentData.response.consentDetailContent.confirmationEmpty
                val claimList = consentData.response.consentClaim.claims
                consentAnalytics.trackPageLoad(
                    confirmationEmpty.analytics.page, confirmationEmpty.analytics.section,
                    confirmationEmpty.analytics.productId
                )
                updateViewState {
                    ConsentDetailCommunication.ConsentViewState.ShowNoConsentScreen(
                        confirmationEmpty,
                        claimList.mapNotNull { claim ->
                            consentData.response.consentDetailContent.consents
                                .firstOrNull { it.key == claim.name }?.confirmationWontSharePageListItem
                        }, consentData.response.consentDetailContent.headlineImageUrl
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Stores a new INTRODUCTION `consentData` with the first consent before checking the reason
     * code, so the model holds data even on the error path. `consents[0]` needs at least one
     * consent.
     */
    private fun updateViewState(
        userConsentDetailContent: UserConsentDetailContent,
        introConsentValues: List<String>,
        response: ConsentResponse,
    ) {
        userConsentModel.consentData = ConsentData(
            screenType = ConsentScreen.INTRODUCTION,
            consent = response.consentDetailContent.consents[0],
            response = response
        )
        // Only reason code "00" shows the introduction. Any other code looks up the matching error
        // item, and a missing item falls to the generic error through the exception handler.
        if (response.consentClaim.reasonCode == "00") {

            consentAnalytics.trackPageLoad(
                userConsentDetailContent.introduction.analytics.page,
                userConsentDetailContent.introduction.analytics.section,
                userConsentDetailContent.introduction.analytics.productId,
                response.consentClaim.claims
            )

            updateViewState {
                ConsentDetailCommunication.ConsentViewState.ShowIntroductionScreen(
                    userConsentDetailContent.introduction,
                    introConsentValues,
                    userConsentDetailContent.headlineImageUrl
                )
            }
        } else {
            showErrorPage(
                errorItem = getErrorContent(
                    response.consentClaim.reasonCode,
                    userConsentDetailContent.errorItem
                )
            )
        }

    }

    /**
     * TAG labels the Timber log lines, and the three constants are the fixed analytics values for
     * the generic error screen and its close button.
     */
    companion object {
        internal val TAG: String = ConsentDetailViewModel::class.java.simpleName
        private const val ANALYTICS_PAGE_NO_DEEPLINK = "something-went-wrong-error"
        private const val ANALYTICS_SECTION_NO_DEEPLINK = "kit-consent"
        private const val ANALYTICS_PRODUCT_ID_NO_DEEPLINK = "FE090"
    }
}
