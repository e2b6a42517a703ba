/*
 * Drives the document selection screen. On creation it loads content, error content, the session
 * and global content in parallel, then reduces them into the view state. UI events arrive through
 * onUiEvent: consent is sent to the server and the returned step decides where to navigate,
 * continue navigates locally, and link clicks open their URL. All navigation is expressed as
 * operationState. errorContents is cached by the load and read by every error and analytics path,
 * so errors raised before the first load finishes carry no content.
 */
package com.fenletra.netbank.idv.ui.documentlist.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.ui.analytics.DocumentListAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentTypeDetail
import com.fenletra.netbank.idv.ui.common.model.toScanInfoType
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.DocumentSelectionViewState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.Error
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.OperationState
import com.fenletra.netbank.idv.ui.documentlist.model.DocumentListContract.UiEvent
import com.fenletra.netbank.idv.ui.documentlist.model.initialLoad
import com.fenletra.netbank.idv.ui.documentlist.model.updateOperationState
import com.fenletra.netbank.idv.ui.documentlist.model.updateUserConsent
import com.fenletra.netbank.idv.ui.documentlist.model.withError
import com.fenletra.netbank.idv.ui.documentlist.model.withLoading
import com.fenletra.netbank.idv.ui.documentlist.model.withNavigation
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag
import com.fenletra.netbank.idv.ui.flag.IdvDynamicIdDisplayFlag
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToEnterBirthCertificateDetails
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToLink
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToScanInstructions
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG: String = "DocumentListViewModel"

/**
 * Starts in the loading state, so the spinner shows until initialLoad either reduces content or
 * records an error.
 */
@Suppress("TooManyFunctions")
class DocumentListViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val idvUseCase: IdvUseCase,
    private val reviewDocScanDetailsUseCase: ReviewDocScanDetailsUseCase,
    private val analytics: DocumentListAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val saveAndRetrieveAwarenessUpliftFlag: IDVSaveAndRetrieveAwarenessUpliftFlag,
    private val idvSaveAndExitAdditionFlag: IdvSaveAndExitAdditionFlag,
    private val idvDynamicIdDisplayFlag: IdvDynamicIdDisplayFlag,
) : BaseStateViewModel<DocumentSelectionViewState, UiEvent>(
    initialState = DocumentSelectionViewState().withLoading(),
) {

    /**
     * Set by initialLoad from contentForErrors. It is null before that load finishes or if the
     * load failed, in which case getError yields null and error states and analytics get no page
     * details.
     */
    private var errorContents: List<ErrorContent>? = null

    init {
        // Runs once per ViewModel instance; RetryInitialLoad runs it again.
        initialLoad()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.SendConsent -> {
                // Any exception in the consent block lands here, most directly a failure of
                // sendDocumentScanUserConsent. The state becomes ConsentApiError with the event's
                // documentType and interactionKey, and withError also stops the loading spinner.
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, exception ->
                        val error = errorContents?.getError()
                        updateViewState {
                            it.withError(
                                error = Error.ConsentApiError(
                                    uiEvent.documentType,
                                    uiEvent.interactionKey,
                                    error,
                                ),
                            )
                        }
                        errorsAnalytics.trackGenericErrorPage(error?.analyticsPage)
                        Timber.tag("DocumentListViewModel").e(exception, "Send Consent")
                    },
                ) {
                    val documentType = uiEvent.documentType
                    // A null documentType means nothing is selected. The state shows
                    // DocumentNotSelectedError with no loading, no analytics and no server call.
                    if (documentType == null) {
                        updateViewState {
                            it.updateOperationState(
                                state = OperationState.DocumentNotSelectedError,
                            )
                        }
                    } else {
                        updateViewState { it.withLoading() }
                        // A retry is tracked as a try-again click on the cached error page; a
                        // first attempt is tracked as an agree-and-continue click with the
                        // document type.
                        if (uiEvent.isRetry) {
                            val error = errorContents?.getError()
                            errorsAnalytics.trackGenericErrorTryAgainClick(
                                pageName = error?.analyticsPage,
                                interaction = error?.primaryCta?.interactionKey,
                            )
                        } else {
                            analytics.trackAgreeContinueClick(
                                interaction = uiEvent.interactionKey,
                                documentType = documentType.getDocumentTypeDetail(),
                            )
                        }
                        // Retries check the session first, so a consent that already went
                        // through is not sent again.
                        val step = idvUseCase.sendDocumentScanUserConsent(
                            checkSession = uiEvent.isRetry,
                        )
                        // The cache is cleared only after the consent call returns. If the call
                        // throws, control goes to the handler and the cache is kept.
                        clearDocumentModelCache()
                        // IdSelection means consent is recorded, so consent is marked true and the
                        // user goes on with the chosen document. For example, BIRTH_CERTIFICATE
                        // leads to NavToEnterBirthCertificateDetails, and any other type leads to
                        // NavToScanInstructions with its scan info. Any other step navigates to
                        // that step's root without changing consent.
                        if (step == IdvStep.IdSelection) {
                            updateViewState {
                                it.updateUserConsent(userConsent = true)
                                    .withNavigation(
                                        when (documentType) {
                                            DocumentType.BIRTH_CERTIFICATE -> {
                                                NavToEnterBirthCertificateDetails
                                            }
                                            else -> NavToScanInstructions(
                                                scanInfo = documentType.toScanInfoType(),
                                            )
                                        },
                                    )
                            }
                        } else {
                            updateViewState {
                                it.withNavigation(
                                    idvNavigation = step.toIdvNavigationRoot(),
                                )
                            }
                        }
                    }
                }
            }
            is UiEvent.ContinueCtaClick -> {
                // No server call is made here: the destination depends only on the selected
                // document type.
                val documentType = uiEvent.documentType
                if (documentType == null) {
                    updateViewState {
                        it.updateOperationState(
                            state = OperationState.DocumentNotSelectedError,
                        )
                    }
                } else {
                    analytics.trackContinueClick(
                        interaction = uiEvent.interactionKey,
                        documentType = documentType.getDocumentTypeDetail(),
                    )
                    // Clear Document Model cache after document list selection.
                    clearDocumentModelCache()
                    // This is the same type-to-destination mapping as the IdSelection branch of
                    // SendConsent; change both together.
                    updateViewState {
                        it.withNavigation(
                            idvNavigation = when (documentType) {
                                DocumentType.BIRTH_CERTIFICATE -> {
                                    NavToEnterBirthCertificateDetails
                                }
                                else -> NavToScanInstructions(
                                    scanInfo = documentType.toScanInfoType(),
                                )
                            },
                        )
                    }
                }
            }
            is UiEvent.CollectionLinkClick -> {
                // All three link events navigate to NavToLink with the event's URL and differ only
                // in the analytics call.
                analytics.trackCollectionLinkClick(uiEvent.interactionKey)
                updateViewState {
                    it.withNavigation(idvNavigation = NavToLink(uiEvent.url))
                }
            }
            is UiEvent.SecondaryConsentLinkClick -> {
                // Both secondary link events are tracked as a visit-branch click.
                analytics.trackVisitBranchLinkClick(uiEvent.interactionKey)
                updateViewState {
                    it.withNavigation(idvNavigation = NavToLink(uiEvent.url))
                }
            }
            is UiEvent.SecondaryLinkClick -> {
                analytics.trackVisitBranchLinkClick(uiEvent.interactionKey)
                updateViewState {
                    it.withNavigation(idvNavigation = NavToLink(uiEvent.url))
                }
            }
            UiEvent.ResetToIdleState -> {
                // Only the operation state changes; screen state, loading and error are kept.
                updateViewState {
                    it.updateOperationState(
                        state = OperationState.Idle,
                    )
                }
            }
            is UiEvent.RetryInitialLoad -> {
                // The try-again click is tracked with the error content of the previous load,
                // before initialLoad replaces errorContents.
                val error = errorContents?.getError()
                errorsAnalytics.trackGenericErrorTryAgainClick(
                    pageName = error?.analyticsPage,
                    interaction = error?.primaryCta?.interactionKey,
                )
                initialLoad()
            }
            is UiEvent.GetHelp -> {
                // This sets NavigateToIdvRoot through updateOperationState instead of
                // withNavigation, so the current error and loading flag are kept while the link
                // opens.
                updateViewState {
                    val error = errorContents?.getError()
                    errorsAnalytics.trackGenericErrorGetHelpClick(
                        pageName = error?.analyticsPage,
                        interaction = error?.link?.interactionKey,
                    )
                    it.updateOperationState(
                        state = OperationState.NavigateToIdvRoot(
                            destination = NavToLink(uiEvent.url),
                        ),
                    )
                }
            }
            is UiEvent.TrackInteraction -> {
                // Analytics only; the view state is not changed.
                analytics.trackInteraction(uiEvent.interactionKey)
            }
        }
    }

    /**
     * Clears the document model cache held by ReviewDocScanDetailsUseCase. Both document-selection
     * paths call it before they navigate into a document flow.
     */
    private fun clearDocumentModelCache() {
        reviewDocScanDetailsUseCase.clearDocumentModelCache()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun initialLoad() {
        // Catches any exception from the load body, including the IllegalStateException from
        // checkNotNull when content or the session is missing, and turns it into SessionApiError.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            val error = errorContents?.getError()
            updateViewState { it.withError(error = Error.SessionApiError(error)) }
            errorsAnalytics.trackGenericErrorPage(error?.analyticsPage)
            Timber.tag("DocumentListViewModel").e(exception, "Initial Load")
        }) {
            // Each of the four loads runs concurrently and turns its own exception into null, so
            // one failure does not cancel the others. A missing content or session is caught later
            // by checkNotNull, while missing error or global content is tolerated.
            val contentDeferred = async {
                try {
                    idvAemUseCase.contentForDocumentSelectionScreen()
                } catch (e: Exception) {
                    null
                }
            }
            val errorsDeferred = async {
                try {
                    idvAemUseCase.contentForErrors()
                } catch (e: Exception) {
                    null
                }
            }
            val sessionDeferred = async {
                try {
                    idvUseCase.getIdvSession()
                } catch (e: Exception) {
                    null
                }
            }

            val globalDeferred = async {
                try {
                    idvAemUseCase.contentGlobal()
                } catch (e: Exception) {
                    null
                }
            }

            // errorContents is stored before checkNotNull can throw, so the exception handler
            // reads this load's error content rather than an older one.
            errorContents = errorsDeferred.await()
            val content = contentDeferred.await()
            val session = sessionDeferred.await()
            val globalContent = globalDeferred.await()
            // True if any session document is complete; a null session or an empty list gives
            // false.
            val completedDocument = session?.documentList.orEmpty().any { it.isComplete }
            val multipleTitle = content?.documentListDetails?.multipleIdTitle
            val multipleDescription = content?.documentListDetails?.multipleIdDescription
            // The multiple-ID title and description replace the normal ones only when the flag is
            // on, at least one document is complete and both texts are non-empty. For example, a
            // complete document with a null or empty multipleIdDescription keeps the original
            // title and description.
            val documentListContent =
                if (idvDynamicIdDisplayFlag.variation() &&
                    completedDocument &&
                    !multipleTitle.isNullOrEmpty() &&
                    !multipleDescription.isNullOrEmpty() &&
                    content != null
                ) {
                    content.copy(
                        documentListDetails = content.documentListDetails.copy(
                            title = multipleTitle,
                            description = multipleDescription,
                        ),
                    )
                } else {
                    content
                }
            // checkNotNull throws for null content or session, which the handler shows as
            // SessionApiError. A null globalContent passes through unchanged.
            updateViewState {
                it.initialLoad(
                    content = checkNotNull(documentListContent),
                    globalInfoDetails = globalContent,
                    idvSession = checkNotNull(session),
                    saveAndRetrieveAwarenessUpliftFlagEnabled =
                    saveAndRetrieveAwarenessUpliftFlag.variation(),
                    saveAndExitLinkEnabled = idvSaveAndExitAdditionFlag.variation(),
                )
            }

            // Reached only when the reduction does not throw, including when initialLoad turns the
            // state into a navigation away from this screen.
            analytics.trackPageShow()
        }
    }
}
