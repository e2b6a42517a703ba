/*
 * Wires the status tracker's content provider, content mapper and analytics into the app-wide Hilt
 * graph. The application context flows into the content provider, and that provider is then
 * injected into the mapper. Analytics wraps an Analytics instance that must be bound elsewhere in
 * the graph. No provider carries a scope annotation, so Dagger builds a fresh instance for each
 * injection.
 */
package com.fenletra.creditcard.appstatustracker.ui.di

import android.content.Context
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerAnalytics
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerAnalyticsImpl
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentMapper
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentMapperImpl
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProviderImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StatusTrackerModule {

    @Provides
    fun providesStatusTrackerContentProvider(
        @ApplicationContext
        context: Context,
    ): StatusTrackerContentProvider {
        return StatusTrackerContentProviderImpl(context = context)
    }

    @Provides
    fun providesStatusTrackerContentMapper(
        statusTrackerContentProvider: StatusTrackerContentProvider,
    ): StatusTrackerContentMapper {
        // The provider comes in as a Dagger parameter, so the mapper receives whatever
        // providesStatusTrackerContentProvider returns.
        return StatusTrackerContentMapperImpl(
            statusTrackerContentProvider = statusTrackerContentProvider,
        )
    }

    @Provides
    fun providesStatusTrackerAnalytics(
        analytics: Analytics,
    ): StatusTrackerAnalytics {
        return StatusTrackerAnalyticsImpl(
            analytics = analytics,
        )
    }
}
