/*
 * Binds KitAnalyticsImpl as the KitAnalytics implementation in the singleton component, so its
 * injected constructor supplies any class asking for KitAnalytics.
 */
package com.fenletra.netbank.ui.digitalidentity.di

import com.fenletra.netbank.ui.digitalidentity.kit.analytics.KitAnalytics
import com.fenletra.netbank.ui.digitalidentity.kit.analytics.KitAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class KitModule { @Binds abstract fun bindKitAnalytics(kitAnalyticsImpl: KitAnalyticsImpl): KitAnalytics }
