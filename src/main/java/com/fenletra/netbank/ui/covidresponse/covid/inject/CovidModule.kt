/*
 * Builds the Covid response presenters and the CovidManager that several of them take.
 * CovidManager is assembled from the content service, the user session cache and the app
 * preferences DataStorage. It is then passed into the action, money plan, situation and tasks
 * presenters, while the impact and onboarding presenters take only analytics. Every provider
 * carries the same single-instance annotation tied to CovidComponent.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject

import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManagerImpl
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionPresenter
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalyticsImpl
import com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactPresenter
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter
import com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationPresenter
import com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.storage.DataStorage
import com.fenletra.storage.UserSessionCache
import dagger.Module
import dagger.Provides

@Module
class CovidModule {

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidActionPresenter(
        covidManager: CovidManager,
        analytics: Analytics
    ): CovidActionPresenter {
        // Each provider wraps the injected Analytics in its own new CovidAnalyticsImpl, so no two
        // presenters receive the same wrapper object.
        return CovidActionPresenter(covidManager, CovidAnalyticsImpl(analytics))
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidImpactPresenter(analytics: Analytics): CovidImpactPresenter {
        return CovidImpactPresenter(CovidAnalyticsImpl(analytics))
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidManager(
        contentService: CovidContentService,
        sessionCache: UserSessionCache,
        @AppPreferencesStorage dataStorage: DataStorage
    ): CovidManager {
        return CovidManagerImpl(contentService, sessionCache, dataStorage)
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidMoneyPlanPresenter(
        covidManager: CovidManager
    ): CovidMoneyPlanPresenter {
        // The money plan presenter takes no analytics, only the manager, which it uses to load
        // content and read a stored plan.
        return CovidMoneyPlanPresenter(covidManager)
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidOnboardingPresenter(analytics: Analytics): CovidOnboardingPresenter {
        return CovidOnboardingPresenter(CovidAnalyticsImpl(analytics))
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidSituationPresenter(
        covidManager: CovidManager,
        analytics: Analytics
    ): CovidSituationPresenter {
        return CovidSituationPresenter(covidManager, CovidAnalyticsImpl(analytics))
    }

    @Provides
    @SingleInstanceIn(CovidComponent::class)
    fun provideCovidTasksPresenter(
        covidManager: CovidManager,
        analytics: Analytics
    ): CovidTasksPresenter {
        return CovidTasksPresenter(covidManager, CovidAnalyticsImpl(analytics))
    }
}
