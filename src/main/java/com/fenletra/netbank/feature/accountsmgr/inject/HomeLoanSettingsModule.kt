/*
 * Dagger module that builds the home loan settings presenter from the injected Analytics. It
 * carries the same SingleInstanceIn scope as HomeLoanSettingsComponent.
 */
package com.fenletra.netbank.feature.accountsmgr.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Module
import dagger.Provides

@Module
class HomeLoanSettingsModule {

    @Provides
    @SingleInstanceIn(HomeLoanSettingsComponent::class)
    fun provideHomeLoanSettingsPresenter(analytics: Analytics): HomeLoanSettingsPresenter =
        HomeLoanSettingsPresenter(analytics)
}
