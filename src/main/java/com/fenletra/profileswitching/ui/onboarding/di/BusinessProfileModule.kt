/*
 * Provides new instances of SelectAccountsItemsHelper and BusinessProfileSetUpMapper. Neither
 * provider has a scope annotation, so even though the module is installed in the singleton
 * component, each injection point receives a fresh object.
 */
package com.fenletra.profileswitching.ui.onboarding.di

import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItemsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class BusinessProfileModule {

    @Provides
    fun provideAccountsItemHelper(): SelectAccountsItemsHelper =
        SelectAccountsItemsHelper()

    @Provides
    fun provideBusinessProfileSetUpMapper(): BusinessProfileSetUpMapper =
        BusinessProfileSetUpMapper()
}
