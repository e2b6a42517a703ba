/*
 * Tells Hilt which implementations back the view item container and local content provider
 * interfaces, installed in the singleton component.
 */
package com.fenletra.travelhubhome.ui.di

import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainer
import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainerImpl
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelHubHomeModule {

    /**
     * TravelHubHomeViewItemContainerImpl has no scope annotation, so each injection point gets its
     * own instance and does not share screen.
     */
    @Binds
    abstract fun bindTravelHubHomeViewItemContainer(
        impl: TravelHubHomeViewItemContainerImpl
    ): TravelHubHomeViewItemContainer

    @Binds
    abstract fun bindTravelHubHomeContentProvider(
        impl: TravelHubHomeLocalContentProviderImpl
    ): TravelHubHomeLocalContentProvider
}
