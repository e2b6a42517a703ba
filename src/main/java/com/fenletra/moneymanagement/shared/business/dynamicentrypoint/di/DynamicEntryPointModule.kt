/*
 * Hilt module, installed in the singleton component, that supplies DynamicSectionDataProviderImpl
 * wherever DynamicSectionDataProvider is injected.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint.di

import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.dynamicentrypoint.DynamicSectionDataProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DynamicEntryPointModule {

    @Binds
    abstract fun bindDynamicSectionDataProvider(
        providerImpl: DynamicSectionDataProviderImpl
    ): DynamicSectionDataProvider
}
