/*
 * Base presenter for buy now pay later screens; a subclass that passes no coroutine support gets
 * CoroutineSupportNotImplemented.
 */
package com.fenletra.buynowpaylater.ui.onboarding.main.base

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutineSupportNotImplemented

abstract class BuyNowPayLaterBasePresenter<V : BuyNowPayLaterBaseView>(
    coroutineSupport: CoroutineSupport = CoroutineSupportNotImplemented
) : BaseMvpPresenter<V>(coroutineSupport)
