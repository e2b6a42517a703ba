/*
 * Drives the security checkup entry view. onViewCreated registers this presenter as the model's
 * listener and requests state. The view then shows a loading view, followed by either a complete
 * state with the last review date or a zero state when no date exists; errors hide the view. A
 * click tracks an interaction and hands the model's cached date, items and copy to the view to
 * open the full checkup.
 */
package com.fenletra.netbank.feature.securitycheckup.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModelListener
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupState
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem
import com.fenletra.netbank.feature.securitycheckup.view.SecurityCheckupEntryView

class SecurityCheckupEntryPresenter(
    private val model: SecurityCheckupModel,
    private val analytics: Analytics
) : BaseMvpPresenter<SecurityCheckupEntryView>(),
        SecurityCheckupModelListener {

    /**
     * The date matters only for COMPLETE_STATE, where a null date is shown as "".
     */
    private fun updateView(state: SecurityCheckupState, lastReviewDate: String? = null) {
        when (state) {
            SecurityCheckupState.ZERO_STATE ->
                view.showZeroState(model.securityCheckupCopy)

            SecurityCheckupState.COMPLETE_STATE ->
                view.showCompleteState(lastReviewDate ?: "", model.securityCheckupCopy)

            SecurityCheckupState.CHECKING ->
                view.showRequestingView()

            SecurityCheckupState.ERROR ->
                view.hide()
        }
    }

    /**
     * Destroying the model disposes its pending requests and drops this listener.
     */
    override fun detachView() {
        model.destroy()
    }

    override fun onRequestingState() {
        updateView(SecurityCheckupState.CHECKING)
    }

    override fun onStateError() {
        updateView(SecurityCheckupState.ERROR)
    }

    override fun onStateUpdated() {}

    fun onViewCreated() {
        model.modelListener = this
        model.requestState()
    }

    /**
     * The choice depends only on the date: "" gives the zero state even when items exist.
     */
    override fun onStateReceived(lastReviewDate: String, checkupItems: List<CheckupItem>) {
        if (lastReviewDate.isNotEmpty()) {
            updateView(SecurityCheckupState.COMPLETE_STATE, lastReviewDate)
        } else {
            updateView(SecurityCheckupState.ZERO_STATE)
        }
    }

    fun refreshState() {
        model.refreshState()
    }

    /**
     * Passes whatever the model holds, which is an empty list and "" if no load has succeeded yet.
     */
    fun onSecurityCheckupClicked() {
        val builder = TrackInteractionDto.Builder()
            .pageName("main")
            .subSection("settings-security")
            .interaction("start-checkup")
            .productId("FE046")
            .milestone("selfservice-start")
        analytics.trackInteraction(builder.build())
        view.showSecurityCheckup(
            model.lastReviewDate,
            model.checkupItems, model.securityCheckupCopy)
    }

}
