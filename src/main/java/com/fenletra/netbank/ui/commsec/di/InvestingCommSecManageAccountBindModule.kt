/*
 * Binds InvestingCommSecManageAccountNavImpl as InvestingCommSecManageAccountNav in the
 * activity-retained component. Code in that component and in the components below it, such as view
 * models, activities and fragments, can then inject the interface.
 */
package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation.InvestingCommSecManageAccountNav
import com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation.InvestingCommSecManageAccountNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class InvestingCommSecManageAccountBindModule {

    /**
     * Injection sites must ask for the interface type, and the implementation needs an injectable
     * constructor.
     */
    @Binds
    abstract fun bindInvestingCommSecManageAccountNav(
        investingCommSecManageAccountNavImpl: InvestingCommSecManageAccountNavImpl
    ): InvestingCommSecManageAccountNav
}
