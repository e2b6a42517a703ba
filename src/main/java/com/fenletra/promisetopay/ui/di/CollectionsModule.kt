/*
 * Wires the collections screens' presenters, models and repositories into Hilt's activity
 * component so they can be constructor-injected there. Services, accounts data and analytics enter
 * through the repositories and the analytics wrapper. Those then feed the presenters, with
 * CreditCardOverlimitModel sitting between the repositories and CreditCardOverlimitPresenter. No
 * provider carries a scope annotation, so Dagger calls the matching method again for every
 * injection request.
 */
package com.fenletra.promisetopay.ui.di

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.promisetopay.business.model.CreditCardOverlimitModel
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository
import com.fenletra.promisetopay.data.repository.CollectionsRepository
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics
import com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsPresenter
import com.fenletra.promisetopay.ui.view.CreditCardOverlimitPresenter
import com.fenletra.promisetopay.ui.view.OptionsExperimentPresenter
import com.fenletra.storage.SessionCache
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Every parameter type not provided here, such as Analytics, AccountsModel or ContentService, must
 * be bound by another module visible to ActivityComponent, or Dagger fails at compile time.
 */
@Module
@InstallIn(ActivityComponent::class)
internal class CollectionsModule {

    @Provides
    fun provideCollectionsAnalytics(analytics: Analytics): CollectionsAnalytics {
        // Because this is unscoped, the three presenters that take CollectionsAnalytics each get
        // their own instance rather than a shared one.
        return CollectionsAnalytics(analytics)
    }

    @Provides
    fun provideCollectionsPostPaymentOptionsPresenter(
        analytics: CollectionsAnalytics,
        contentPlaceholdersManager: ContentPlaceholdersManager
    ): CollectionsPostPaymentOptionsPresenter {
        return CollectionsPostPaymentOptionsPresenter(
            analytics = analytics,
            contentPlaceholdersManager = contentPlaceholdersManager
        )
    }

    @Provides
    fun provideCollectionsRepository(
        arrearsService: AccountArrearsService,
        experienceService: PostPaymentExperienceService,
        webTrackerRepository: WebTrackerRepository
    ): CollectionsRepository {
        // A separate repository is built for OptionsExperimentPresenter and for
        // CreditCardOverlimitModel.
        return CollectionsRepository(
            arrearsService = arrearsService,
            experienceService = experienceService,
            webTrackerRepository = webTrackerRepository
        )
    }

    @Provides
    fun provideCreditCardOverlimitPresenter(
        analytics: CollectionsAnalytics,
        accountsModel: AccountsModel,
        creditCardOverlimitModel: CreditCardOverlimitModel,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        paymentsSwitch: PaymentsSwitch
    ): CreditCardOverlimitPresenter {
        // This presenter's dependency chain runs to both repositories and the services behind
        // them, through providesCreditCardOverlimitModel.
        return CreditCardOverlimitPresenter(
            analytics = analytics,
            accountsModel = accountsModel,
            creditCardOverlimitModel = creditCardOverlimitModel,
            contentPlaceholdersManager = contentPlaceholdersManager,
            paymentsSwitch = paymentsSwitch
        )
    }

    @Provides
    fun provideOptionsExperimentPresenter(
        collectionsRepository: CollectionsRepository,
        accountsModel: AccountsModel,
        paymentsSwitch: PaymentsSwitch,
        analytics: CollectionsAnalytics
    ): OptionsExperimentPresenter {
        // SessionCache comes from its static getInstance() instead of a parameter, so it cannot be
        // swapped through the Dagger graph.
        return OptionsExperimentPresenter(
            collectionsRepository = collectionsRepository,
            accountsModel = accountsModel,
            paymentsSwitch = paymentsSwitch,
            sessionCache = SessionCache.getInstance(),
            analytics = analytics
        )
    }

    @Provides
    fun providesCollectionsContentRepository(
        contentService: ContentService
    ): CollectionsContentRepository {
        return CollectionsContentRepository(contentService)
    }

    @Provides
    fun providesCreditCardOverlimitModel(
        collectionsRepository: CollectionsRepository,
        collectionsContentRepository: CollectionsContentRepository
    ): CreditCardOverlimitModel {
        // Dagger resolves both arguments from the two providers above, so adding a scope to either
        // changes what this model shares.
        return CreditCardOverlimitModel(collectionsRepository, collectionsContentRepository)
    }
}
