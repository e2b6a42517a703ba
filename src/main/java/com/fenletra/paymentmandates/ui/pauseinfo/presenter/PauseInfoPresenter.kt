package com.fenletra.paymentmandates.ui.pauseinfo.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import javax.inject.Inject

/**
 * Presenter of the mandate pause information screen, with the dependencies its factory passes.
 * Its screen stands nowhere in the tree, so no view contract or calls are known.
 */
class PauseInfoPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<BaseMvpView>(coroutineSupport)
