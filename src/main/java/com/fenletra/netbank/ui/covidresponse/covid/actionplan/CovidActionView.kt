/*
 * Screen operations the action-plan presenter calls: showing the plan with its selected tasks,
 * opening a deep link, showing feedback or a task list, and returning to the start.
 */
package com.fenletra.netbank.ui.covidresponse.covid.actionplan

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

interface CovidActionView : BaseMvpView {
    fun goToBeginning()
    fun setActionPlan(listOfSelectedTasks: List<CovidContent.Task>, plan: CovidContent.Plan, content: CovidContent)
    fun showDeeplink(link: String)
    fun showFeedback()
    fun showTaskList(
        cardColour: String,
        action: CovidContent.Action,
        actionTaskMapping: CovidContent.ActionTaskMapping
    )
}
