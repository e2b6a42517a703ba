/*
 * Registers a Hilt singleton-component binding, so any injection of BusinessOverdraftInbound
 * receives BusinessOverdraftInboundImpl, which Dagger must be able to construct itself.
 */
package com.fenletra.businessoverdraft.ui.di

import com.fenletra.businessoverdraft.ui.api.nav.BusinessOverdraftInbound
import com.fenletra.businessoverdraft.ui.nav.BusinessOverdraftInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessOverdraftModule {

    @Binds
    abstract fun bindBusinessOverdraftInbound(
        impl: BusinessOverdraftInboundImpl
    ): BusinessOverdraftInbound

}
