/*
 * Drives a screen where the user approves or declines a pending sign-in request opened from a deep
 * link. On creation it loads content through MfaContentModel into the view state. UI events then
 * route Yes to fidoProvider.authenticate and No to fidoProvider.decline, both using IDs from the
 * deep-link arguments held in SavedStateHandle. For each outcome other than Failure, it first
 * sends feedback to MyNotificationsManager and refreshes the feed, then shows a result,
 * secure-your-account or error state built from the loaded content. Navigation is published as a
 * navigationState value that stays set until a ResetNavigation event clears it.
 */
package com.fenletra.netbank.ui.mfa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.lumen.buttons.ButtonData.ButtonType
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.netbank.business.mfa.MfaContentModel
import com.fenletra.netbank.business.mfa.analytics.MultiFactorAuthenticationAnalytics
import com.fenletra.netbank.business.mfa.model.MfaContent
import com.fenletra.netbank.business.mfa.model.MfaDeepLinkContent
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.mfa.fido.AuthenticationResult
import com.fenletra.netbank.mfa.fido.FIDOProvider
import com.fenletra.netbank.ui.mfa.flag.MFASecureYourAccountUpliftFlag
import com.fenletra.netbank.ui.mfa.flag.MultiFactorAuthenticationMapFlag
import com.fenletra.netbank.ui.mfa.nav.MfaNavigation
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.NavigationState
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.ResultState
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.SecureYourAccountState
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.UserLocationDetailsUiEvent
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.UserLocationDetailsViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The two feature flags are read each time they are needed: the map flag when content loads, and
 * the uplift flag when the secure-your-account state is built.
 */
internal class UserLocationDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: MfaContentModel,
    private val analytics: MultiFactorAuthenticationAnalytics,
    private val fidoProvider: FIDOProvider,
    private val myNotificationsManager: MyNotificationsManager,
    private val multiFactorAuthenticationMapEnabled: MultiFactorAuthenticationMapFlag,
    private val secureAccountUpliftEnabled: MFASecureYourAccountUpliftFlag,
) : BaseStateViewModel<UserLocationDetailsViewState, UserLocationDetailsUiEvent>(initialState = UserLocationDetailsViewState.DEFAULT) {
    /**
     * Read once at construction and null when the key is absent. In that case every Yes or No
     * press fails checkNotNull inside the coroutine, and the exception handler shows the generic
     * error.
     */
    private val deepLinkContent = savedStateHandle.get<MfaDeepLinkContent>("MfaDeepLinkValues")
    /**
     * Kept alongside the copy in the view state; onYesClicked reads this field for its tracking,
     * while the screen builders read viewState.value.aemContent.
     */
    private var aemContent: MfaContent? = null

    /**
     * Catches any throw from coroutines launched with it, including failed checkNotNull calls. Its
     * retry always reruns loadContent, even when the failing call was a Yes or No press.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            setErrorState(::loadContent)
            Timber.tag("UserLocationDetailsViewModel").e(throwable)
        }

    /**
     * Loading starts as soon as the view model is created, so the first state after DEFAULT has
     * isLoading set.
     */
    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: UserLocationDetailsUiEvent) {
        when (uiEvent) {
            is UserLocationDetailsUiEvent.NoClicked -> onNoClicked()
            is UserLocationDetailsUiEvent.YesClicked -> onYesClicked()
            is UserLocationDetailsUiEvent.TrackPage -> trackPage(uiEvent.page, uiEvent.milestone)
            is UserLocationDetailsUiEvent.TrackInteraction -> trackInteraction(
                uiEvent.page,
                uiEvent.interaction,
            )

            // Shows the password updated result screen built from the loaded content.
            UserLocationDetailsUiEvent.PasswordUpdated -> onPasswordUpdated()
            // Sets navigationState back to null; until this event arrives, the last navigation
            // target stays in the view state.
            UserLocationDetailsUiEvent.ResetNavigation -> updateViewState { it.copy(navigationState = null) }
        }
    }

    private fun launchChangePasswordFlow() {
        navigateTo(NavigationState.ChangePassword)
    }

    /**
     * Raises the loading flag before launching, so isLoading is true while getAemContent runs; on
     * a throw the exception handler replaces that state with the generic error.
     */
    fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // Assigned to the field as well as copied into the state below, so onYesClicked can
            // read it directly.
            aemContent = model.getAemContent()
            // resultState is reset here, so retrying from the error screen removes the error once
            // content arrives.
            updateViewState {
                it.copy(
                    resultState = null,
                    isLoading = false,
                    aemContent = aemContent,
                    deepLinkContent = deepLinkContent,
                    showLocationDetails = multiFactorAuthenticationMapEnabled.variation(),
                )
            }
            // Tracked after the state update and skipped when the content or its page tag is null.
            trackPage(aemContent?.loginVerificationContent?.pageTagContent)
        }
    }

    /**
     * Shown when the request was already answered. The primary button finishes the activity; the
     * secondary opens the link URL, which is null when linkCTAContent is absent.
     */
    private fun navigateToAlreadyHandledScreen() {
        // Throws IllegalStateException if content never loaded; because this runs inside a
        // coroutine launched by Yes or No, the exception handler turns that into the generic
        // error.
        val alreadyHandledContent = checkNotNull(viewState.value.aemContent).challengeAlreadySolvedError
        setResultState(
            ResultState(
                status = ResultStatus.Critical,
                content = alreadyHandledContent,
                secondaryButtonStyle = ButtonType.Secondary,
                onPrimaryButton = {
                    trackInteraction(
                        page = alreadyHandledContent.pageTagContent,
                        interaction = alreadyHandledContent.positiveCTAContent.interactionTagContent,
                    )
                    navigateTo(MfaNavigation.FinishActivity)
                },
                onSecondaryButton = {
                    trackInteraction(
                        page = alreadyHandledContent.pageTagContent,
                        interaction = alreadyHandledContent.linkCTAContent?.interactionTagContent,
                    )
                    navigateTo(MfaNavigation.Link(alreadyHandledContent.linkCTAContent?.urlContent))
                },
            ),
        )
    }

    /**
     * Same layout as the already-handled screen, but the secondary button is tertiary-styled and
     * starts the change password flow instead of opening a link.
     */
    private fun navigateToRequestExpiredScreen() {
        val errorContent = checkNotNull(viewState.value.aemContent).expiredLogonRequestErrorContent
        setResultState(
            ResultState(
                status = ResultStatus.Critical,
                content = errorContent,
                secondaryButtonStyle = ButtonType.Tertiary,
                onPrimaryButton = {
                    trackInteraction(
                        page = errorContent.pageTagContent,
                        interaction = errorContent.positiveCTAContent.interactionTagContent,
                    )
                    navigateTo(MfaNavigation.FinishActivity)
                },
                onSecondaryButton = {
                    trackInteraction(
                        page = errorContent.pageTagContent,
                        interaction = errorContent.linkCTAContent?.interactionTagContent,
                    )
                    launchChangePasswordFlow()
                },
            ),
        )
    }

    /**
     * Reached only after a successful decline. It bypasses setResultState, so it tracks the page
     * itself and clears any result state, leaving the secure-your-account state as what is shown.
     */
    private fun navigateToSecureYourAccountScreen() {
        checkNotNull(viewState.value.aemContent)
            .secureYourAccountContent
            .also { secureYourAccountContent ->
                trackPage(page = secureYourAccountContent.pageTagContent)
                clearResultState()
                updateViewState {
                    it.copy(
                        isLoading = false,
                        secureYourAccountState =
                            SecureYourAccountState(
                                content = secureYourAccountContent,
                                onPrimaryButton = {
                                    trackInteraction(
                                        page = secureYourAccountContent.pageTagContent,
                                        interaction = secureYourAccountContent.positiveCTAContent.interactionTagContent,
                                    )
                                    launchChangePasswordFlow()
                                },
                                secureAccountUpliftEnabled = secureAccountUpliftEnabled.variation(),
                            ),
                    )
                }
            }
    }

    /**
     * Shown after a successful approval; its single button tracks the tap and finishes the
     * activity.
     */
    private fun navigateToSuccess() {
        val successContent = checkNotNull(viewState.value.aemContent).netbankApprovedContent
        setResultState(
            ResultState(
                status = ResultStatus.Success,
                content = successContent,
                onPrimaryButton = {
                    trackInteraction(
                        page = successContent.pageTagContent,
                        interaction = successContent.positiveCTAContent.interactionTagContent,
                    )
                    navigateTo(MfaNavigation.FinishActivity)
                },
            ),
        )
    }

    /**
     * Declines the pending request. The when branch is chosen only after the also block runs, so
     * for every result except Failure the feedback and feed refresh are called before the next
     * screen is set.
     */
    fun onNoClicked() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            when (
                fidoProvider
                    .decline(
                        authenticationRequestId = checkNotNull(deepLinkContent).authenticationRequestId,
                        transactionId = checkNotNull(deepLinkContent).transactionId,
                    ).also { authenticationResult ->
                        /**
                         * Submit Feedback for decision id if
                         * authentication result is not failure
                         */
                        if (authenticationResult != AuthenticationResult.Failure) {
                            // deepLinkContent is smart-cast to non-null here, because checkNotNull
                            // above has passed and it is a private val.
                            myNotificationsManager
                                .submitFeedFeedback(
                                    decisionId = deepLinkContent.decisionId,
                                    action = "Declined",
                                    null,
                                )
                            myNotificationsManager.refreshFeed()
                        }
                    }
            ) {
                AuthenticationResult.Success -> navigateToSecureYourAccountScreen()
                // Retry calls onNoClicked again, repeating the decline with the same IDs.
                AuthenticationResult.Failure -> setErrorState(::onNoClicked)
                AuthenticationResult.RequestExpired -> navigateToRequestExpiredScreen()
                AuthenticationResult.AlreadyHandled -> navigateToAlreadyHandledScreen()
            }
        }
    }

    /**
     * Primary goes to accounts and secondary opens the link from the password updated content;
     * neither button records an interaction.
     */
    private fun onPasswordUpdated() {
        val passwordUpdatedContent = checkNotNull(viewState.value.aemContent).passwordUpdatedContent
        setResultState(
            ResultState(
                status = ResultStatus.Success,
                content = passwordUpdatedContent,
                secondaryButtonStyle = ButtonType.Tertiary,
                onPrimaryButton = { navigateTo(MfaNavigation.NavigateToAccounts) },
                onSecondaryButton = {
                    navigateTo(MfaNavigation.Link(passwordUpdatedContent.linkCTAContent?.urlContent))
                },
            ),
        )
    }

    /**
     * Tracking runs synchronously before the launch. If aemContent is still null, nothing is
     * tracked, because trackInteraction returns early on a null page or interaction.
     */
    fun onYesClicked() {
        setLoading()

        trackInteraction(
            page = aemContent?.loginVerificationContent?.pageTagContent,
            interaction = aemContent?.loginVerificationContent?.positiveCTAContent?.interactionTagContent,
        )

        viewModelScope.launch(exceptionHandler) {
            when (
                fidoProvider
                    .authenticate(
                        authenticationRequestId = checkNotNull(deepLinkContent).authenticationRequestId,
                        transactionId = checkNotNull(deepLinkContent).transactionId,
                    ).also { authenticationResult ->
                        /**
                         * Submit Feedback for decision id if
                         * authentication result is not failure
                         */
                        if (authenticationResult != AuthenticationResult.Failure) {
                            myNotificationsManager
                                .submitFeedFeedback(
                                    decisionId = deepLinkContent.decisionId,
                                    action = "Clicked",
                                    null,
                                )
                            myNotificationsManager.refreshFeed()
                        }
                    }
            ) {
                // A successful approval leads to the approved screen, whereas a successful decline
                // leads to secure-your-account; Failure retries this same method.
                AuthenticationResult.Success -> navigateToSuccess()
                AuthenticationResult.Failure -> setErrorState(::onYesClicked)
                AuthenticationResult.RequestExpired -> navigateToRequestExpiredScreen()
                AuthenticationResult.AlreadyHandled -> navigateToAlreadyHandledScreen()
            }
        }
    }

    /**
     * Works even when content failed to load. errorContent is then null, so setResultState skips
     * page tracking and the button skips interaction tracking, but onRetry still runs.
     */
    fun setErrorState(onRetry: () -> Unit) {
        val errorContent = viewState.value.aemContent?.genericErrorContent
        setResultState(
            ResultState(
                status = ResultStatus.Critical,
                content = errorContent,
                onPrimaryButton = {
                    trackInteraction(
                        page = errorContent?.pageTagContent,
                        interaction = errorContent?.positiveCTAContent?.interactionTagContent,
                    )
                    onRetry()
                },
            ),
        )
    }

    /**
     * Used before showing secure-your-account so that screen is not covered by an earlier result
     * state.
     */
    private fun clearResultState() {
        updateViewState {
            it.copy(
                resultState = null,
            )
        }
    }

    /**
     * Only flips isLoading; the screen builders and navigateTo set it back to false.
     */
    private fun setLoading() {
        updateViewState {
            it.copy(
                isLoading = true,
            )
        }
    }

    /**
     * Every result screen passes through here, so each one records a page view when its content
     * has a page tag, and loading is always switched off.
     */
    private fun setResultState(resultState: ResultState) {
        trackPage(resultState.content?.pageTagContent)
        updateViewState {
            it.copy(
                resultState = resultState,
                isLoading = false,
            )
        }
    }

    /**
     * Also clears isLoading, so a navigation started from the loading state does not leave the
     * flag set.
     */
    private fun navigateTo(navigationState: NavigationState) {
        updateViewState {
            it.copy(
                isLoading = false,
                navigationState = navigationState,
            )
        }
    }

    /**
     * Wraps an MfaNavigation in NavigationState.NavigateTo so both kinds of navigation share the
     * one navigationState field.
     */
    private fun navigateTo(mfaNavigation: MfaNavigation) {
        navigateTo(NavigationState.NavigateTo(mfaNavigation))
    }

    private fun trackInteraction(
        page: String?,
        interaction: String?,
    ) {
        // Both values must be present; if either is null, the event is dropped without a call to
        // analytics.
        page ?: return
        interaction ?: return
        analytics.trackInteraction(page, interaction)
    }

    /**
     * milestone defaults to null for internal calls; only the TrackPage event passes one through.
     */
    private fun trackPage(
        page: String?,
        milestone: String? = null,
    ) {
        page ?: return
        analytics.trackPageShow(page, milestone)
    }
}

private const val TAG = "UserLocationDetailsViewModel"
