/*
 * Hilt module in the singleton component that lets code asking for DigiConsentInbound receive
 * DigiConsentInboundImpl.
 */
package com.fenletra.netbank.ui.digiconsent.di

import com.fenletra.netbank.ui.digiconsent.navigation.DigiConsentInbound
import com.fenletra.netbank.ui.digiconsent.navigation.DigiConsentInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Digital Consent associative DI bindings to interface operations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DigiConsentBindModule {
    @Binds
    abstract fun bindDigiConsentInbound(digiConsentInbound: DigiConsentInboundImpl): DigiConsentInbound
}
