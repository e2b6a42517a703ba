/*
 * Hilt module installed in the singleton component that exposes the dashboard interfaces through
 * their implementation classes and builds a qualified preference storage. Each provider method is
 * unscoped, so Dagger calls it again for every injection point. The interface providers just
 * return the injected implementation, so any dependency of those implementations must be
 * resolvable by the graph.
 */
package com.fenletra.dashboard.business.di

import android.content.Context
import android.content.SharedPreferences
import com.fenletra.dashboard.business.model.DashboardContainerModelImpl
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.business.model.DashboardModel
import com.fenletra.dashboard.business.model.DashboardModelImpl
import com.fenletra.netbank.dagger.annotations.storage.DashboardPreferencesStorage
import com.fenletra.storage.SharedPreferenceStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

private const val DASHBOARD_PREFERENCE = "DashboardPreference"

@Module
@InstallIn(SingletonComponent::class)
class DashboardModule {

    @Provides
    fun provideDashboardModel(impl: DashboardModelImpl): DashboardModel {
        return impl
    }

    @Provides
    @DashboardPreferencesStorage
    fun provideDashboardPreferenceStorage(context: Context): SharedPreferenceStorage {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(DASHBOARD_PREFERENCE, Context.MODE_PRIVATE)
        return SharedPreferenceStorage(sharedPreferences)
    }

    /**
     * Consumers asking for DashboardContainersModel receive DashboardContainerModelImpl.
     */
    @Provides
    fun provideAppProfileAwareDashboardContainersModel(dashboardContainerModel: DashboardContainerModelImpl): DashboardContainersModel {
        return dashboardContainerModel
    }


}
