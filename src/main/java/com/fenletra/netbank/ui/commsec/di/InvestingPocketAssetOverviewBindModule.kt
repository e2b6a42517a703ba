/*
 * Binds InvestingPocketAssetOverViewNavImpl as InvestingPocketAssetOverviewNav in the
 * activity-retained component. This makes the interface injectable there and in the components
 * below it.
 */
package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.view.navigation.InvestingPocketAssetOverViewNavImpl
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingPocketAssetOverviewNav
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class InvestingPocketAssetOverviewBindModule {

    /**
     * The implementation class name spells "OverView" and the interface "Overview", so imports
     * must use each name exactly as written.
     */
    @Binds
    abstract fun bindPocketAssetNav(
        investingPocketAssetNavImpl: InvestingPocketAssetOverViewNavImpl
    ): InvestingPocketAssetOverviewNav
}
