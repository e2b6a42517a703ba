/*
 * Tells Hilt to hand out NetworkConnectivityServiceImpl wherever NetworkConnectivityService is
 * requested.
 */
package com.fenletra.notificationfeed.ui.di

import com.fenletra.notificationfeed.ui.networkservice.networkconnectivityservice.NetworkConnectivityService
import com.fenletra.notificationfeed.ui.networkservice.networkconnectivityservice.NetworkConnectivityServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

@Suppress("UnnecessaryAbstractClass")
@Module
@InstallIn(ViewModelComponent::class, SingletonComponent::class)
abstract class NetworkModule {

    /**
     * The module is installed in both the ViewModel and singleton components, so both resolve the
     * interface this way; Dagger must be able to build the implementation on its own.
     */
    @Binds
    abstract fun bindsNetworkStatus(networkConnectivityServiceImpl: NetworkConnectivityServiceImpl): NetworkConnectivityService
}
