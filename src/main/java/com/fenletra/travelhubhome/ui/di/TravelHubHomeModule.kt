package com.fenletra.travelhubhome.ui.di

import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainer
import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainerImpl
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProviderImpl

/**
 * Binds each interface to its implementation, so callers depend only on the interface types.
 */
abstract class TravelHubHomeModule {

    abstract fun bindTravelHubHomeViewItemContainer(
        impl: TravelHubHomeViewItemContainerImpl
    ): TravelHubHomeViewItemContainer

    abstract fun bindTravelHubHomeContentProvider(
        impl: TravelHubHomeLocalContentProviderImpl
    ): TravelHubHomeLocalContentProvider
}
