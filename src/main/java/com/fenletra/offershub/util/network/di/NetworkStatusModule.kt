/*
 * Supplies Hilt with a NetworkStatusDelegate built on the system connectivity service, installed
 * in both the singleton and ViewModel components.
 */
package com.fenletra.offershub.util.network.di

import android.content.Context

import com.fenletra.offershub.util.network.ConnectivityDelegateImpl
import com.fenletra.offershub.util.network.NetworkStatusDelegate
import com.fenletra.offershub.util.network.NetworkStatusDelegateImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class, ViewModelComponent::class)
class NetworkStatusModule {
    /**
     * There is no scope annotation, so each injection builds a new delegate and connectivity
     * wrapper, and the graph must bind an unqualified Context.
     */
    @Provides
    fun provideNetworkStatusDelegate(context: Context): NetworkStatusDelegate {
        return NetworkStatusDelegateImpl(
            delegate = ConnectivityDelegateImpl(
                context = context
            )
        )
    }
}
