package com.fenletra.dashboard.ui.di

import com.fenletra.dashboard.data.HeaderTileCache
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component, so the container is built per activity injection.
 */
@Module
@InstallIn(ActivityComponent::class)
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
