/*
 * Drives the full checkup screen. onViewCreated seeds the model with the items, date and copy
 * handed over from the entry screen when that list is non-empty, so requestState replays them
 * instead of fetching. Non-empty received items are shown and tracked as a page view; an empty
 * list or a failure shows the error state and tracks an error page. Tapping an item submits it as
 * reviewed, launches its action link and tracks the interaction. A successful submit returns
 * through onStateUpdated, which redraws from the model's cache.
 */
package com.fenletra.netbank.feature.securitycheckup.presenter

import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModelListener
import com.fenletra.netbank.feature.securitycheckup.view.SecurityCheckupView

class SecurityCheckupPresenter(
        private val model: SecurityCheckupModel,
        private val analytics: Analytics) :
        BaseMvpPresenter<SecurityCheckupView>(),
        SecurityCheckupModelListener {

    private fun showCheckupItems(checkupItems: List<CheckupItem>) {
        view.showCheckupItems(checkupItems, model.securityCheckupCopy)

        val builder = TrackPageDto.Builder()
                .pageName("checkup")
                .subSection("settings-security")
                .productId("FE046")
        analytics.trackPage(builder.build())

    }

    private fun showError() {
        view.showErrorState()

        val builder = TrackPageDto.Builder()
                .pageName("checkup-error")
                .subSection("settings-security")
                .productId("FE046")
        analytics.trackPage(builder.build())

    }

    /**
     * For example, items whose needAction values are true, false, true give 2.
     */
    fun countNeedsAction(checkupItems: List<CheckupItem>) = checkupItems.count { it.needAction }

    override fun detachView() {
        model.destroy()
    }

    override fun onRequestingState() {
        // The copy is still null on a first fetch that was not seeded, so showRequesting may
        // receive null.
        model.securityCheckupCopy?.securityCheckList?.textLoading.run {
            view.showRequesting(this)
        }
    }

    /**
     * The submit runs asynchronously, and the action link is launched without waiting for it.
     */
    fun onSecurityCheckupItemClicked(item: CheckupItem) {
        model.reportAction(item.code)
        view.launchAction(item.actionLink)
        val contextData: MutableMap<String, String> = mutableMapOf()
        // Records whether the item needed action, as active-alert-true or active-alert-false.
        contextData["activealert"] =
                if (item.needAction) "active-alert-true" else "active-alert-false"

        val builder = TrackInteractionDto.Builder()
                .pageName("checkup")
                .subSection("settings-security")
                .interaction(item.trackingTag)
                .productId("FE046")
                .milestone("selfservice-complete")
                .pageContextData(contextData)
        analytics.trackInteraction(builder.build())
    }

    override fun onStateError() {
        view.hideRequesting()
        showError()
    }

    /**
     * An empty list is shown as an error even after a successful load, for example when no
     * checkpoint matched any copy item.
     */
    override fun onStateReceived(lastReviewDate: String, checkupItems: List<CheckupItem>) {
        view.hideRequesting()
        when (checkupItems.isNotEmpty()) {
            true -> {
                showCheckupItems(checkupItems)
            }

            false -> {
                showError()
            }
        }
    }

    override fun onStateUpdated() {
        view.showRefreshedCheckupItems(model.checkupItems, model.securityCheckupCopy)

    }

    /**
     * A null or empty list leaves the model as it is, so requestState then fetches only if the
     * model's own cache is empty.
     */
    fun onViewCreated(
        checkupItems: ArrayList<CheckupItem>?,
        lastReviewDate: String,
        securityCheckupCopy: SecurityCheckupCopy?
    ) {
        when (checkupItems?.isNotEmpty()) {
            true -> {
                // The model keeps this same list object, so later updates to the model also change
                // the caller's list.
                model.checkupItems = checkupItems
                model.lastReviewDate = lastReviewDate
                model.securityCheckupCopy = securityCheckupCopy

            }
            else -> Unit
        }


        model.modelListener = this
        model.requestState()
    }

    fun showFeedback() {
        view.showFeedback()

    }

}
