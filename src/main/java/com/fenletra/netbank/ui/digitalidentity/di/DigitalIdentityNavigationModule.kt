/*
 * Registers DefaultDigitalIdentityNavigation as the implementation Hilt injects wherever
 * DigitalIdentityNavigationInbound is requested; the binding lives in the singleton component, so
 * any injection site in the application can receive it.
 */
package com.fenletra.netbank.ui.digitalidentity.di

import com.fenletra.netbank.ui.digitalidentity.nav.DefaultDigitalIdentityNavigation
import com.fenletra.netbank.ui.digitalidentity.nav.DigitalIdentityNavigationInbound
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
abstract class DigitalIdentityNavigationModule {

    @Binds
    abstract fun bindDigitalIdentityNavigation(
        navigation: DefaultDigitalIdentityNavigation
    ): DigitalIdentityNavigationInbound
}
