/*
 * Handles the Covid tasks screen. onCreate adds the stored selected task ids to what the view
 * shows. Call-to-action taps are tracked and open the task's link. Checkbox changes are tracked
 * and then saved to or removed from storage.
 */
package com.fenletra.netbank.ui.covidresponse.covid.tasklist

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalytics
import javax.inject.Inject

/**
 * These are appended to the task key for checkbox analytics, so task key budget is tracked as
 * budget-on when ticked and budget-off when unticked.
 */
const val INTERACTION_ON_SUFFIX = "-on"
const val INTERACTION_OFF_SUFFIX = "-off"

/**
 * Presenter for covid tasks screen
 */
class CovidTasksPresenter @Inject constructor(
    private val covidManager: CovidManager,
    private val covidAnalytics: CovidAnalytics
) : BaseMvpPresenter<CovidTasksView>() {

    fun onCreate(
        cardColour: String,
        planKey: String,
        action: CovidContent.Action,
        actionItem: CovidContent.ActionTaskMapping
    ) {
        // Selected ids are read from storage on each call, so ticks saved earlier show as checked.
        view.setActionItem(cardColour, planKey, action,
            covidManager.getSelectedTaskIdsFromStorage(), actionItem)
    }

    fun onTaskSelected(action: CovidContent.Action, task: CovidContent.Task, planKey: String) {
        covidAnalytics.trackCovidInteraction(action.key, task.key, planKey)
        view.showDeeplink(task.actionUri)
    }

    fun onCheckboxUnselected(action: CovidContent.Action, task: CovidContent.Task, planKey: String) {
        covidAnalytics.trackCovidInteraction(action.key, "${task.key}$INTERACTION_OFF_SUFFIX", planKey)

        covidManager.removeTaskIdFromStorage(task.id)
    }

    fun onCheckboxSelected(action: CovidContent.Action, task: CovidContent.Task, planKey: String) {
        covidAnalytics.trackCovidInteraction(action.key, "${task.key}$INTERACTION_ON_SUFFIX", planKey)

        covidManager.saveTaskIdToStorage(task.id)
    }
}
