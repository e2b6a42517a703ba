/*
 * Tells Dagger Hilt which concrete class to supply whenever one of the investing simulator's
 * interfaces is injected. Each abstract @Binds function maps an interface to its implementation
 * without a provider body, so Dagger must be able to build each Impl class itself or the graph
 * fails to compile.
 */
package com.fenletra.investingsimulator.ui.di

import com.fenletra.investingsimulator.business.InvestingSimulatorModel
import com.fenletra.investingsimulator.business.InvestingSimulatorModelImpl
import com.fenletra.investingsimulator.ui.view.navigation.InvestingSimulatorInbound
import com.fenletra.investingsimulator.ui.view.navigation.InvestingSimulatorInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes both bindings visible app-wide. Whether one instance is
 * shared still depends on scope annotations on the Impl classes.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestingSimulatorBindModule {
    /**
     * Requests for InvestingSimulatorInbound receive an InvestingSimulatorInboundImpl.
     */
    @Binds
    abstract fun bindInvestingSimulatorInbound(investingSimulatorInbound: InvestingSimulatorInboundImpl):
            InvestingSimulatorInbound

    /**
     * Requests for InvestingSimulatorModel receive an InvestingSimulatorModelImpl.
     */
    @Binds
    abstract fun bindInvestingSimulatorModel(investingSimulatorModel: InvestingSimulatorModelImpl):
            InvestingSimulatorModel
}
