/*
 * Hilt module in the singleton component that builds the shortcuts analytics, model and dashboard
 * container from dependencies provided elsewhere.
 */
package com.fenletra.shortcuts.ui.di

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.shortcuts.business.model.ShortcutsModel
import com.fenletra.shortcuts.business.model.ShortcutsModelImpl
import com.fenletra.shortcuts.data.ShortcutsRepository
import com.fenletra.shortcuts.ui.dashboard.ShortcutsContainer
import com.fenletra.shortcuts.ui.data.ShortcutsAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShortcutsModule {
    @Provides
    fun bindAnalytics(analytics: Analytics): ShortcutsAnalytics = ShortcutsAnalytics(analytics)

    /**
     * The container receives the dashboard tiles analytics, not ShortcutsAnalytics, along with the
     * model supplied by providesShortcutsModel.
     */
    @Provides
    fun providesShortcutsContainer(
        authTools: UiAuthTools,
        analytics: DashboardTilesAnalytics,
        model: ShortcutsModel
    ): ShortcutsContainer = ShortcutsContainer(
        authTools = authTools,
        analytics = analytics,
        model = model
    )

    /**
     * Exposes the implementation only through the ShortcutsModel interface.
     */
    @Provides
    fun providesShortcutsModel(
        shortcutsRepository: ShortcutsRepository
    ): ShortcutsModel =
        ShortcutsModelImpl(
            shortcutsRepository = shortcutsRepository
        )
}
