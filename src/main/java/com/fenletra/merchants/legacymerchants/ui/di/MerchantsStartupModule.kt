package com.fenletra.merchants.legacymerchants.ui.di

import com.fenletra.merchants.legacymerchants.business.usecase.MerchantsStartupUseCase
import com.fenletra.merchants.legacymerchants.ui.startup.MerchantsStartup
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import kotlinx.coroutines.CoroutineScope

/**
 * The startup solution module for merchants.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class MerchantsStartupModule {

    /**
     * Provides [MerchantsStartup].
     *
     * @param merchantsStartupUseCase The use case to load the config.
     * @param applicationCoroutineScope The application coroutine scope.
     * @return The merchants startup object.
     */
    @Provides
    @IntoSet
    fun provideMerchantsStartup(
        merchantsStartupUseCase: MerchantsStartupUseCase,
        @ApplicationCoroutineScope applicationCoroutineScope: CoroutineScope,
    ) =
        MerchantsStartup(
            merchantsStartupUseCase = merchantsStartupUseCase,
            applicationCoroutineScope = applicationCoroutineScope
        )
}
