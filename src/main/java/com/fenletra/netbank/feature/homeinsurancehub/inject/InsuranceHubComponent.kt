/*
 * Dagger subcomponent for the insurance hub: it injects the details and claims tracker activities
 * and exposes both presenters that InsuranceHubModule builds.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject

import com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceClaimsTrackerActivity
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubDetailsActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Subcomponent

@SingleInstanceIn(InsuranceHubComponent::class)
@Subcomponent(modules = [
    InsuranceHubModule::class
])
interface InsuranceHubComponent {
    /**
     * Members injection fills the activity's injected fields from this graph, so call it before
     * those fields are read.
     */
    fun inject(activity: InsuranceHubDetailsActivity)
    fun inject(activity: InsuranceClaimsTrackerActivity)
    val presenter: InsuranceDetailsPresenter
    val insuranceClaimsTrackerPresenter: InsuranceClaimsTrackerPresenter
}
