/*
 * Builds both insurance hub presenters from a shared Analytics instance, which this module does
 * not provide, so the graph that installs InsuranceHubComponent must supply it.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Module
import dagger.Provides

@Module
class InsuranceHubModule {

    /**
     * Backs the component's presenter getter; its SingleInstanceIn marking matches the one on the
     * component.
     */
    @Provides
    @SingleInstanceIn(InsuranceHubComponent::class)
    fun provideInsuranceHubPresenter(analytics: Analytics) : InsuranceDetailsPresenter {
        return InsuranceDetailsPresenter(analytics)
    }

    @Provides
    @SingleInstanceIn(InsuranceHubComponent::class)
    fun provideInsuranceClaimsTrackerPresenter(analytics: Analytics) : InsuranceClaimsTrackerPresenter {
        return InsuranceClaimsTrackerPresenter(analytics)
    }
}
