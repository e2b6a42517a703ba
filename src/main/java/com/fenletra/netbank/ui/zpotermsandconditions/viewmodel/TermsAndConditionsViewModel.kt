/*
 * Drives the onboarding terms and conditions screen. On creation it fetches the page content and
 * the full view together, stores the full view's terms id and publishes the content. On accept it
 * creates the CIF id and maps the result to navigation or an error. Every change copies the shared
 * view state and alters only the named fields. Load failures and accept failures go to separate
 * exception handlers with different error messages, and a flag chooses between a plain loading
 * state and an animation that stays up for a minimum time.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.CifCreationStatus
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.zpotermsandconditions.analytics.TermsAndConditionsAnalytics
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.OperationState
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsUiEvent
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsViewState
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.ZpoCifErrorType
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.ZpoError
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the same text as the message that contentFailureExceptionHandler writes, so code reading
 * the error can tell a load failure from an accept failure, whose message is empty.
 */
const val ERROR_CONTENT_FAILURE = "errorContentFailure"

private const val TAG = "TermsAndConditionsViewModel"

class TermsAndConditionsViewModel @Inject constructor(
    private val termsAndConditionsModel: TermsAndConditionsModel,
    private val zpoModel: ZeroProductOriginationModel,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val zpoSaveAndRetrieveHandler: ZpoSaveAndRetrieveHandler,
    private val analytics: TermsAndConditionsAnalytics,
    private val zpoAnimatedLoadingScreenUpliftFlag: ZpoAnimatedLoadingScreenUpliftFlag,
) : BaseStateViewModel<TermsAndConditionsViewState, TermsAndConditionsUiEvent>(
    initialState = TermsAndConditionsViewState(isLoading = true)
) {
    /**
     * Used for the accept flows. Any exception thrown by createCifId ends up here, and it also
     * clears isLoading and isLottieAnimationLoading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState {
            it.copy(
                isLoading = false,
                isLottieAnimationLoading = false,
                error = ZpoError(message = ""),
            )
        }
        Timber.tag("TermsAndConditionsViewModel").e(exception)
    }

    /**
     * Used only by loadContent: any failure in its coroutine ends up here. Unlike
     * exceptionHandler, it clears isLoading but does not touch isLottieAnimationLoading.
     */
    private val contentFailureExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState {
            it.copy(
                isLoading = false,
                error = ZpoError(message = "errorContentFailure")
            )
        }
        Timber.tag("TermsAndConditionsViewModel").e(exception)
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: TermsAndConditionsUiEvent) {
        when (uiEvent) {
            TermsAndConditionsUiEvent.OnTncAcceptClick -> {
                // Accept work runs on the io dispatcher. The flag is read on every click, so both
                // flows stay reachable while the app runs.
                viewModelScope.launch(exceptionHandler) {
                    withContext(dispatcherProvider.io) {
                        if (zpoAnimatedLoadingScreenUpliftFlag.variation()) {
                            handleLottieAnimationFlow()
                        } else {
                            handleStandardFlow()
                        }
                    }
                }
            }

            TermsAndConditionsUiEvent.OnTncDeclineClick -> {
                // No state change needed in ViewModel
            }

            // Nothing else in this class returns operationState to Idle once NavigateToNextScreen
            // has been set.
            TermsAndConditionsUiEvent.ResetToIdleState -> {
                updateOperationState(OperationState.Idle)
            }

            is TermsAndConditionsUiEvent.TrackInteraction -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            }

            TermsAndConditionsUiEvent.TrackBackButtonClick -> {
                analytics.trackInteractionBack()
            }

            TermsAndConditionsUiEvent.TrackOkButtonClick -> {
                analytics.trackInteractionOk()
            }

            TermsAndConditionsUiEvent.TrackQuitButtonClick -> {
                analytics.trackInteractionQuit()
            }
        }
    }

    /**
     * Keeps the animation visible for at least LOTTIE_MINIMUM_DURATION ms counted from startTime.
     * For example, if createCifId took 1200 ms, this suspends for 3800 ms more; at 5000 ms or more
     * it returns at once.
     */
    private suspend fun ensureMinimumDelay(startTime: Long) {
        val endTime = System.currentTimeMillis()
        val elapsedTime = endTime - startTime

        if (elapsedTime < LOTTIE_MINIMUM_DURATION) {
            val remainingTime = LOTTIE_MINIMUM_DURATION - elapsedTime
            delay(remainingTime)
        }
    }

    /**
     * Success sets a navigation operation that carries the idpToken. Each error sets a ZpoError
     * with an empty message; the visit-branch and ErrorUns cases add their own errorType, while
     * ErrorGeneric leaves errorType at its default.
     */
    private fun handleCifStatus(cifStatus: CifCreationStatus) {
        when (cifStatus) {
            is CifCreationStatus.Success -> {
                updateOperationState(OperationState.NavigateToNextScreen(cifStatus.idpToken))
            }

            CifCreationStatus.ErrorGeneric -> {
                setError(
                    ZpoError(
                        message = ""
                    )
                )
            }

            CifCreationStatus.ErrorVisitBranch -> {
                setError(
                    ZpoError(
                        message = "",
                        errorType = ZpoCifErrorType.VisitBranchError
                    )
                )
            }

            CifCreationStatus.ErrorUns -> {
                setError(
                    ZpoError(
                        message = "",
                        errorType = ZpoCifErrorType.UnsError
                    )
                )
            }
        }
    }

    /**
     * Clears the previous error, then keeps the animation flag on until createCifId has returned
     * and the minimum duration has passed. If createCifId throws, the wait and later steps are
     * skipped, and exceptionHandler turns the flag off instead.
     */
    internal suspend fun handleLottieAnimationFlow() {
        setError(null) // clean any error from a previous try
        setLottieAnimation(true)
        val startTime = System.currentTimeMillis()
        val cifStatus = zpoModel.createCifId()
        ensureMinimumDelay(startTime)
        setLottieAnimation(false)
        handleCifStatus(cifStatus)
    }

    /**
     * Same sequence without the minimum wait: isLoading is on only while createCifId runs and is
     * turned off before the result is mapped.
     */
    internal suspend fun handleStandardFlow() {
        setError(null) // clean any error from a previous try
        setLoading(true)
        val cifStatus = zpoModel.createCifId()
        setLoading(false)
        handleCifStatus(cifStatus)
    }

    private fun loadContent() {
        viewModelScope.launch(contentFailureExceptionHandler) {
            // isLoading is set before the switch to io, so the loading state appears before either
            // fetch starts.
            setLoading(true)
            withContext(dispatcherProvider.io) {
                // Both fetches run at the same time. Because awaitAll returns one list typed by
                // their common supertype, in the order given, the results are cast back below. If
                // either fetch fails, awaitAll throws.
                val (content, fullView) = awaitAll(
                    async { termsAndConditionsModel.getTncPageContent(pageKey = TNC_PAGE_KEY) },
                    async { termsAndConditionsModel.getTncFullView() }
                )

                // The terms id from the full view is stored before the content is published.
                zpoSaveAndRetrieveHandler.storeTermsAndConditionsId((fullView as TermsAndConditionsFullContent).termsAndConditionsId)
                setLoading(false)
                updateViewState { it.copy(content = content as TermsAndConditionsContent) }
                // Analytics use the analyticsPage of the page content and run only after that
                // content is in the state.
                analytics.trackPageShown((content as TermsAndConditionsContent).analyticsPage)
            }
        }
    }

    /**
     * Each helper below builds the new state from the previous one, changing one field and keeping
     * the rest.
     */
    private fun setError(zpoError: ZpoError?) {
        updateViewState { previousState -> previousState.copy(error = zpoError) }
    }

    private fun setLoading(loading: Boolean) = updateViewState { previousState -> previousState.copy(isLoading = loading) }

    private fun setLottieAnimation(isLottieAnimationLoading: Boolean) =
        updateViewState { viewState -> viewState.copy(isLottieAnimationLoading = isLottieAnimationLoading) }

    private fun updateOperationState(state: OperationState) =
        updateViewState { previousState -> previousState.copy(operationState = state) }

    companion object {
        const val TNC_PAGE_KEY = "terms-and-conditions"

        /**
         * In milliseconds, since it is compared with a difference of System.currentTimeMillis
         * values.
         */
        private const val LOTTIE_MINIMUM_DURATION = 5000
    }
}
