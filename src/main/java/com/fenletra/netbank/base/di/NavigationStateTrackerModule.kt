/*
 * Binds NavigationStateTracker to NavigationStateTrackerImpl in SingletonComponent, so any
 * injected request for the interface is built through the impl's Inject constructor.
 */
package com.fenletra.netbank.base.di

import com.fenletra.netbank.base.NavigationStateTracker
import com.fenletra.netbank.base.NavigationStateTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationStateTrackerModule {

    @Binds
    abstract fun bindNavigationStateTracker(
            navigationStateTracker: NavigationStateTrackerImpl
    ): NavigationStateTracker
}
