/*
 * Drives the mobile-number part of new-to-digital registration by chaining model calls into one
 * Single that yields a RegisterMobile result, which is then turned into a single view navigation
 * or an error. onViewCreated starts at either mobile registration or the mobile-number check. That
 * path goes on to read the number and, unless step-up is manual, sends a NetCode, checks whether
 * it may be skipped and loads accounts. A stage either starts a fresh RegisterMobile or passes one
 * along, so the defaults describe a successful run with the code sent unless a stage changes them.
 * onNetCodeRequested, onNetCodeSkipped and onNetCodeVerified resume the flow after later view
 * steps, ending in DDA selection or PIN entry.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import io.reactivex.Single
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.MobileRegistration
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponseBuilder
import com.fenletra.netbank.ui.newtodigital.view.MobileRegistrationView
import javax.inject.Inject

class MobileRegistrationPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<MobileRegistrationView>() {

    /**
     * Collects the outcome of one run through the flow; the defaults mean the call succeeded, a
     * number exists, the NetCode was sent and no skip is allowed, so each stage sets only the
     * fields that differ.
     */
    private inner class RegisterMobile {
        var isManualStepUp = false
        var netCodeSent = true
        var netCodeThrowable: Throwable? = null
        var netCodeError: String? = null
        var canSkipNetCode = false
        var isSuccessful = true
        var hasMobileNumber = true
        var mobileNumber: String? = null
        var error: String? = null
    }

    /**
     * Writes the model's answer onto the incoming result. A failed call is replaced with an
     * unsuccessful response, and a successful one with null data also gives false, so in both
     * cases canSkipNetCode stays false and the flow carries on.
     */
    private fun canSkipNetCodeStepUp(result: RegisterMobile): Single<RegisterMobile> {
        return newToDigitalModel.canSkipNetCodeStepUp()
            .onErrorResumeNext(Single.just(ModelResponse(false, false, null)))
            .map {
                if (it.isSuccessful) {
                    result.canSkipNetCode = it.data as Boolean? ?: false
                }
                result
            }
    }

    /**
     * A failed call yields an error result, and data other than true (false or null) yields
     * hasMobileNumber = false; only true moves on to fetching the number itself.
     */
    private fun checkMobileNumber(): Single<RegisterMobile> {
        return newToDigitalModel.customerHasMobileNumber()
            .flatMap {
                val result = RegisterMobile()
                if (!it.isSuccessful) {
                    result.isSuccessful = false
                    result.error = it.errorMessage
                    Single.just(result)
                } else if (it.data != true) {
                    result.hasMobileNumber = false
                    Single.just(result)
                } else {
                    getCustomerMobileNumber()
                }
            }
    }

    /**
     * The same error interaction is logged under one of two page names, chosen by whether password
     * entry can be skipped.
     */
    private fun fireAnalyticsError() {
        val pageName =
            if (newToDigitalModel.canSkipPasswordEntry()) "incomplete-rego-resume" else "password-successful"

        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section("origination")
            .subSection("registration-new-to-digital")
            .pageName(pageName)
            .interactionWithoutIntPrefix("error-response")
            .build())
    }

    /**
     * With manual step-up the flow stops here, returning the number with netCodeSent false so the
     * view asks the user to request a code. Otherwise the view shows the number the code goes to
     * and the send flow runs straight away.
     */
    private fun getCustomerMobileNumber(): Single<RegisterMobile> {
        return newToDigitalModel.getCustomerMobileNumber()
            .flatMap {
                val result = RegisterMobile()
                if (!it.isSuccessful) {
                    result.isSuccessful = false
                    result.error = it.errorMessage
                    Single.just(result)
                } else if (newToDigitalModel.isManualStepUp) {
                    result.isManualStepUp = true
                    result.mobileNumber = it.data as String?
                    result.netCodeSent = false
                    // On this path deferral comes from the model's flag, not from the
                    // canSkipNetCodeStepUp call used when the code is sent automatically.
                    result.canSkipNetCode = newToDigitalModel.isAllowedToDeferStepUp
                    Single.just(result)
                } else {
                    view.showSendingNetCode(it.data as String)
                    sendNetCodeFlow()
                }
            }
    }

    private fun goToDDASelection() {
        if (newToDigitalModel.shouldSkipDDASelection()) {
            view.showPinEntry()
        } else {
            val model = newToDigitalModel.getDefaultDepositCapableAccounts()
            view.showDDASelection(model)
        }
    }

    /**
     * handleException comes from the base presenter; when it returns false the generic error is
     * shown, otherwise the screen is closed.
     */
    private fun handleExceptionOrFinish(throwable: Throwable) {
        fireAnalyticsError()

        if (handleException(throwable).not()) {
            view.showGenericErrorLegacy()
        } else {
            view.finish()
        }
    }

    /**
     * A successful response without data counts as a failure. If registration reports no existing
     * number, the missing-number path is taken without a second check; otherwise the same check as
     * the skip path runs.
     */
    private fun registerMobile(): Single<RegisterMobile> {
        return newToDigitalModel.registerMobile()
            .flatMap {
                val result = RegisterMobile()
                val data = it.data as MobileRegistration?
                if (it.isSuccessful && data != null) {
                    if (!data.mobileNumberExists) {
                        result.hasMobileNumber = false
                        Single.just(result)
                    } else {
                        checkMobileNumber()
                    }
                } else {
                    result.isSuccessful = false
                    result.error = it.errorMessage
                    Single.just(result)
                }
            }
    }

    /**
     * Turns a send failure into a value instead of an error, so the later steps still run and the
     * view goes to step-up with a generic error rather than the whole flow failing.
     */
    private fun sendNetCode(): Single<RegisterMobile> {
        return newToDigitalModel.sendNetCode()
            .map { RegisterMobile() }
            .onErrorResumeNext {
                val result = RegisterMobile()
                result.netCodeSent = false
                result.netCodeThrowable = it
                Single.just(result)
            }
    }

    private fun sendNetCodeFlow(): Single<RegisterMobile> {
        return sendNetCode()
            .flatMap { result ->
                canSkipNetCodeStepUp(result)
            }
            .flatMap { result ->
                setupDefaultDepositAccounts(result)
            }
    }

    /**
     * The fetched accounts are dropped and a failure is ignored, so this step never changes the
     * result and never fails the chain.
     */
    private fun setupDefaultDepositAccounts(result: RegisterMobile): Single<RegisterMobile> {
        return newToDigitalModel.getAccounts()
            .map { result }
            .onErrorReturnItem(result)
    }

    /**
     * A null or empty message falls back to the generic error.
     */
    private fun showError(errorMessage: String?) {
        fireAnalyticsError()

        if (errorMessage.isNullOrEmpty()) {
            view.showGenericErrorLegacy()
        } else {
            view.showError(errorMessage)
        }
    }

    fun onNetCodeCancelled() {
        view.finish()
    }

    /**
     * Called when the user asks for a code after manual step-up; the outcome is dispatched in the
     * same order as the NetCode branches of onViewCreated.
     */
    fun onNetCodeRequested(mobileNumber: String) {
        view.showSendingNetCode(mobileNumber)
        subscribe(
            sendNetCodeFlow(),
            onSuccess = {
                if (it.netCodeSent) {
                    view.goToNetCodeStepUp(it.canSkipNetCode)
                } else if (it.netCodeThrowable != null) {
                    view.goToNetCodeStepUpWithGenericError(it.canSkipNetCode)
                } else if (it.netCodeError != null) {
                    view.goToNetCodeStepUp(it.canSkipNetCode, it.netCodeError!!)
                } else {
                    view.goToNetCodeStepUpWithGenericError(it.canSkipNetCode)
                }
            },
            onError = {
                handleExceptionOrFinish(it)
            }
        )
    }

    /**
     * Runs the same account load as the send flow before goToDDASelection, which reads
     * deposit-capable accounts from the model synchronously.
     */
    fun onNetCodeSkipped() {
        subscribe(
            setupDefaultDepositAccounts(RegisterMobile()),
            onSuccess = {
                goToDDASelection()
            },
            onError = {
                handleExceptionOrFinish(it)
            }
        )
    }

    fun onNetCodeVerified() {
        goToDDASelection()
    }

    fun onViewCreated() {
        // defer evaluates canSkipMobileRegistration at subscription time rather than when the
        // chain is built.
        val mobileRegistrationFlow = Single.defer {
            if (newToDigitalModel.canSkipMobileRegistration()) {
                checkMobileNumber()
            } else {
                registerMobile()
            }
        }
        subscribe(
            mobileRegistrationFlow,
            onSuccess = {
                when {
                    !it.isSuccessful -> {
                        showError(it.error)
                    }
                    !it.hasMobileNumber -> {
                        view.showMissingPhoneNumberError()
                    }
                    it.isManualStepUp -> {
                        view.showRequestNetCode(it.mobileNumber!!, it.canSkipNetCode)
                    }
                    it.netCodeSent -> {
                        view.goToNetCodeStepUp(it.canSkipNetCode)
                    }
                    it.netCodeThrowable != null -> {
                        view.goToNetCodeStepUpWithGenericError(it.canSkipNetCode)
                    }
                    it.netCodeError != null -> {
                        view.goToNetCodeStepUp(it.canSkipNetCode, it.netCodeError!!)
                    }
                    else -> {
                        view.goToNetCodeStepUpWithGenericError(it.canSkipNetCode)
                    }
                }
            },
            onError = {
                handleExceptionOrFinish(it)
            }
        )
    }
}
