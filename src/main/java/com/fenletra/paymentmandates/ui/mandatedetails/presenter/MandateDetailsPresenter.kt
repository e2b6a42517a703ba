package com.fenletra.paymentmandates.ui.mandatedetails.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper
import com.fenletra.paymentmandates.ui.mandatedetails.view.MandateDetailsView
import javax.inject.Inject

/**
 * Presenter of the mandate details screen. Only its step-up action stands here, as the analytics
 * and the details view name it, with the dependencies its factory passes.
 */
class MandateDetailsPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val mandateDetailsDisplayMapper: MandateDetailsDisplayMapper,
    private val paymentMandatesMapper: PaymentMandatesMapper,
    private val uiAuthTools: UiAuthTools,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<MandateDetailsView>(coroutineSupport) {

    companion object {

        /** The action to perform after a successful step-up. */
        enum class Action {
            AUTHORISE,
        }
    }
}
