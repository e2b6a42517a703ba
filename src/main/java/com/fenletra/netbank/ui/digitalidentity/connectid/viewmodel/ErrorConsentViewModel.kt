/*
 * Builds the error screen for a consent failure and drives a follow-up KYC flow. At creation it
 * reads reasonCode, merchantName and isWebToApp from the SavedStateHandle, fetches error content
 * from UserConsentModel, picks the entry for the reason code and fills its {{...}} placeholders
 * with the merchant name. onUiEvent tracks analytics and maps each event to a new UiState.
 * StartKycProcess launches a job that polls the KYC status up to four times, ten seconds apart,
 * until the case is OPEN or the last poll fails. Coroutine failures all go to one handler that
 * shows the generic error.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.Body
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.business.digitalidentity.model.CustomContent
import com.fenletra.netbank.business.digitalidentity.model.PrimaryButton
import com.fenletra.netbank.business.digitalidentity.model.SecondaryButton
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.KycStatus
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.UiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

private const val RETRY = 4

class ErrorConsentViewModel @Inject constructor(
  private val userConsentModel: UserConsentModel,
  private val savedStateHandle: SavedStateHandle,
  internal val digitalIdentityAnalytics: DigitalIdentityAnalytics
) : BaseStateViewModel<UiState, BaseUiEvent>(UiState.Empty) {
    /**
     * Substitutes the merchant name only into body text, custom-content text, instructions and
     * button titles; heading, subheading, page, redirect text, styles and action URLs are copied
     * unchanged. A null template stays null, but a present one always gets non-null Body,
     * CustomContent and button objects even when the source ones were null.
     */
    private fun constructErrorContent(errorContent: Contents, merchantName: String): Contents {
        val reasonCodes = errorContent.reasonCodes
        val template = errorContent.template?.let { template ->
            Template(
              heading = template.heading,
              subheading = template.subheading,
              body = Body(
                text = template.body?.text?.let { replaceWith(input = it, targetText = merchantName) },
                style = template.body?.style
              ),
              customContent = CustomContent(
                text = template.customContent?.text?.let { replaceWith(input = it, targetText = merchantName) },
                reDirectText = template.customContent?.reDirectText,
                instructions = template.customContent?.instructions?.map { replaceWith(input = it, targetText = merchantName) }
              ),
              page = template.page,
              primaryButton = PrimaryButton(
                title = template.primaryButton?.title?.let { replaceWith(input = it, targetText = merchantName) },
                style = template.primaryButton?.style,
                actionUrl = template.primaryButton?.actionUrl
              ),
              secondaryButton = SecondaryButton(
                title = template.secondaryButton?.title?.let { replaceWith(input = it, targetText = merchantName) },
                style = template.secondaryButton?.style,
                actionUrl = template.secondaryButton?.actionUrl
              )
            )
        }


        return Contents(reasonCodes, template)
    }

    /**
     * Must stay above init: initializers and init blocks run in textual order, and init launches
     * with this handler.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        digitalIdentityAnalytics.trackGenericErrorPage()
        updateViewState { ErrorConsentCommunication.UiState.ShowGenericError }
        Timber.e(exception)
    }

    /**
     * Three messages, indexed by poll number 0 to 2 in getKycStatus; poll 3 never reaches the
     * index because both of its outcomes are handled by earlier branches.
     */
    private val loadingScreenMessages = listOf(
      "We're required by law to keep your details up to date",
      "This helps keep your account safe and secure",
      "After you've done this, you can go back to {{businessName}} to restart your data share"
    )

    private var fetchKycStatus: Job? = null
    private val reasonCode: String = savedStateHandle.get<String>("reasonCode").orEmpty()
    private val merchantName: String = savedStateHandle.get<String>("merchantName").orEmpty()
    private val isWebToApp: Boolean = savedStateHandle.get<Boolean>("isWebToApp") == true

    init {
        // An empty reason code shows the generic error without any network call.
        if (reasonCode.isNotEmpty())
            viewModelScope.launch(genericExceptionHandler) {
                val errorContent = userConsentModel.getDigitalIdentityErrorContent()
                // If several entries list this reason code, the first one wins; no match falls
                // back to the generic error, which, unlike the exception handler, records no
                // analytics.
                val data = errorContent.errorContent.firstOrNull {
                    it.reasonCodes.contains(reasonCode)
                }
                if (data != null) {
                    updateViewState {
                        UiState.Error(
                          errorPagesContent = constructErrorContent(data, merchantName),
                          merchantName = merchantName,
                          isWebToApp = isWebToApp
                        )
                    }
                } else {
                    updateViewState { UiState.ShowGenericError }
                }
            }
        else
            updateViewState { UiState.ShowGenericError }
    }

    /**
     * Callers must send ErrorConsentEvent instances; any other BaseUiEvent fails the cast.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as ErrorConsentCommunication.ErrorConsentEvent)
    }

    fun onUiEvent(uiEvent: ErrorConsentCommunication.ErrorConsentEvent) {
        // Read on every event, so a missing resumeUrl becomes an empty string passed to
        // GoToExternalBrowser or used as the back-to-merchant URL.
        val resumeUrl = savedStateHandle.get<String>("resumeUrl").orEmpty()

        when (uiEvent) {
            ErrorConsentCommunication.ErrorConsentEvent.ClickOk -> {
                trackAction(
                  error = "error",
                  interaction = "oK",
                  productId = ";FE122"
                )
                updateViewState { UiState.OnClickOk }
            }

            is ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkTrackAction -> {
                trackAction(
                  error = uiEvent.page,
                  interaction = uiEvent.action,
                  productId = ";FE122"
                )
            }

            is ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally -> {
                trackAction(
                  error = uiEvent.page,
                  interaction = uiEvent.action,
                  productId = ";FE122"
                )
                updateViewState { UiState.GoToExternalBrowser(resumeUrl) }
                // Stored on UserConsentModel so that a later CheckNavigateToDashboard event,
                // handled below, can send the user to the dashboard.
                if (uiEvent.navigateToDashboard)
                    userConsentModel.navigateToDashboard = true
            }

            ErrorConsentCommunication.ErrorConsentEvent.OpenCbaDashboard ->
                updateViewState { UiState.NavigateToDashboard }

            is ErrorConsentCommunication.ErrorConsentEvent.StartKycProcess ->
                startKycProcess(
                  ssoDeepLink = uiEvent.ssoDeepLink,
                  backToMerchantUrl = resumeUrl
                )

            ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard -> {
                if (userConsentModel.navigateToDashboard)
                    updateViewState { UiState.NavigateToDashboard }
            }
        }
    }

    /**
     * Runs one poll. Example: the case is not OPEN on polls 0, 1 and 2, so Loading shows messages
     * 0, 1 and 2 in turn, and a still non-OPEN status on poll 3 shows ShowKycError. An OPEN status
     * on any poll emits OpenDeepLink instead.
     */
    private suspend fun getKycStatus(
      loadingScreenMessages: List<String>,
      numberOfRetries: Int,
      kycCaseId: Long,
      backToMerchantUrl: String,
      ssoDeepLink: String,
      isWebToApp: Boolean
    ) {
        val data = userConsentModel.getKycStatus(kycCaseId)

        when {
            numberOfRetries == 3 && data.kycStatus != KycStatus.OPEN.value -> {
                // Cancelling the job this call runs inside makes the following delay throw
                // cancellation, which ends the loop; cancellation does not reach the exception
                // handler.
                fetchKycStatus?.cancel()
                updateViewState {
                    UiState.ShowKycError(
                        backToMerchantUrl,
                        merchantName,
                        isWebToApp
                    )
                }
            }

            data.kycStatus == KycStatus.OPEN.value -> {
                fetchKycStatus?.cancel()
                updateViewState { UiState.OpenDeepLink(ssoDeepLink) }
            }

            else -> {
                updateViewState {
                    UiState.Loading(
                      replaceWith(
                        loadingScreenMessages[numberOfRetries],
                        merchantName
                      )
                    )
                }
            }
        }
    }

    // Replaces every {{...}} placeholder in the input with targetText
    private fun replaceWith(input: String, targetText: String): String {
        val openTag = "\\{\\{"
        val closeTag = "\\}\\}"
        // Non-greedy, so "{{a}} and {{b}}" gives two matches rather than one; the newline
        // alternative lets a placeholder span lines, which the dot alone would not match.
        val pattern = Regex("$openTag(.|\\r?\\n)*?$closeTag")

        // escapeReplacement keeps any $ or \ in the merchant name literal, so "back to
        // {{businessName}}" with "Shop A" becomes "back to Shop A".
        return pattern.replace(input, Regex.escapeReplacement(targetText))
    }

    private fun startKycProcess(ssoDeepLink: String, backToMerchantUrl: String) {
        // Cancelling any running poll first keeps a repeated StartKycProcess from running two
        // pollers that both update state.
        fetchKycStatus?.cancel()
        fetchKycStatus = viewModelScope.launch(genericExceptionHandler) {
            // The case ID is fetched once and reused for all four polls; if this call fails, the
            // handler shows the generic error and no poll runs.
            val kycCaseID = userConsentModel.getKycCaseId()
            (0..3).forEach { i ->
                getKycStatus(
                  loadingScreenMessages = loadingScreenMessages,
                  numberOfRetries = i,
                  kycCaseId = kycCaseID.kycCaseID,
                  backToMerchantUrl = backToMerchantUrl,
                  ssoDeepLink = ssoDeepLink,
                  isWebToApp = isWebToApp
                )
                // Polls start at about 0, 10, 20 and 30 seconds, and this wait is where a
                // cancelled job stops.
                delay(10_000)
            }
        }
    }

    private fun trackAction(
      error: String,
      interaction: String,
      productId: String
    ) = digitalIdentityAnalytics.trackAction(
      error,
      interaction,
      productId
    )
}
