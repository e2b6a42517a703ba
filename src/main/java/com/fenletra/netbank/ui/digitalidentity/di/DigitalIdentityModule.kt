/*
 * Tells Hilt that every request for DigitalIdentityAnalytics in the application-wide singleton
 * component is met by DefaultDigitalIdentityAnalytics, which Hilt must be able to construct
 * itself.
 */
package com.fenletra.netbank.ui.digitalidentity.di

import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DefaultDigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
abstract class DigitalIdentityModule {

    @Binds
    abstract fun bindDigitalIdentityAnalytics(
        defaultDigitalIdentityAnalytics: DefaultDigitalIdentityAnalytics
    ): DigitalIdentityAnalytics
}
