package com.fenletra.dashboard.ui.di

import com.fenletra.dashboard.data.HeaderTileCache
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, where the dashboard containers holder asks for it.
 */
@Module
@InstallIn(SingletonComponent::class)
class DashboardModule {

    /**
     * Unscoped: each injection creates a new HeaderContainer, while the HeaderTileCache it wraps
     * is the app singleton.
     */
    @Provides
    fun providesHeaderContainer(picasso: Picasso, headerTileCache: HeaderTileCache): HeaderContainer {
        return HeaderContainer(picasso, headerTileCache)
    }
}
