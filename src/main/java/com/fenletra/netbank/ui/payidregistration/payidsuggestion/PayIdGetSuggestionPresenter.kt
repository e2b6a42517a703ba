/*
 * Drives the PayID suggestion step. onRegistrationStart stores the alias type and checks
 * eligibility. On success it filters the eligible accounts, then routes by alias type to email
 * confirmation, the add-email page or the mobile page. Rx work runs off the main thread, results
 * are delivered on the main thread, and each subscription is registered with addDisposable. The
 * remaining public methods are dialog callbacks from the view: each logs an analytics interaction
 * tagged with the stored aliasType and then tells the view where to go next.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class PayIdGetSuggestionPresenter<V : PayIdGetSuggestionView>(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel
    ) : BaseMvpPresenter<V>() {

    /**
     * Set by onRegistrationStart and read by every analytics call and by handleAliasType; while it
     * is still null, routing falls to the error branch.
     */
    var aliasType: AliasType? = null

    /**
     * EMAIL: missing registration data gives an error, a null or empty formattedPayId opens the
     * add-email page, and any other value, even " ", is offered for confirmation. PHONE opens the
     * mobile page.
     */
    private fun handleAliasType() {
        when (aliasType) {
            AliasType.EMAIL -> {
                val registrationData = model.registrationData
                if (registrationData == null) {
                    view.hideProgressDialog()
                    view.showError()
                } else {
                    when (val mobileOrEmail = registrationData.formattedPayId) {
                        null, "" -> {
                            view.loadAddEmailPage()
                        }
                        else -> {
                            payIdRegistrationAnalytics.trackPage("email-selection", aliasType)
                            view.showEmailConfirmationDialog(mobileOrEmail)
                        }
                    }
                }
            }
            AliasType.PHONE -> {
                view.loadMobileDetailsPage()
            }
            else -> {
                view.hideProgressDialog()
                view.showError()
            }
        }
    }

    /**
     * Runs only after eligibility succeeds. An empty account list leads to the unhide prompt
     * instead of alias routing, and the progress dialog is hidden first on both outcomes.
     */
    private fun handleEligibilitySuccess() {
        model.filterEligibleAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accounts ->
                    view.hideProgressDialog()
                    if (accounts.isEmpty()) {
                        payIdRegistrationAnalytics.trackPage("hidden-accounts", aliasType)
                        view.showUnhideAccountError()
                    } else {
                        handleAliasType()
                    }
                }, {
                    view.hideProgressDialog()
                    view.showError()
                }
            ).run {
                addDisposable(this)
            }
    }

    /**
     * The specific dialog needs both the code and the message; if either one is null, for example
     * a code with no message, the generic error is shown instead.
     */
    private fun showErrorView(reasonStatus: ReasonStatus) {
        reasonStatus.errorData?.code.also { errorCode ->
            reasonStatus.errorData?.message.also { message ->
                when {
                    errorCode != null && message != null -> view.showErrorView(errorCode, message)
                    else -> view.showError()
                }
            }
        }
    }

    fun onAddDifferentEmailClick() {
        payIdRegistrationAnalytics.trackInteraction("email-selection", "add-different-email", aliasType)
        view.loadAddEmailPage()
    }

    fun onEmailRegistrationCancelClick() {
        payIdRegistrationAnalytics.trackInteraction("email-selection", "cancel-payid-email", aliasType)
    }

    fun onIneligibleCustomerCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction("customer-ineligible", "call", aliasType)
        view.showDialer()
        // The dialer is started before the host activity finishes, so the two happen in that
        // order.
        view.closeRegistration()
    }

    fun onIneligibleCustomerCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction("customer-ineligible", "cancel", aliasType)
        view.closeRegistration()
    }

    fun onNoEligibleAccountCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction("no-eligible-account", "cancel", aliasType)
        view.closeRegistration()
    }

    fun onNoEligibleAccountOpenClicked() {
        payIdRegistrationAnalytics.trackInteraction("no-eligible-account", "open", aliasType)
        view.apply {
            showOpenAccount()
            closeRegistration()
        }
    }

    fun onNoEligibleMobileCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction("no-eligible-mobile", "call", aliasType)
        view.showDialer()
    }

    fun onNoEligibleMobileCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction("no-eligible-mobile", "cancel", aliasType)
    }

    /**
     * Entry point of the step. aliasType is stored before the eligibility request so that
     * analytics and routing both see it.
     */
    fun onRegistrationStart(aliasType: AliasType) {
        this.aliasType = aliasType

        view.showProgressDialog()
        model.checkEligibility(aliasType)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (!result.isSuccessful) {
                        // For an unsuccessful result, the reason is cast to ReasonStatus and
                        // mapped to a dialog, and the progress dialog is then hidden.
                        showErrorView(result.reason as ReasonStatus)
                        view.hideProgressDialog()
                        return@subscribe
                    }

                    handleEligibilitySuccess()
                },
                {
                    // A stream failure passes ReasonStatus.empty() through the same error mapping.
                    showErrorView(ReasonStatus.empty())
                    view.hideProgressDialog()
                }
            ).run {
                addDisposable(this)
            }
    }

    fun onUnhideAccountCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction("hidden-accounts", "cancel", aliasType)
        view.closeRegistration()
    }

    fun onUnhideAccountClicked() {
        payIdRegistrationAnalytics.trackInteraction("hidden-accounts", "unhide", aliasType)
        view.showUnhideAccount()
    }

    fun onUseExistingEmailClick() {
        payIdRegistrationAnalytics.trackInteraction("email-selection", "use-existing-email", aliasType)
        view.loadAccountDetailsPage()
    }
}
