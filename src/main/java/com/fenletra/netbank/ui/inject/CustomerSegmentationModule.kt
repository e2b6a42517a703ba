/*
 * Supplies Hilt bindings in the singleton component for customer segmentation: one content model
 * and two presenters built from it and from shared app services. The opt-out confirmation
 * presenter takes the content model as a parameter, so Dagger resolves that provider first each
 * time the presenter is requested. None of these provider methods has a scope annotation, so each
 * injection gets a freshly constructed instance rather than one shared object.
 */
package com.fenletra.netbank.ui.inject

import android.app.Application

import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.OnboardingAnalytics
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.customersegmentation.PremierOptOutSwitch
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOnboardingPresenter
import com.fenletra.netbank.ui.feature.customersegmentation.SupportPriorityOptOutConfirmationPresenter
import com.fenletra.netbank.ui.feature.customersegmentation.model.PremierHubContentModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CustomerSegmentationModule {

    /**
     * The storage must be bound under the AppPreferencesStorage qualifier; without that binding
     * Dagger stops at compile time with a missing-binding error.
     */
    @Provides
    fun providePremierHubContentModel(
        context: Application,
        contentService: ContentService,
        @AppPreferencesStorage appPreferences: DataStorage
    ): PremierHubContentModel = PremierHubContentModel(context, contentService, appPreferences)

    /**
     * Gets the same qualified preferences storage binding as the content model, plus both
     * segmentation switches, and passes all seven arguments straight to the constructor.
     */
    @Provides
    fun provideSupportPriorityOnboardingPresenter(
        onboardingAnalytics: OnboardingAnalytics,
        authTools: UiAuthTools,
        @AppPreferencesStorage appPreferences: DataStorage,
        customerSegmentationSwitch: CustomerSegmentationSwitch,
        premierOptOutSwitch: PremierOptOutSwitch,
        notificationSettingsModel: NotificationSettingsModel,
        coroutineSupport: CoroutineSupport
    ): SupportPriorityOnboardingPresenter =
        SupportPriorityOnboardingPresenter(
                onboardingAnalytics,
                authTools,
                appPreferences,
                customerSegmentationSwitch,
                premierOptOutSwitch,
                notificationSettingsModel,
                coroutineSupport
            )

    /**
     * Reuses the content model provider above instead of constructing one here, so this presenter
     * gets its own new content model instance.
     */
    @Provides
    fun provideSupportPriorityOptOutConfirmationPresenter(
        onboardingAnalytics: OnboardingAnalytics,
        authTools: UiAuthTools,
        premierHubContentModel: PremierHubContentModel,
        customerSegmentationSwitch: CustomerSegmentationSwitch
    ): SupportPriorityOptOutConfirmationPresenter =
        SupportPriorityOptOutConfirmationPresenter(
                onboardingAnalytics,
                authTools,
                premierHubContentModel,
                customerSegmentationSwitch
            )
}
