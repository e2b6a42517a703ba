/*
 * Drives the password step of investment trading origination: it loads that step's page content,
 * checks the password against its confirmation, submits the final application and turns the
 * outcome into view states and one-off events. Intents from the screen go through onIntention,
 * which either validates locally, records analytics, or launches a coroutine that sets the Loading
 * state, calls submitFinalApplication on the shared model and passes the result to
 * handleSubmitApplicationResult. The reference number returned by submission is written back onto
 * that shared model for later screens. An uplift flag picks between the new and old page states
 * and error events. Two extra StateFlows carry an inline error message separately from the main
 * view state.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.netbank.ui.investmenttradingorigination.R as Resources
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordEvent.NavigateToProcessingScreen
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordEvent.SubmitApplicationSuccess
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordIntent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

class InvestTradingOriginationPasswordViewModel @Inject constructor(
    private val investmentTradingOriginationModel: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics,
    private var investingOriginationPasswordScreenUpliftFlag: InvestingOriginationPasswordScreenUpliftFlag,
) :
    BaseViewModel<OriginationPasswordState, OriginationPasswordEvent, OriginationPasswordIntent>(
        OriginationPasswordState.Loading,
    ) {

    init {
        // This coroutine is launched without genericExceptionHandler, so a failure while loading
        // content here is not reported through it.
        viewModelScope.launch {
            loadPageContent()
        }
    }

    override fun onIntention(intention: OriginationPasswordIntent) {
        when (intention) {
            is OriginationPasswordIntent.ValidateConfirmPassword -> validateConfirmPassword(
                password = intention.password,
                confirmPassword = intention.confirmPassword,
            )

            is OriginationPasswordIntent.ValidateConfirmPasswordWithoutEmptyCheck -> {
                // Unlike ValidateConfirmPassword, an empty confirmation produces no event here, so
                // an error already shown is left as it is.
                validateConfirmPasswordOnly(
                    password = intention.password,
                    confirmPassword = intention.confirmPassword,
                )
            }

            is OriginationPasswordIntent.ValidatePasswordAndProceed -> {
                originationAnalytics.trackPageButtonOrLinkClick(
                    pageKey = "choose-password",
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    buttonOrLinkText = intention.buttonText,
                    productId = investmentTradingOriginationModel.productId,
                )
                // With the uplift variation the screen is told to check the password and carry on;
                // otherwise it moves to a separate confirm-password step.
                if (investingOriginationPasswordScreenUpliftFlag.variation()) {
                    fireEvent(OriginationPasswordEvent.PasswordCheckAndProceed(password = intention.buttonText))
                } else {
                    fireEvent(OriginationPasswordEvent.PasswordCheckAndProceedToConfirmPassword)
                }
            }

            is OriginationPasswordIntent.BackNavigation -> {
                // This only records the back click for analytics; the navigation itself is not
                // performed here.
                originationAnalytics.trackPageBackButtonClick(
                    pageKey = "choose-password",
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    productId = investmentTradingOriginationModel.productId,
                    backType = OriginationAnalytics.BackNavigationType.BACK,
                )
            }

            is OriginationPasswordIntent.ValidateConfirmPasswordAndProceed -> {
                // validateConfirmPassword has already fired the matching error or clear event, so
                // the false branch needs no further action.
                when (validateConfirmPassword(intention.password, intention.confirmPassword)) {
                    true -> viewModelScope.launch(genericExceptionHandler) {
                        // Setting Loading first covers the time submitFinalApplication takes;
                        // handleSubmitApplicationResult or the exception handler then replaces it.
                        updateViewState { OriginationPasswordState.Loading }
                        val result =
                            investmentTradingOriginationModel.submitFinalApplication(intention.password)
                        handleSubmitApplicationResult(result)
                    }

                    false -> Unit
                }
            }

            is OriginationPasswordIntent.OnErrorActionCloseClick -> {
                trackGenericErrorCloseClick()
            }

            is OriginationPasswordIntent.OnErrorActionOkClick -> {
                trackGenericErrorOkClick()
            }

            is OriginationPasswordIntent.ValidatePassword -> {
                // The password is submitted as given, with no confirmation check, unlike
                // ValidateConfirmPasswordAndProceed.
                viewModelScope.launch(genericExceptionHandler) {
                    updateViewState { OriginationPasswordState.Loading }
                    val result =
                        investmentTradingOriginationModel.submitFinalApplication(intention.password)
                    handleSubmitApplicationResult(result)
                }
            }

            is OriginationPasswordIntent.ValidatePasswordScreenError -> {
                // These flows are set apart from the view state, so the message shows without
                // leaving the current page state until ResetErrorMessage clears both.
                _errorMessage.value =
                    "Password doesn’t meet requirements. Try again."
                _errorBoolean.value = true
            }

            is OriginationPasswordIntent.ResetErrorMessage -> {
                _errorMessage.value = null
                _errorBoolean.value = false
            }
        }
    }

    /**
     * Properties are initialised in declaration order, so this handler is only assigned after the
     * init block has run; code in init must not use it. It catches failures from the submit
     * coroutines, logs them, switches to the generic error state and records the error page.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TAG).e(throwable)
            updateViewState { OriginationPasswordState.ErrorGeneric }
            trackGenericError()
        }

    private val _errorMessage = MutableStateFlow<String?>(null)
    private val _errorBoolean = MutableStateFlow<Boolean>(false)

    val errorMessage: StateFlow<String?> =
        _errorMessage

    val errorBoolean: StateFlow<Boolean> =
        _errorBoolean

    /**
     * Maps each submission outcome to a state or event: password errors reload the page and raise
     * an error, a pending check either polls or goes to the processing screen, and success stores
     * the reference and signals completion.
     */
    private suspend fun handleSubmitApplicationResult(result: SubmitApplicationStatus) {
        when (result) {
            SubmitApplicationStatus.ErrorPasswordGeneric -> {
                // Reloading first swaps the Loading state back to the password page, so the error
                // event that follows is shown on a visible form.
                loadPageContent()
                if (investingOriginationPasswordScreenUpliftFlag.variation()) {
                    fireEvent(
                        OriginationPasswordEvent.PasswordScreenError(
                            "Password doesn’t meet requirements. Try again.",
                        ),
                    )
                } else {
                    fireEvent(OriginationPasswordEvent.PasswordError(Resources.string.password_error_validation_generic))
                }
            }

            SubmitApplicationStatus.ErrorPasswordEmpty -> {
                loadPageContent()
                fireEvent(OriginationPasswordEvent.PasswordError(Resources.string.password_empty_error))
            }

            is SubmitApplicationStatus.ErrorCheckApplication -> {
                // The reference number is kept on the shared model whether or not polling follows,
                // so the processing screen can read it later.
                investmentTradingOriginationModel.checkApplicationReferenceNumber = result.referenceNumber
                if (result.shouldPoll)
                    pollCheckApplication(result.referenceNumber)
                else {
                    fireEvent(NavigateToProcessingScreen)
                }
            }

            SubmitApplicationStatus.ErrorGeneric -> {
                trackGenericError()
                updateViewState { OriginationPasswordState.ErrorGeneric }
            }

            is SubmitApplicationStatus.Success -> {
                investmentTradingOriginationModel.checkApplicationReferenceNumber = result.referenceNumber
                fireEvent(SubmitApplicationSuccess)
            }
        }
    }

    /**
     * Fetches the content for contentNodePath, looks for the page keyed "choose-password", records
     * a page view and shows that page. If the content is null or no page has that key, nothing
     * changes and the state stays as it was, such as Loading.
     */
    private suspend fun loadPageContent() {
        val tradingPageContent =
            investmentTradingOriginationModel.getOriginationTradingPageContent(
                investmentTradingOriginationModel.contentNodePath,
            )
        tradingPageContent.content?.let { pages ->
            pages
                .find {
                    it.pageKey == "choose-password"
                }?.let { content ->
                    originationAnalytics.trackPage(
                        pageKey = content.pageKey.orEmpty(),
                        offeringCode = investmentTradingOriginationModel.offeringCode,
                        productId = investmentTradingOriginationModel.productId,
                        selfServiceType = OriginationAnalytics.SelfServiceType.NONE,
                    )
                    updateViewState {
                        if (investingOriginationPasswordScreenUpliftFlag.variation()) {
                            // The page position is one-based: with five pages and this page at
                            // index 2, pageNumber is 3 and pageCount is 5.
                            OriginationPasswordState.ShowNewPasswordPage(
                                content = content,
                                pageNumber = pages.indexOf(content) + 1,
                                pageCount = pages.size,
                            )
                        } else {
                            OriginationPasswordState.ShowPasswordPage(
                                content = content,
                                pageNumber = pages.indexOf(content) + 1,
                                pageCount = pages.size,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Waits on the model's poll for the reference number; true means the application went through,
     * and any other result sends the user to the processing screen to wait.
     */
    private suspend fun pollCheckApplication(referenceNumber: Long) {
        if (investmentTradingOriginationModel.pollCheckApplication(referenceNumber)) {
            fireEvent(SubmitApplicationSuccess)
        } else {
            fireEvent(NavigateToProcessingScreen)
        }
    }

    private fun trackGenericError() {
        originationAnalytics.trackGenericErrorPage(
            offeringCode = investmentTradingOriginationModel.offeringCode,
            productId = investmentTradingOriginationModel.productId,
        )
    }

    private fun trackGenericErrorCloseClick() {
        originationAnalytics.trackErrorGenericClosePageClick(
            offeringCode = investmentTradingOriginationModel.offeringCode,
            productId = investmentTradingOriginationModel.productId,
        )
    }

    private fun trackGenericErrorOkClick() {
        originationAnalytics.trackErrorGenericOkButtonClick(
            offeringCode = investmentTradingOriginationModel.offeringCode,
            productId = investmentTradingOriginationModel.productId,
        )
    }

    /**
     * Checks the confirmation and reports it through events as well as the return value. For
     * example, "abc" with "" gives the empty error and false, "abc" with "abd" gives the not-same
     * error and false, and "abc" with "abc" clears the error and returns true.
     */
    private fun validateConfirmPassword(
        password: String,
        confirmPassword: String,
    ): Boolean {
        when {
            // Emptiness is checked before equality, so an empty confirmation always gets the empty
            // message rather than the mismatch one.
            confirmPassword.isEmpty() -> {
                fireEvent(OriginationPasswordEvent.ConfirmPasswordError(R.string.validation_password_reason_empty))
                return false
            }

            password != confirmPassword -> {
                fireEvent(OriginationPasswordEvent.ConfirmPasswordError(Resources.string.password_error_not_same))
                return false
            }

            else -> {
                fireEvent(OriginationPasswordEvent.ClearConfirmPasswordError)
                return true
            }
        }
    }

    /**
     * Used while the user is still typing, so an empty confirmation is skipped and only a mismatch
     * or a match fires an event.
     */
    private fun validateConfirmPasswordOnly(
        password: String,
        confirmPassword: String,
    ) {
        if (confirmPassword.isNotEmpty()) {
            if (password != confirmPassword) {
                fireEvent(OriginationPasswordEvent.ConfirmPasswordError(Resources.string.password_error_not_same))
            } else {
                fireEvent(OriginationPasswordEvent.ClearConfirmPasswordError)
            }
        }
    }

    private companion object {
        /**
         * Used as the Timber tag when the exception handler logs submission failures.
         */
        private val TAG = InvestTradingOriginationPasswordViewModel::class.java.simpleName
    }
}
