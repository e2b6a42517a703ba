/*
 * Drives the birth certificate number screen. On creation it reads the current document model from
 * the review use case, fetches screen content for that certificate's state and publishes both into
 * view state. If the load fails, it sets an error flag instead. Confirming stores the edited model
 * back into the review use case and sets a navigation operation state toward the document scan
 * review. Other events reset that operation state to Idle or rerun the load. Page and
 * confirm-click analytics are sent alongside.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.BirthCertificateNumberAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.BirthCertificateNumberContract
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.pageLoad
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

public class BirthCertificateNumberViewModel @Inject constructor(
    private val aemUseCase: IdvAemUseCase,
    private val reviewUseCase: ReviewDocScanDetailsUseCase,
    private val analytics: BirthCertificateNumberAnalytics
) : BaseStateViewModel<BirthCertificateNumberContract.BirthCertificateNumberViewState, BirthCertificateNumberContract.UiEvent>(
    BirthCertificateNumberContract.BirthCertificateNumberViewState().pageLoad()
) {

    init {
        initialLoad()
    }

    private fun initialLoad() {
        viewModelScope.launch {
            runCatching {
                // If the current model is not a birth certificate, the safe cast gives null.
                // checkNotNull on the next line then throws, and runCatching routes that to the
                // error state.
                val details = reviewUseCase.currentDocumentModel.value as? DocumentModel.BirthCertificateModel
                val content = aemUseCase.contentForBirthCertificateNumber(checkNotNull(details?.state))
                // Clearing isError here lets a successful retry replace an earlier error screen.
                updateViewState { state ->
                    state.copy(currentBirthCertificateModel = details, content = content, isError = false, isLoading = false)
                }
                // Page tracking runs after the state update inside runCatching, so an exception
                // thrown here still switches the screen to the error state.
                details?.toReviewDocumentType()?.let { type ->
                    analytics.trackPage(getDocumentInfoDetail(type))
                }
            }.onFailure { e ->
                Timber.tag("BirthCertificateDetailsViewModel").e(e)
                // Only the flags change on failure; any previously loaded model and content stay
                // in state.
                updateViewState { state -> state.copy(isError = true, isLoading = false) }
            }
        }
    }

    override fun onUiEvent(uiEvent: BirthCertificateNumberContract.UiEvent) {
        when (uiEvent) {
            is BirthCertificateNumberContract.UiEvent.ConfirmDetails -> {
                // The details are stored and the navigation state is set before the click is
                // tracked, so a tracking failure cannot stop navigation.
                confirmDetails(uiEvent.newDetails)
                analytics.trackConfirmClick(
                    uiEvent.interactionKey,
                    getDocumentInfoDetail(uiEvent.newDetails.toReviewDocumentType())
                )
            }

            BirthCertificateNumberContract.UiEvent.ResetToIdle -> updateViewState {
                it.copy(operationState = BirthCertificateNumberContract.OperationState.Idle)
            }

            // This event is accepted but causes no state change and no tracking.
            BirthCertificateNumberContract.UiEvent.TrackGetHelp -> Unit

            // Each retry launches a fresh load coroutine through initialLoad.
            BirthCertificateNumberContract.UiEvent.TryAgainClick -> initialLoad()
        }
    }

    private fun confirmDetails(details: DocumentModel.BirthCertificateModel) {
        // The model is stored before the navigation state is emitted, so the store call has
        // returned by the time the screen reacts.
        reviewUseCase.storeDocumentModel(details)
        updateViewState {
            it.copy(
                operationState = BirthCertificateNumberContract.OperationState.Navigate(
                    IdvNavigation.NavToDocScanReview(DocumentType.BIRTH_CERTIFICATE)
                )
            )
        }
    }
}
