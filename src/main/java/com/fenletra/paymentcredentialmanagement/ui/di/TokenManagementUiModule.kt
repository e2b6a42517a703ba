/*
 * Binds the token management UI interfaces for analytics, inbound navigation and screen content to
 * their implementation classes in the application-wide singleton component. Anything that injects
 * one of these interfaces receives the matching implementation. Dagger generates the wiring from
 * each abstract method's parameter type to its return type, so no instances are built here.
 */
package com.fenletra.paymentcredentialmanagement.ui.di

import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics
import com.fenletra.paymentcredentialmanagement.ui.analytics.impl.TokenManagementAnalyticsImpl
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementInbound
import com.fenletra.paymentcredentialmanagement.ui.navigation.impl.TokenManagementInboundImpl
import com.fenletra.paymentcredentialmanagement.ui.provider.TokenManagementContentProvider
import com.fenletra.paymentcredentialmanagement.ui.provider.impl.TokenManagementContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Every implementation bound here needs an injectable constructor for the binding to compile.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
internal abstract class TokenManagementUiModule {

    @Binds
    abstract fun bindsTokenManagementAnalytics(
        tokenManagementAnalyticsImpl: TokenManagementAnalyticsImpl
    ): TokenManagementAnalytics

    @Binds
    abstract fun bindsTokenManagementInbound(
        tokenManagementInboundImpl: TokenManagementInboundImpl
    ): TokenManagementInbound

    @Binds
    abstract fun bindsTokenManagementContentProvider(
        tokenManagementContentProviderImpl: TokenManagementContentProviderImpl
    ): TokenManagementContentProvider
}
