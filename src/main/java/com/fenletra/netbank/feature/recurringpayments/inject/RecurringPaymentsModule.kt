/*
 * Dagger module installed in the Hilt singleton component that builds the recurring payments model
 * from the recurring payments service, then builds the presenter from that model plus analytics,
 * content and card-lost-stolen analytics dependencies.
 */
package com.fenletra.netbank.feature.recurringpayments.inject

import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsModel
import com.fenletra.netbank.feature.recurringpayments.presenter.RecurringPaymentsPresenter
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class RecurringPaymentsModule {

    /**
     * No scope annotation is present, so each injection gets a new model wrapping the supplied
     * service.
     */
    @Provides
    public fun provideRecurringPaymentsModel(
        service: RecurringPaymentsService
    ): RecurringPaymentsModel = RecurringPaymentsModel(service)

    /**
     * This is also unscoped, so a fresh presenter is created each time one is injected.
     */
    @Provides
    public fun provideRecurringPaymentsPresenter(
        model: RecurringPaymentsModel,
        analytics: Analytics,
        contentService: ContentService,
        cardLostStolenAnalytics: CardLostStolenAnalytics,
    ): RecurringPaymentsPresenter =
        RecurringPaymentsPresenter(model, analytics, contentService, cardLostStolenAnalytics)
}
