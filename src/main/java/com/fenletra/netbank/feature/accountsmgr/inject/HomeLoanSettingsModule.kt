package com.fenletra.netbank.feature.accountsmgr.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

class HomeLoanSettingsModule {

    /**
     * Scoped to the component, so repeated requests from one component return the same presenter.
     */
    @SingleInstanceIn(HomeLoanSettingsComponent::class)
    fun provideHomeLoanSettingsPresenter(analytics: Analytics): HomeLoanSettingsPresenter =
        HomeLoanSettingsPresenter(analytics)
}
