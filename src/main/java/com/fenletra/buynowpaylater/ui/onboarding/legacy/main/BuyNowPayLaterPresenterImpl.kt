/*
 * Decides which screen the activity shows. onCreate stores the entry point and account number,
 * then checkForProcess validates them and picks a path from the UiAuthTools flags. MANAGE_ACCOUNT
 * needs only authentication, while ONBOARDING and CARD_VIEW also depend on step-up and fingerprint
 * state. A completed step-up reruns the same check, and a cancelled one finishes the page.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer.BuyNowPayLaterViewContainer
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

class BuyNowPayLaterPresenterImpl @Inject constructor(
    private val uiAuthTools: UiAuthTools,
    private val viewContainer: BuyNowPayLaterViewContainer
) : BuyNowPayLaterPresenter() {

    override fun onCreate(entry: EntryPoint, accountNumber: String) {
        // Stored in the container because onStepUpCompleted receives no arguments and reruns the
        // check with these saved values.
        viewContainer.entryPoint = entry
        viewContainer.accountNumber = accountNumber
        checkForProcess()
    }

    override fun onStepUpCompleted() {
        checkForProcess()
    }

    override fun onStepUpCancelled() {
        view.finishPage()
    }

    private fun checkForProcess() {
        val entry = viewContainer.entryPoint
        val accountNumber = viewContainer.accountNumber
        // Guards the case where onStepUpCompleted arrives before onCreate has stored both values.
        if (entry == null || accountNumber == null) {
            view.showOnboardingErrorPage()
            return
        }

        val isValidEntry = isValidEntryPath(viewContainer.entryPoint)
        when {
            // ONBOARDING and CARD_VIEW go through the full authentication check, and
            // MANAGE_ACCOUNT only through the login check.
            isValidEntry && viewContainer.entryPoint != EntryPoint.MANAGE_ACCOUNT -> {
                checkForFullAuthenticationAndSwitch(entry, accountNumber)
            }
            isValidEntry && viewContainer.entryPoint == EntryPoint.MANAGE_ACCOUNT -> {
                checkForLoginAndSwitch(entry, accountNumber)
            }
            else -> {
                // Reached for any entry point other than the three accepted by isValidEntryPath.
                view.showOnboardingErrorPage()
            }
        }
    }

    private fun checkForFullAuthenticationAndSwitch(
        entry: EntryPoint,
        accountNumber: String
    ) {
        val isAuthenticated = uiAuthTools.userIsAuthenticated()
        val isSteppedUp = uiAuthTools.userIsSteppedUp()
        val isFingerPrintLogIn = uiAuthTools.isFingerprintLogin()
        // With A authenticated, S stepped up and F fingerprint login, the outcomes are: A, S and
        // not F shows repayment; A, S and F requests biometric step-up; A and not S requests
        // netcode step-up; not A shows login.
        when {
            shouldShowContent(isAuthenticated, isSteppedUp, isFingerPrintLogIn) -> {
                view.showRepaymentPage(entry, accountNumber)
            }
            shouldShowBiometricStepUp(isAuthenticated, isSteppedUp, isFingerPrintLogIn) ->
                view.requestBiometricStepUp()
            shouldShowNetCodeStepUp(isAuthenticated, isSteppedUp) -> view.requestNetCodeStepUp()
            shouldShowAuthentication(isAuthenticated) -> view.showLogin()
            else -> handleErrorCase()
        }
    }

    private fun checkForLoginAndSwitch(
        entry: EntryPoint,
        accountNumber: String
    ) {
        val isAuthenticated = uiAuthTools.userIsAuthenticated()
        // Authenticated users see repayment whatever their step-up state. Unauthenticated users
        // are sent to login.
        when {
            shouldShowContentRegardlessOfStepUp(isAuthenticated) -> {
                view.showRepaymentPage(entry, accountNumber)
            }
            shouldShowAuthentication(isAuthenticated) -> {
                view.showLogin()
            }
            else -> {
                handleErrorCase()
            }
        }
    }

    private fun handleErrorCase() {
        // Ends the activity rather than showing the error page used for invalid input.
        view.finishPage()
    }

    /**
     * A null entry is also invalid.
     */
    private fun isValidEntryPath(entry: EntryPoint?): Boolean = entry == EntryPoint.ONBOARDING ||
        entry == EntryPoint.MANAGE_ACCOUNT || entry == EntryPoint.CARD_VIEW

    private fun shouldShowContentRegardlessOfStepUp(
        isAuthenticated: Boolean
    ) = isAuthenticated

    private fun shouldShowAuthentication(isAuthenticated: Boolean) =
        !isAuthenticated

    private fun shouldShowBiometricStepUp(
        isAuthenticated: Boolean,
        isSteppedUp: Boolean,
        isFingerPrintLogIn: Boolean
    ): Boolean = isAuthenticated && isSteppedUp && isFingerPrintLogIn

    private fun shouldShowNetCodeStepUp(
        isAuthenticated: Boolean,
        isSteppedUp: Boolean
    ): Boolean = isAuthenticated && !isSteppedUp

    private fun shouldShowContent(
        isAuthenticated: Boolean,
        isSteppedUp: Boolean,
        isFingerPrintLogIn: Boolean
    ): Boolean = isAuthenticated && isSteppedUp && !isFingerPrintLogIn
}
