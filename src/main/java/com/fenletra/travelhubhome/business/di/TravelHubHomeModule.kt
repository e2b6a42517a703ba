/*
 * Binds the home model interface to its implementation in the application-wide singleton
 * component, so anything that injects the interface receives the implementation.
 */
package com.fenletra.travelhubhome.business.di

import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModel
import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TravelHubHomeModule {

    @Binds
    abstract fun bindTravelHubHomeModel(impl: TravelHubHomeModelImpl): TravelHubHomeModel
}
