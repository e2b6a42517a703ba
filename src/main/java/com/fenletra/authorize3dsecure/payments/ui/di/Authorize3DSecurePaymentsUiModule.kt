/*
 * A Hilt module in the app-wide singleton component that makes Dagger supply
 * Authorize3DSecurePaymentsInboundImpl wherever Authorize3DSecurePaymentsInbound is requested.
 */
package com.fenletra.authorize3dsecure.payments.ui.di

import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsInbound
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.impl.Authorize3DSecurePaymentsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class Authorize3DSecurePaymentsUiModule {

    @Binds
    @Singleton
    abstract fun bindsAuthorize3DSecurePaymentsInbound(
        authorize3DSecurePaymentsInboundImpl: Authorize3DSecurePaymentsInboundImpl
    ): Authorize3DSecurePaymentsInbound
}
