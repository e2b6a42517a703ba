/*
 * Supplies the redraw presenter and the session cache it reads and writes, both scoped to
 * HomeLoanRedrawComponent so each component keeps one of each; the content service and analytics
 * come from elsewhere in the graph.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject

import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.storage.SessionCache
import dagger.Module
import dagger.Provides

@Module
class HomeLoanRedrawModule {

    @Provides
    @SingleInstanceIn(HomeLoanRedrawComponent::class)
    fun provideHomeLoanRedrawPresenter(
        contentService: ContentService,
        analytics: Analytics,
        sessionCache: SessionCache
    ): HomeLoanRedrawPresenter {

        return HomeLoanRedrawPresenter(contentService, analytics, sessionCache)
    }

    /**
     * Returns the process-wide SessionCache instance, so cached redraw content outlives any single
     * screen.
     */
    @Provides
    @SingleInstanceIn(HomeLoanRedrawComponent::class)
    fun provideSessionCache() = SessionCache.getInstance()
}
