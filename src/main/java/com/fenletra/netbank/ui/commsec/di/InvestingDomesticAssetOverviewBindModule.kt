/*
 * Binds InvestingDomesticAssetOverviewNavImpl as InvestingDomesticAssetOverviewNav in the
 * activity-retained component. Code in that component and in the ones below it can then depend on
 * the interface alone.
 */
package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNav
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class InvestingDomesticAssetOverviewBindModule {

    /**
     * Requests must use the interface type, and the implementation needs an injectable
     * constructor.
     */
    @Binds
    abstract fun bindDomesticAssetNav(
        investingDomesticAssetNavImpl: InvestingDomesticAssetOverviewNavImpl
    ): InvestingDomesticAssetOverviewNav
}
