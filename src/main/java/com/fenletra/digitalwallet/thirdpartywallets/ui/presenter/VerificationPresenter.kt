/*
 * Runs the third-party wallet verification screen. onViewCreated hands the token data and calling
 * package to the model, then shows vendor details and branches on registration and login state.
 * onVerifyClicked asks for a step-up when needed, and onSteppedUp verifies the card behind a
 * spinner. onVerifiedActivityDone returns the app-specific result to the caller.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.presenter

import io.reactivex.Completable

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.PaymentAppResources
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel
import com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationView
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.utils.UiAuthTools

import io.reactivex.functions.Consumer

import io.reactivex.internal.functions.Functions

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

class VerificationPresenter(
    private val analytics: Analytics,
    private val authTools: UiAuthTools,
    private val model: ThirdPartyVerificationModel
) : BaseMvpPresenter<VerificationView>() {

    /**
     * Errors that the base presenter's handleException does not consume are logged and shown as
     * the generic error.
     */
    private fun defaultErrorDialogs(): Consumer<Throwable> {
        return Consumer { error ->
            if (!handleException(error)) {
                Timber.e(error)
                view.showGenericErrorLegacy()
            }
        }
    }

    private fun getPaymentAppResources(): PaymentAppResources {
        return model.paymentAppResources
    }

    private fun loadVendorDetails() {
        // IconResource and IconUrl replace only the icon, GENERIC shows the generic icon and name
        // again, and INVALID adds an error over the generic placeholders.
        when (val resourceType = getPaymentAppResources()) {
            is PaymentAppResources.ValidPaymentAppResources.IconResource -> {
                view.showVendorIconRes(resourceType.iconRes)
            }
            is PaymentAppResources.ValidPaymentAppResources.IconUrl -> {
                view.showVendorIconUrl(resourceType.iconUrl)
            }
            PaymentAppResources.GENERIC -> {
                view.showGenericVendorIcon()
                view.showGenericVendorName()
            }
            PaymentAppResources.INVALID -> {
                view.showCouldNotVerifyVendorError()
            }
        }
    }

    private fun onAppIsRegistered() {
        if (!authTools.userIsAuthenticated()) {
            view.showLogin()
        }
    }

    private fun onAppNotRegistered() {
        view.showNotRegisteredError()
    }

    private fun onEnvironmentConfigurationReady() {
        // The generic icon and name are shown first, so a placeholder name remains when
        // loadVendorDetails only swaps the icon or reports an invalid vendor.
        view.showGenericVendorIcon()
        view.showGenericVendorName()
        loadVendorDetails()

        // Unregistered users get an error; registered users are sent to login only if they are not
        // already authenticated.
        if (!authTools.userIsRegisteredAsNetBankCustomer()) {
            onAppNotRegistered()
        } else {
            onAppIsRegistered()
        }
    }

    fun onCancelClicked() {
        view.close()
    }

    fun onLogOnCanceled() {
        view.close()
    }

    fun onLogOnFailed() {
        view.close()
    }

    fun onLogOnSuccess() {
        // Intentionally blank, no further action
    }

    fun onRegisterComplete() {
        if (!authTools.userIsRegisteredAsNetBankCustomer()) {
            onAppNotRegistered()
        } else {
            onAppIsRegistered()
        }
    }

    fun onSteppedUp() {
        view.showVerifyingSpinner()

        // observeOn moves the result to the main thread before any view call. doFinally sits
        // before flatMapCompletable, so the spinner hides once verifyCard's result or error is
        // passed on, or on dispose, not after the success animation.
        addDisposable(
            model.verifyCard()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    view.hideVerifyingSpinner()
                }
                .flatMapCompletable { verified: Boolean ->

                    if (verified) {
                        /**
                         * Show the success animated tick, then show a verified screen rather than completing.
                         */
                        view.showSuccessAnimationCompletable()
                            .andThen(
                                Completable.fromAction {
                                    /**
                                     * After a successful verification the vendor is not
                                     * expected to be invalid.
                                     */
                                    when (val ret = model.paymentAppResources) {
                                        is PaymentAppResources.ValidPaymentAppResources -> view.showVerified(ret.name)
                                        // This case is only logged with Timber.wtf; no view method
                                        // is called.
                                        PaymentAppResources.INVALID -> Timber.wtf(Throwable("Token somehow Verified with an Invalid Vendor"))
                                        PaymentAppResources.GENERIC -> view.showGenericVerified()
                                    }
                                }
                            )
                    } else {
                        // Not verified, don't allow to continue
                        view.showNotVerifiedError()
                        // Completes at once, so the not-verified error stays on screen and the
                        // empty success action runs.
                        Completable.complete()
                    }
                }
                .subscribe(
                    Functions.EMPTY_ACTION,
                    defaultErrorDialogs()
                )
        )
    }

    fun onVerifiedActivityDone() {
        // Passes the app's result pair: null for GooglePay and Other, and the step-up acceptance
        // pair for SamsungPay.
        view.respondOkAndFinish(model.paymentAppOkActivityResult)
    }

    fun onVerifyClicked() {
        // Without an active step-up, only the step-up screen is shown; verification starts
        // directly when the user is already stepped up.
        if (!authTools.userIsSteppedUp()) {
            view.showStepUp()
            return
        }
        onSteppedUp()
    }

    fun onViewCreated(
        incomingActivateTokenData: String,
        callingPackage: String
    ) {
        // This call must come before onEnvironmentConfigurationReady, which reads vendor resources
        // that depend on the package resolved here.
        model.processIncomingActivateTokenInfo(incomingActivateTokenData, callingPackage)
        onEnvironmentConfigurationReady()
    }
}
