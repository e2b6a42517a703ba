/*
 * Hilt module, installed in the singleton component, that builds the settings presenters from
 * injected dependencies. Neither provider has a scope annotation, so Dagger runs the provider on
 * every injection. Each consumer therefore gets a fresh presenter with its own subscriptions and
 * view reference.
 */
package com.fenletra.netbank.feature.settings.inject

import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.feature.settings.presenter.AppVersionPresenter
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenter
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenterImpl
import com.fenletra.netbank.feature.settings.view.ManageDevicesView
import com.fenletra.netbank.utils.AuthTools
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {

    @Provides
    fun provideAppVersionPresenter(
        contentService: ContentService,
        analytics: Analytics
    ): AppVersionPresenter = AppVersionPresenter(contentService, analytics)

    /**
     * The implementation class is internal, so injection sites must request the interface form,
     * ManageDevicesPresenter<ManageDevicesView>.
     */
    @Provides
    fun provideManageDevicesPresenter(
        authTools: AuthTools,
        registrationModel: RegistrationModel,
        firebasePushTokenModel: FirebasePushTokenModel
    ): ManageDevicesPresenter<ManageDevicesView> = ManageDevicesPresenterImpl(
        authTools,
        registrationModel,
        firebasePushTokenModel
    )
}
