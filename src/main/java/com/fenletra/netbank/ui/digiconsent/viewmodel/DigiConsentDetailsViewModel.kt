/*
 * Drives a consent details screen from a deeplink URL kept in the SavedStateHandle. On creation it
 * reads the URL's query parameters, asks PrivacyNoticeModel whether the consent can be signed, and
 * turns the answer into a UiState: Loaded, Accept, Cancelled or Error, starting from Loading.
 * handleConsentResponse fills the lateinit CTA, page and consent id fields that the accept,
 * decline and link handlers read later, so those handlers rely on a response with non-null content
 * having been handled first. Every coroutine here is launched with apiExceptionHandler, so a
 * thrown call logs and switches the screen to Error.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.netbank.business.digiconsent.model.ConsentCancelledCta
import com.fenletra.netbank.business.digiconsent.model.ConsentProcessEligibility
import com.fenletra.netbank.business.digiconsent.model.InvalidConsentCta
import com.fenletra.netbank.business.digiconsent.model.PrivacyConsentProcessAction
import com.fenletra.netbank.navigation.digiconsent.DeclineDigiConsent
import com.fenletra.netbank.navigation.digiconsent.DigiConsentAction
import com.fenletra.netbank.navigation.digiconsent.PrivacyNoticeDetails
import com.fenletra.netbank.navigation.digiconsent.PrivacyStatementsCta
import com.fenletra.netbank.navigation.digiconsent.PrivacyStatementsFooterAction
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.mapper.PrivacyNoticeMapper
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDetailsView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDetailsView.UiState
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem.PrivacyNoticeConsentAction
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem.PrivacyNoticeDescriptionItem
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem.PrivacyNoticeFooterNotes
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem.PrivacyNoticeHeaderItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the digital consent (privacy notice) details screen
 */
internal class DigiConsentDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: DigitalConsentAnalytics,
    private val digiConsentModel: PrivacyNoticeModel,
    private val digiConsentMapper: PrivacyNoticeMapper
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loading) {

    /**
     * A missing key becomes an empty string, so no query parameter can be read from it and loading
     * falls through to the error state.
     */
    private val originDeeplinkUrl: String = savedStateHandle[ORIGIN_DEEPLINK_URL] ?: ""

    // analytics variables
    private lateinit var analyticPage: String

    // this id is needed for submit api after successfully accepting the privacy consent
    private lateinit var consentProcessId: String

    // CTAs
    private lateinit var digiConsentStatementsFooterAction: PrivacyStatementsFooterAction
    /**
     * Decline, success and next-steps CTAs come from the mapper in handleConsentResponse; the
     * decline and success ones feed the Decline and Accept states.
     */
    private lateinit var declineDigiConsent: DeclineDigiConsent
    private lateinit var digiConsentActionCta: DigiConsentAction
    private lateinit var nextStepsActionCta: DigiConsentAction

    /**
     * Catches exceptions from every launch that passes this handler, so a failing eligibility or
     * submit call ends on the Error state instead of crashing the scope.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showErrorScreen()
    }

    companion object {
        private const val ORIGIN_DEEPLINK_URL = "originDeeplinkUrl"
    }

    /**
     * Loading starts as soon as the ViewModel is built, so the first state after Loading comes
     * only from this call.
     */
    init {
        loadConsentDetails(originDeeplinkUrl)
    }
    private fun loadConsentDetails(deeplinkUrl: String) {
        val uri = Uri.parse(deeplinkUrl)
        // Each absent parameter becomes an empty string, which the checks below treat as missing.
        val consentProcessId = uri.getQueryParameter("consentProcessID") ?: ""
        val applicationNumber = uri.getQueryParameter("applicationNumber") ?: ""
        val consentType = uri.getQueryParameter("consentType") ?: ""
        
        // consentProcessID takes precedence: a URL carrying it and also applicationNumber and
        // consentType uses only the id. "?applicationNumber=A1&consentType=X" takes the second
        // branch, while "?applicationNumber=A1" alone reaches the error branch.
        when {
            consentProcessId.isNotEmpty() -> {
                viewModelScope.launch(apiExceptionHandler) {
                    // originDeeplinkUrl is the same value init passed in as deeplinkUrl.
                    loadDigiConsent(consentProcessId, originDeeplinkUrl)
                }
            }

            applicationNumber.isNotEmpty() && consentType.isNotEmpty() -> {
                viewModelScope.launch(apiExceptionHandler) {
                    loadDigiConsent(applicationNumber, consentType, deeplinkUrl)
                }
            }

            else -> {
                Timber.e("Failed to load the privacy consent")
                showErrorScreen()
            }
        }
    }

    /**
     * The id is already known here, so it is passed straight on as the id to submit later.
     */
    private suspend fun loadDigiConsent(consentProcessId: String, deeplinkUrl: String) {
        val checkConsentProcess = digiConsentModel.checkConsentEligibility(consentProcessId)
        handleConsentResponse(checkConsentProcess, consentProcessId, deeplinkUrl)
    }

    private suspend fun loadDigiConsent(
        applicationNumber: String,
        consentType: String,
        deeplinkUrl: String
    ) {
        // The id for a later submit comes from the eligibility response itself.
        val checkConsentProcess =
            digiConsentModel.checkConsentEligibility(applicationNumber, consentType)

        // With no id in the response, an empty string is stored as the id that onAcceptClicked
        // submits.
        val consentId = checkConsentProcess.consentProcessId ?: ""
        handleConsentResponse(checkConsentProcess, consentId, deeplinkUrl)
    }

    private fun handleConsentResponse(
        result: ConsentProcessEligibility,
        consentId: String,
        deeplinkUrl: String
    ) {
        // With null content no field is set and no branch runs, so the state stays where it was.
        val content = result.digitalConsentContent
        if (content != null) {
            // Initialisation of all the CTAs data before doing binding the views
            digiConsentActionCta =
                digiConsentMapper.mapDigitalConsentAction(content.successMessageCta)
            declineDigiConsent =
                digiConsentMapper.mapDeclineDigitalConsentAction(content.declineMessage)
            nextStepsActionCta = digiConsentMapper.mapDigitalConsentAction(content.nextSteps)

            // assign consentProcessId
            consentProcessId = consentId

            val privacyNoticeDetails = digiConsentMapper
                .mapPrivacyNoticeDetailsArgs(content.digiConsentContent)

            // Stored for the decline and success analytics, which read the footer action's
            // interaction keys.
            digiConsentStatementsFooterAction = privacyNoticeDetails.privacyStatementFooterAction
            // Later link, accept and decline events report against this page name.
            analyticPage = privacyNoticeDetails.analyticPage

            when (result.action) {
                PrivacyConsentProcessAction.SIGN_CONSENT -> {
                    handleSignConsent(privacyNoticeDetails)
                }

                PrivacyConsentProcessAction.REDIRECT_TO_APPROVAL_PAGE -> {
                    // Call the next steps screen directly bypassing details and fire the analytics
                    // event with the next steps analytic page bound in digiConsentActionCta
                    navigateToSuccessScreen(digiConsentActionCta.analyticPage, deeplinkUrl)
                }

                // A cancelled request and DO_NOTHING both end in UiState.Cancelled; they differ
                // only in which CTA supplies the texts.
                PrivacyConsentProcessAction.SHOW_INFORMATIVE_PAGE_WITH_REQUEST_CANCELLED_RESULT -> {
                    handleConsentRequestCancelled(content.consentTile.consentCancelledCta)
                }

                PrivacyConsentProcessAction.DO_NOTHING -> {
                    handleUnknownAction(content.consentTile.invalidConsentCta)
                }
            }
        }
    }

    private fun handleConsentRequestCancelled(cta: ConsentCancelledCta) {
        updateViewState {
            UiState.Cancelled(
                title = cta.title,
                description = cta.description,
                interactionKey = cta.interactionKey,

                // interactionKey and analyticPage (screen name)
                // are helpful in triggering the screenView and screenInteraction
                analyticPage = cta.analyticPage
            )
        }
    }

    private fun handleUnknownAction(cta: InvalidConsentCta) {
        updateViewState {
            UiState.Cancelled(
                title = cta.title,
                description = cta.description,
                interactionKey = cta.interactionKey,
                analyticPage = cta.analyticPage
            )
        }
    }

    /**
     * The screen view is tracked before the list is shown, using the page name from the mapped
     * details.
     */
    private fun handleSignConsent(digiConsentDetails: PrivacyNoticeDetails) {
        // Fire the screen view event
        analytics.trackDigitalConsentPage(
            productId = "FE074",
            section = "home-buying-hub",
            subSection = "my-hub",
            page = digiConsentDetails.analyticPage
        )

        updateViewState {
            UiState.Loaded(
                populateDigiConsentDetails(digiConsentDetails)
            )
        }
    }

    /**
     * This method shows the error screen
     */
    private fun showErrorScreen() {
        // Reached from apiExceptionHandler and from a deeplink lacking usable parameters.
        updateViewState { UiState.Error }
    }

    /**
     * This method constructs the digi-consent list items from the privacy notice details
     */
    private fun populateDigiConsentDetails(
        digiConsentDetails: PrivacyNoticeDetails
    ): List<PrivacyNoticeDetailsListItem> {
        // Items are added in display order: header, one item per privacy statement, footer notes,
        // then the accept/decline actions. The list has statements plus three items, so two
        // statements give five items.
        return mutableListOf<PrivacyNoticeDetailsListItem>().apply {
            add(getHeaderItem(digiConsentDetails.header))
            addAll(getDescriptionStatements(digiConsentDetails.privacyStatements))
            add(getFooterStatements(digiConsentDetails.privacyStatementFooter))
            add(getFooterStatementsAction(digiConsentDetails.privacyStatementFooterAction))
        }
    }

    private fun getHeaderItem(title: String): PrivacyNoticeHeaderItem =
        PrivacyNoticeHeaderItem(title)

    /**
     * map keeps the statements in their given order, one description item each.
     */
    private fun getDescriptionStatements(privacyStatements: List<PrivacyStatementsCta>): List<PrivacyNoticeDescriptionItem> =
        privacyStatements.map {
            PrivacyNoticeDescriptionItem(
                descriptionTitle = it.title,
                description = it.description,
                hyperlinkTitle = it.hyperlinkTitle,
                hyperlink = it.hyperlink,
                interactionKey = it.interactionKey
            )
        }

    private fun getFooterStatements(footer: PrivacyStatementsCta): PrivacyNoticeFooterNotes =
        PrivacyNoticeFooterNotes(
            description = footer.description,
            hyperlinkTitle = footer.hyperlinkTitle,
            hyperlink = footer.hyperlink,
            interactionKey = footer.interactionKey
        )

    /**
     * Only the two titles go to the list item; the footer action's interaction keys stay in
     * digiConsentStatementsFooterAction for the analytics calls.
     */
    private fun getFooterStatementsAction(footerAction: PrivacyStatementsFooterAction): PrivacyNoticeConsentAction =
        PrivacyNoticeConsentAction(
            primaryActionTitle = footerAction.actionTitle,
            secondaryActionTitle = footerAction.secondaryActionTitle
        )

    /**
     * Uses the stored analyticPage, so it is only valid after a response with content has been
     * handled.
     */
    private fun onLinkClicked(interactionKey: String) {
        analytics.trackDigitalConsentInteraction(
            productId = "FE074",
            section = "home-buying-hub",
            subSection = "my-hub",
            page = analyticPage,
            interaction = interactionKey
        )
    }

    private fun onAcceptClicked() {
        // Submit and navigation run one after the other in the same coroutine. If
        // submitConsentProcess throws, the handler shows Error and the success screen is never
        // reached.
        viewModelScope.launch(apiExceptionHandler) {
            digiConsentModel.submitConsentProcess(consentProcessId)
            navigateToSuccessScreen(analyticPage, originDeeplinkUrl)
        }
    }

    /**
     * Serves both a user accept and the REDIRECT_TO_APPROVAL_PAGE shortcut. In both cases the
     * interaction key is the footer action's primary key and the Accept state is built from
     * digiConsentActionCta plus the given deeplink.
     */
    private fun navigateToSuccessScreen(pageName: String, deeplinkUrl: String) {
        analytics.trackDigitalConsentInteraction(
            productId = "FE074",
            section = "home-buying-hub",
            subSection = "my-hub",
            page = pageName,
            interaction = digiConsentStatementsFooterAction.actionTitleInteractionKey
        )

        updateViewState {
            UiState.Accept(
                digiConsentActionCta.analyticPage,
                digiConsentActionCta.title,
                digiConsentActionCta.description,
                digiConsentActionCta.actionTitlePrimary,
                digiConsentActionCta.primaryInteractionKey,
                deeplinkUrl
            )
        }
    }

    /**
     * Declining makes no API call: it tracks the footer's secondary interaction on the current
     * page and then shows the Decline state built from declineDigiConsent.
     */
    private fun navigateToDeclineScreen() {
        analytics.trackDigitalConsentInteraction(
            productId = "FE074",
            section = "home-buying-hub",
            subSection = "my-hub",
            page = analyticPage,
            interaction = digiConsentStatementsFooterAction.secondaryInteractionKey
        )

        updateViewState {
            UiState.Decline(
                analyticPage = declineDigiConsent.analyticPage,
                pageTitle = declineDigiConsent.title,
                pageDescription = declineDigiConsent.description,
                ctaTitle = declineDigiConsent.secondaryActionTitle,
                ctaInteractionKey = declineDigiConsent.secondaryInteractionKey
            )
        }
    }

    // region ui events handler
    override fun onUiEvent(uiEvent: UiEvent) {
        // Each UI event maps to one handler. All of them read fields set by handleConsentResponse,
        // so they expect content to have loaded.
        when (uiEvent) {
            is UiEvent.AcceptClicked -> onAcceptClicked()
            is UiEvent.DeclineClicked -> navigateToDeclineScreen()
            is UiEvent.LinkClicked -> onLinkClicked(uiEvent.interactionKey)
        }
    }
    // endregion
}
