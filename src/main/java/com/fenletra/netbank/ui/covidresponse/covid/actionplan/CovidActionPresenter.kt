/*
 * Drives the action-plan screen: it resolves the stored selected task ids into task objects and
 * passes them with the plan to the view on create and on each resume. Before each navigation the
 * view performs, it records an analytics event. Deleting the plan clears the stored plan id and
 * sends the view back to the start.
 */
package com.fenletra.netbank.ui.covidresponse.covid.actionplan

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalytics

/**
 * Interaction names sent to analytics for deleting the plan and tapping the new button.
 */
internal const val INTERACTION_DELETE_PLAN = "delete-plan"
internal const val INTERACTION_NEW = "new"

class CovidActionPresenter(
    private val covidManager: CovidManager,
    private val covidAnalytics: CovidAnalytics
) : BaseMvpPresenter<CovidActionView>() {

    /**
     * Keeps the stored id order; ids with no task in content are dropped, and a repeated id yields
     * its task twice.
     */
    internal fun getListOfSelectedTasks(content: CovidContent) =
        covidManager.getSelectedTaskIdsFromStorage()
            .mapNotNull { selectedTask ->
                content.tasks.firstOrNull { it.id == selectedTask }
            }

    fun onCreate(plan: CovidContent.Plan, content: CovidContent) {
        covidAnalytics.trackCovidPage(plan.key)
        view.setActionPlan(getListOfSelectedTasks(content), plan, content)
        view.showFeedback()
    }

    fun onGuidanceLinkSelected(plan: CovidContent.Plan, guidanceLink: CovidContent.GuidanceLink) {
        covidAnalytics.trackCovidInteraction(plan.key, guidanceLink.key)
        view.showDeeplink(guidanceLink.androidLink)
    }

    /**
     * Re-reads storage so selections changed elsewhere show when the screen returns; unlike
     * onCreate it neither tracks the page nor shows feedback.
     */
    fun onResume(plan: CovidContent.Plan, content: CovidContent) {
        view.setActionPlan(getListOfSelectedTasks(content), plan, content)
    }

    fun onShowTaskList(
        plan: CovidContent.Plan,
        cardColour: String,
        action: CovidContent.Action,
        actionTaskMapping: CovidContent.ActionTaskMapping
    ) {
        covidAnalytics.trackCovidInteraction(plan.key, action.key)
        view.showTaskList(cardColour, action, actionTaskMapping)
    }

    /**
     * The analytics event is sent before the plan id is removed and before navigating.
     */
    fun removePlanFromStorgeAndGoToOnboarding(page: String) {
        covidAnalytics.trackCovidInteraction(page, INTERACTION_DELETE_PLAN)
        covidManager.removePlanIdFromStorage()
        view.goToBeginning()
    }

    fun trackNewButtonClicked(plan: CovidContent.Plan) {
        covidAnalytics.trackCovidInteraction(plan.key, INTERACTION_NEW)
    }
}
