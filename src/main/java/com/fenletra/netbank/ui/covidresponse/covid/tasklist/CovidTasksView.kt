/*
 * Contract a presenter can drive: open a deeplink string, or bind one action with its card colour,
 * plan key, selected task ids and action-to-task mapping.
 */
package com.fenletra.netbank.ui.covidresponse.covid.tasklist

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

/**
 * mvp interface for all [CovidContent.Action]s related information.
 */
interface CovidTasksView : BaseMvpView {

    fun showDeeplink(link: String)
    fun setActionItem(
        cardColour: String,
        planKey: String,
        action: CovidContent.Action,
        listOfSelectedTaskIds: List<String>,
        actionTaskMapping: CovidContent.ActionTaskMapping
    )
}
