/*
 * Lets code that Hilt does not inject get the app-wide InvestingOutbound binding, for example
 * through EntryPointAccessors.fromApplication.
 */
package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Exposes [InvestingOutbound] through an entry point.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PortfolioEntrypoint {
    /**
     * The singleton component must bind InvestingOutbound, or the build fails.
     */
    fun investingOutbound(): InvestingOutbound
}
