/*
 * Dagger component for the travel feature. It injects the hub and notification activities and
 * exposes both travel presenters, resolved from a graph scoped to this component.
 */
package com.fenletra.netbank.feature.travel.inject

import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter
import com.fenletra.netbank.feature.travel.view.TravelHubActivity
import com.fenletra.netbank.feature.travel.view.TravelNotificationActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(TravelComponent::class)
interface TravelComponent {
    // view layer
    fun inject(travelHubActivity: TravelHubActivity)
    fun inject(travelActivity: TravelNotificationActivity)

    // presentation layer
    fun getTravelInsurancePresenter(): TravelInsurancePresenter
    /**
     * The provider is scoped to this component, so repeated calls return the same presenter
     * instance.
     */
    fun getTravelHubPresenter(): TravelHubPresenter
}
