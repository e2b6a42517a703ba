/*
 * Drives the confirm-account step of PayID registration. onLoad closes the flow when there is no
 * registration data; otherwise it loads the eligible accounts off the main thread and shows them
 * with one account preselected. onAccountUpdated checks that the chosen account has pay names
 * before showing it, and onDataConfirmed moves on to the pay-name page. Every action is reported
 * to analytics under the confirm-account page name and tagged with aliasType.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsView
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class PayIdAccountDetailsPresenter @Inject constructor(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel
) : BaseMvpPresenter<PayIdAccountDetailsView>() {

    /**
     * This is read once, when the presenter is constructed, so it stays null for analytics if
     * registration data is only set later.
     */
    val aliasType = model.registrationData?.aliasType

    fun onAccountUpdated(selectedAccount: Account) {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = "confirm-account",
            interaction = "edit-account",
            type = aliasType
        )
        // The dialog is hidden on every outcome: an empty result, a success and an error.
        view.showProgressDialog()
        addDisposable(
            model.getPayNamesByAccount(selectedAccount.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { payNames -> // Success
                        if (payNames.isEmpty()) {
                            view.showGenericErrorLegacy()
                            view.hideProgressDialog()
                        } else {
                            view.updateAccountView(selectedAccount)
                            view.hideProgressDialog()
                        }
                    },
                    { view.showGenericErrorLegacy() // Error
                        view.hideProgressDialog()
                    }
                )
        )
    }

    fun onDataConfirmed() {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = "confirm-account",
            interaction = "next",
            type = aliasType
        )
        view.loadPayNamePage()
    }

    fun onLoad() {
        val registrationData = model.registrationData ?: run {
            view.closeRegistration()
            return
        }
        payIdRegistrationAnalytics.trackPage("confirm-account", aliasType)

        addDisposable(
            model.filterEligibleAccounts()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if (it.isEmpty()) {
                        view.showGenericErrorAndClose()
                    } else {
                        val defaultAccount = model.getRegistrationAccount()
                        // Falls back to the first eligible account when no registration account is
                        // stored or the stored one is hidden. For example, a stored account with
                        // isVisible false and eligible accounts [A, B] gives A.
                        val selectedAccount =
                            if (defaultAccount == null || defaultAccount.isVisible.not())
                                it.get(0)
                            else
                                defaultAccount
                        view.showView(registrationData, it, selectedAccount)
                    }

                }) {
                    view.showGenericErrorAndClose()
                }
        )
    }

}
