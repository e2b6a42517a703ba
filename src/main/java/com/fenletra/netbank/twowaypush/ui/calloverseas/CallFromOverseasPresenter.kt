/*
 * Presenter for the overseas-call screen. onCreate has the view build itself and then records a
 * "fraud-overseas" page view, and onOkClicked records an "ok" interaction on that page before
 * telling the view to finish.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import javax.inject.Inject

class CallFromOverseasPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<CallFromOverseasView>() {

    fun onCreate() {
        view.setupView()
        trackPage(analytics, "fraud-overseas")
    }

    fun onOkClicked() {
        trackInteraction(analytics, "fraud-overseas", OK_ACTION)
        view.confirmAndFinish()
    }
}

private const val OK_ACTION = "ok"
