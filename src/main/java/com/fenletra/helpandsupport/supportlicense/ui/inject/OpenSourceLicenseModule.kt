/*
 * Hilt module in the singleton component. It builds the license repository from the application's
 * assets, then builds the list presenter from that repository and an injected list manager.
 * Neither provider has a scope annotation, so each injection point gets a fresh instance.
 */
package com.fenletra.helpandsupport.supportlicense.ui.inject

import android.app.Application

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager
import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListPresenter
import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class OpenSourceLicenseModule {
    @Provides
    fun provideOpenSourceLicenseRepository(
        application: Application
    ) = OpenSourceLicenseRepository(application.assets)

    @Provides
    fun provideOpenSourceLicenseListPresenter(
        openSourceLicenseRepository: OpenSourceLicenseRepository,
        openSourceListManager: OpenSourceListManager
    ) = OpenSourceLicenseListPresenter(
        repository = openSourceLicenseRepository,
        openSourceListManager = openSourceListManager
    )
}
