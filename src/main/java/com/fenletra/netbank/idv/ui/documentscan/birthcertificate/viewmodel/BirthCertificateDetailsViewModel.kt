/*
 * Drives the birth certificate details screen: it loads page content and a form model, rebuilds
 * the form when a state is picked, and on confirm stores the details and picks the next screen. On
 * creation, initialLoad fetches content from aemUseCase and builds the UI model from that content
 * plus any BirthCertificateModel already held by reviewUseCase; a failed load sets isError
 * instead. Confirming stores the details through reviewUseCase and sets a Navigate operation
 * state. ResetToIdle puts the operation state back to Idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.BirthCertificateUseCase
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType.BIRTH_CERTIFICATE
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel
import com.fenletra.netbank.idv.business.model.review.isCertificateNumberRequired
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.BirthCertificateAnalytics
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.ConfirmDetails
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.ResetToIdle
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.StatePicked
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.TrackGetHelp
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.TryAgainClick
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsViewState
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState.Idle
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState.Navigate
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.pageLoad
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScanReview
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToEnterBirthCertificateNumber
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The starting state comes from pageLoad applied to a default view state, and every later change
 * goes through updateViewState.
 */
internal class BirthCertificateDetailsViewModel @Inject constructor(
    private val birthCertificateUseCase: BirthCertificateUseCase,
    private val aemUseCase: IdvAemUseCase,
    private val reviewUseCase: ReviewDocScanDetailsUseCase,
    private val analytics: BirthCertificateAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val idvDateFieldUpliftFlag: IdvDateFieldUpliftFlag,
) : BaseStateViewModel<
    BirthCertificateDetailsViewState,
    BirthCertificateDetailsUiEvent,
    >(BirthCertificateDetailsViewState().pageLoad()) {

    /**
     * Handle to the most recent load coroutine, kept so a new load can cancel it; null until
     * initialLoad first runs.
     */
    private var loadJob: Job? = null

    init {
        // Loading starts as soon as the ViewModel is built, so the screen sends no event to
        // trigger the first load.
        initialLoad()
    }

    /**
     * Returns null when reviewUseCase holds no model, holds a different document type, or holds a
     * birth certificate with no certificate number.
     */
    private fun cachedCertificateNumber(): String? =
        (reviewUseCase.currentDocumentModel.value as? BirthCertificateModel)?.certificateNumber

    private fun confirmDetails(details: BirthCertificateModel) {
        // carry over the previously stored certificate number while a certificate number is still required
        val registrationNumber = if (details.isCertificateNumberRequired) {
            cachedCertificateNumber()
        } else null

        // The stored copy takes its certificate number from the earlier model, not from details.
        // When no number is required it is cleared to null, and when one is required an earlier
        // number is kept.
        reviewUseCase.storeDocumentModel(details.copy(certificateNumber = registrationNumber))

        // The same isCertificateNumberRequired check picks the destination: required goes to the
        // certificate number entry screen, otherwise straight to review for BIRTH_CERTIFICATE.
        val nextDestination = when {
            details.isCertificateNumberRequired -> NavToEnterBirthCertificateNumber
            else -> NavToDocScanReview(BIRTH_CERTIFICATE)
        }

        // Navigation is held in state, not called directly, and stays Navigate until a ResetToIdle
        // event arrives.
        updateViewState {
            it.copy(operationState = Navigate(nextDestination))
        }
    }

    private fun initialLoad() {
        // A cancelled coroutine ends with CancellationException, which the catch below rethrows
        // rather than treating as a load failure.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Content is fetched first because the UI model builder takes it as input.
                val contentForBirthCertificateDetails = aemUseCase.contentForBirthCertificateDetails()
                // The current review model is passed only if it is a BirthCertificateModel, so
                // earlier entries can seed the form; any other type passes null.
                val birthCertificateUiModel =
                    birthCertificateUseCase.getBirthCertificateUiModel(
                        currentModel = reviewUseCase.currentDocumentModel.value as? BirthCertificateModel,
                        content = contentForBirthCertificateDetails,
                    )

                // isError is cleared here so a successful retry closes the dialog left by
                // a failed load.
                updateViewState {
                    it.copy(
                        uiModel = birthCertificateUiModel,
                        content = contentForBirthCertificateDetails,
                        isError = false,
                        isLoading = false,
                        idvDateFieldUpliftEnabled = idvDateFieldUpliftFlag.variation(),
                    )
                }

                // Page-show tracking runs only after state has been updated; a failed load tracks
                // the generic error page instead.
                analytics.trackPageShow()
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled, superseded load out of the Throwable branch, which
                // would otherwise set isError.
                throw e
            } catch (t: Throwable) {
                Timber.tag("BirthCertificateDetailsViewModel").e(t)
                errorsAnalytics.trackGenericErrorPage()
                // uiModel and content keep their earlier values; only the two flags change.
                updateViewState {
                    it.copy(
                        isError = true,
                        isLoading = false,
                    )
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: BirthCertificateDetailsUiEvent) {
        when (uiEvent) {
            is ConfirmDetails -> {
                confirmDetails(uiEvent.newDetails)
                // Tracking runs after confirmDetails has already stored the details and set
                // navigation; the document type reported comes from the submitted details.
                analytics.trackConfirmClick(
                    interaction = uiEvent.interactionKey,
                    documentType = uiEvent.newDetails.toReviewDocumentType().getDocumentInfoDetail(),
                )
            }

            ResetToIdle -> {
                updateViewState { it.copy(operationState = Idle) }
            }

            is StatePicked -> {
                updateStateSelection(stateEvent = uiEvent)
            }

            TrackGetHelp -> {
                errorsAnalytics.trackGenericErrorGetHelpClick()
            }

            // isLoading is set before reloading, and both outcomes of initialLoad set it back
            // to false.
            TryAgainClick -> {
                updateViewState {
                    it.copy(
                        isLoading = true,
                    )
                }
                errorsAnalytics.trackGenericErrorTryAgainClick()
                // Each tap starts a new coroutine. Any earlier load still running is cancelled,
                // so only the latest load writes the final state.
                initialLoad()
            }
        }
    }

    /**
     * Builds a fresh BirthCertificateModel for the picked state. The registration number and date
     * come from the event, and the validators come from that state's validatorsByState entry.
     */
    private fun updateStateSelection(stateEvent: StatePicked) {
        try {
            updateViewState {
                val oldUiModel = it.uiModel
                val newUiModel = if (oldUiModel != null) {
                    val state = stateEvent.stateOption.state
                    val stateLabel = stateEvent.stateOption.label
                    // State, registration number and registration date validators are required:
                    // checkNotNull throws IllegalStateException when the picked state has no entry
                    // or that validator is null.
                    val stateValidator =
                        checkNotNull(oldUiModel.validatorsByState[stateEvent.stateOption.state]?.stateValidator)
                    val registrationNumber = stateEvent.registrationNumber
                    val registrationNumberValidators =
                        checkNotNull(oldUiModel.validatorsByState[stateEvent.stateOption.state]?.registrationNumberValidators)
                    val registrationDate = stateEvent.registrationDate
                    val registrationDateValidators =
                        checkNotNull(oldUiModel.validatorsByState[stateEvent.stateOption.state]?.registrationDateValidators)
                    // The certificate number validator is optional and stays null for states
                    // without one.
                    val certificateNumberValidators =
                        oldUiModel.validatorsByState[stateEvent.stateOption.state]?.certificateNumberValidators
                    // certificateNumber is reset to null on every pick, so a number entered under
                    // another state is not carried over.
                    oldUiModel.copy(
                        currentBirthCertificateModel = BirthCertificateModel(
                            state = state,
                            stateDisplayName = stateLabel,
                            stateValidator = stateValidator,
                            registrationNumber = registrationNumber,
                            registrationNumberValidators = registrationNumberValidators,
                            registrationDate = registrationDate,
                            registrationDateValidators = registrationDateValidators,
                            certificateNumber = null,
                            certificateNumberValidator = certificateNumberValidators,
                        ),
                    )
                } else {
                    // With no UI model yet, because loading has not finished or failed, the pick
                    // leaves state unchanged.
                    oldUiModel
                }
                it.copy(
                    uiModel = newUiModel,
                )
            }
        } catch (t: Throwable) {
            // An exception from the update that reaches here, such as a failed checkNotNull, shows
            // the error state and clears loading, the same as a failed load.
            updateViewState {
                it.copy(
                    isError = true,
                    isLoading = false,
                )
            }
        }
    }
}
