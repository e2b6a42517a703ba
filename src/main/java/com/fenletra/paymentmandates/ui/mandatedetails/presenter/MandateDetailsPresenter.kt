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
 * Presenter of the mandate details screen, with the dependencies its factory passes and the
 * actions its view and analytics name.
 */
class MandateDetailsPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val mandateDetailsDisplayMapper: MandateDetailsDisplayMapper,
    private val paymentMandatesMapper: PaymentMandatesMapper,
    private val uiAuthTools: UiAuthTools,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    private val coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<MandateDetailsView>() {

    companion object {
        /**
         * The action a step-up or warning confirmation goes on with: authorising a new mandate or
         * reauthorising an amended one.
         */
        enum class Action {
            AUTHORISE,
            REAUTHORISE,
        }
    }
}
