/*
 * Tells Hilt, app-wide, which concrete class to supply for the MeltaTec navigation and analytics
 * interfaces.
 */
package com.fenletra.netbank.ui.meltatec.di

import com.fenletra.netbank.ui.meltatec.analytics.MeltaTecAnalytics
import com.fenletra.netbank.ui.meltatec.analytics.impl.MeltaTecAnalyticsImpl
import com.fenletra.netbank.ui.meltatec.navigation.MeltaTecInbound
import com.fenletra.netbank.ui.meltatec.navigation.impl.MeltaTecInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MeltaTecUiModule {

    @Binds
    abstract fun bindsMeltaTecInbound(
        impl: MeltaTecInboundImpl
    ): MeltaTecInbound

    @Binds
    abstract fun bindsMeltaTecAnalytics(
        impl: MeltaTecAnalyticsImpl
    ): MeltaTecAnalytics
}
