package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation

import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsViewState
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.Event

/**
 * Base of the customer location details screen: the MVVM fragment bound to its view model, view
 * state, intention and the plain [Event] (the screen handles no events of its own).
 */
abstract class BaseFragment :
    BaseMvvmFragment<CustomerLocationInsightDetailsViewState, Event, CustomerLocationInsightDetailsIntention, CustomerLocationInsightDetailsViewModel>()
