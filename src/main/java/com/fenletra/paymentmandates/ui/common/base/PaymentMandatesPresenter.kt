/*
 * Runs when the activity loads. It checks the feature flag, then authentication, and only if both
 * pass tells the view to build its page.
 */
package com.fenletra.paymentmandates.ui.common.base

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import javax.inject.Inject

public class PaymentMandatesPresenter @Inject constructor(
    private val uiAuthTools: UiAuthTools,
    private val paymentMandatesModel: PaymentMandatesModel,
) : BaseMvpPresenter<PaymentMandatesView>() {
    public fun onLoad() {
        // The flag is checked before login, so a disabled feature shows the error even to a
        // signed-out user.
        if (!paymentMandatesModel.isPaymentMandatesEnabled()) {
            getView().showGenericErrorAlertDialog()
            return
        }
        if (!uiAuthTools.userIsAuthenticated()) {
            getView().showLogin()
            return
        }
        getView().setupPage()
    }
}
