/*
 * Common presenter base for the set-PIN screens; it hands coroutine support to the MVP base and
 * defaults to the not-implemented one.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.base

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutineSupportNotImplemented

abstract class SetPinBasePresenter<V : SetPinBaseView>(
    coroutineSupport: CoroutineSupport = CoroutineSupportNotImplemented
) : BaseMvpPresenter<V>(coroutineSupport)
