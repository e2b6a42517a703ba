/*
 * Presenter for the call-later screen. onCreate has the view set up its actions and then records a
 * page view, and onOkClicked records an "ok" interaction before asking the view to finish.
 */
package com.fenletra.netbank.twowaypush.ui.calllater

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import javax.inject.Inject

class CallLaterPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<CallLaterView>() {

    fun onCreate() {
        view.setupActions()
        trackPage(analytics, "fraud-call-later")
    }

    fun onOkClicked() {
        trackInteraction(analytics, "fraud-call-later", OK_ACTION)
        view.confirmAndFinish()
    }
}

private const val OK_ACTION = "ok"
