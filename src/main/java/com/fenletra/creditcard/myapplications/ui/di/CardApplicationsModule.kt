/*
 * Tells the app-wide singleton Hilt component how to build the applications content provider,
 * content mapper and analytics for the card applications screens. The mapper is built on the
 * provider returned by the first method, so injecting a mapper also builds a provider from the
 * context. No method is scoped, so each injection gets a new instance.
 */
package com.fenletra.creditcard.myapplications.ui.di

import android.content.Context
import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics
import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalyticsImpl
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentMapper
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentMapperImpl
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProviderImpl
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module providing the applications content provider, content mapper and analytics.
 */

@Module
@InstallIn(SingletonComponent::class)
class CardApplicationsModule {

    @Provides
    fun providesApplicationsContentProvider(
        context: Context
    ): ApplicationsContentProvider {
        return ApplicationsContentProviderImpl(context)
    }

    /**
     * Dagger fills the argument from the provider method above, so each new mapper gets its own
     * fresh provider.
     */
    @Provides
    fun providesApplicationsContentMapper(applicationsContentProvider: ApplicationsContentProvider): ApplicationsContentMapper {
        return ApplicationsContentMapperImpl(applicationsContentProvider)
    }

    @Provides
    fun providesApplicationAnalytics(analytics: Analytics): ApplicationsAnalytics{
        return ApplicationsAnalyticsImpl(analytics)
    }


}
