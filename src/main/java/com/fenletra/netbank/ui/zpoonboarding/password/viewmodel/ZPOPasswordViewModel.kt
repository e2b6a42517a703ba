/*
 * Runs the password step of an onboarding flow. On creation it picks a page key from a feature
 * flag, loads that page's content and the password strength, puts both into the view state, turns
 * loading off and records a page view. Submitting a password asks the model to create an id and
 * register the device, then maps each result status to a navigation state, a password error flag
 * or an error value. Every change is a copy made through updateViewState, and operationState stays
 * NavigateToNextScreen until the UI sends ResetToIdleState.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdCreationStatus
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.password.analytics.PasswordAnalytics
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.OperationState
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.PasswordUiEvent
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.PasswordViewState
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoError
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoLoginError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ZPOPasswordViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: PasswordAnalytics,
    private val zpoPasswordScreenUpliftFlag: ZPOPasswordScreenUpliftFlag
) :
    BaseStateViewModel<PasswordViewState, PasswordUiEvent>(
        initialState = PasswordViewState()
    ) {
    /**
     * Attached only to the OnNextClicked coroutine; any exception thrown there shows the generic
     * ZpoError and is logged.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError(ZpoError())
        Timber.e(throwable)
    }

    init {
        viewModelScope.launch {
            // A true variation selects "create-a-password-v2"; otherwise "create-a-password" is
            // used.
            val pageKey = if (zpoPasswordScreenUpliftFlag.variation()) PASSWORD_PAGE_KEY_V2 else PASSWORD_PAGE_KEY
            val pageContent = zpoModel.getPageContentFor(pageKey)
            val passwordStrength = zpoModel.getPasswordStrength()
            // Builds a fresh state instead of copying, so every field other than content and
            // strength goes back to its PasswordViewState default.
            updateViewState { PasswordViewState(content = pageContent, passwordStrength = passwordStrength) }
            setLoading(false)
            analytics.trackPageShown(pageContent.analyticsPage)
        }
    }

    override fun onUiEvent(uiEvent: PasswordUiEvent) {
        when (uiEvent) {
            is PasswordUiEvent.OnNextClicked -> {
                viewModelScope.launch(genericExceptionHandler) {
                    // Clears the error from an earlier attempt so it is not shown while this one
                    // is loading.
                    setError(null)
                    setLoading(true)
                    val password = uiEvent.password
                    val result =
                        zpoModel.createNetBankIdAndDoDeviceRegistration(password = password)
                    // Loading is turned off before branching, so every returned status ends with
                    // it false.
                    setLoading(false)
                    when (result) {
                        is NetBankIdCreationStatus.Success -> {
                            // The client id is kept on the shared model as well as passed in the
                            // navigation state.
                            zpoModel.clientId = result.clientId
                            updateOperationState(
                                OperationState.NavigateToNextScreen(
                                    clientId = result.clientId
                                )
                            )
                        }

                        // A password error is a flag, not a ZpoError, and stays set until a
                        // ResetPasswordError event arrives.
                        NetBankIdCreationStatus.ErrorPassword -> {
                            updateViewState { it.copy(isPasswordError = true) }
                        }

                        is NetBankIdCreationStatus.ErrorGeneric -> {
                            setError(ZpoError())
                        }

                        NetBankIdCreationStatus.ErrorDeviceRegistration -> {
                            setError(ZpoError(isDeviceRegistrationError = true))
                        }

                        NetBankIdCreationStatus.ErrorLogin -> {
                            // Suspends in this same coroutine while the call number and error
                            // content are fetched.
                            setLoginError()
                        }

                        NetBankIdCreationStatus.ErrorVisitBranch -> {
                            setError(ZpoError(isVisitBranchError = true))
                        }
                    }
                }
            }

            is PasswordUiEvent.ResetToIdleState -> {
                updateOperationState(OperationState.Idle)
            }

            is PasswordUiEvent.ResetPasswordError -> {
                updateViewState {
                    it.copy(isPasswordError = false)
                }
            }

            is PasswordUiEvent.TrackNextClick -> {
                analytics.trackInteractionWithTag(tag = uiEvent.analyticsTag)
            }
        }
    }

    /**
     * Public, unlike the other setters; passing null clears the current error.
     */
    fun setError(error: ZpoError?) {
        updateViewState {
            it.copy(error = error)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        updateViewState {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Sets loginError and clears error in one update, so the login error replaces any generic
     * error instead of showing beside it.
     */
    private suspend fun setLoginError() {
        val loginErrorNumber = zpoModel.getCallUsNumber()
        val errorContent = zpoModel.getErrorContentFor(LOGIN_ERROR_PAGE_KEY)
        updateViewState { it.copy(error = null, loginError = ZpoLoginError(errorContent, loginErrorNumber)) }
    }

    /**
     * Navigation is signalled through the view state rather than a separate event, so it persists
     * until reset.
     */
    private fun updateOperationState(newOperationState: OperationState) {
        updateViewState {
            it.copy(operationState = newOperationState)
        }
    }

    companion object {
        const val PASSWORD_PAGE_KEY = "create-a-password"

        const val PASSWORD_PAGE_KEY_V2 = "create-a-password-v2"

        /**
         * Page key used only to fetch the content for the login error.
         */
        const val LOGIN_ERROR_PAGE_KEY = "only-staff-can-fix"
    }
}
