/*
 * A Hilt module installed in the singleton component that builds the checkup model and both
 * presenters. Each presenter receives a SecurityCheckupModel plus Analytics. The model is given
 * the Android main-thread scheduler to observe on, so its results reach the presenters on the UI
 * thread. None of the providers is scoped, so every injection builds a new instance, and the two
 * presenters therefore get separate models.
 */
package com.fenletra.netbank.feature.securitycheckup.inject

import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupEntryPresenter
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupPresenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class SecurityCheckupModule {

    @Provides
    fun providesEntryPresenter(
        model: SecurityCheckupModel,
        analytics: Analytics
    ) =
        SecurityCheckupEntryPresenter(model, analytics)

    @Provides
    fun providesSecurityCheckupModel(
        securityCheckupService: SecurityCheckupService,
        contentService: ContentService,
    ) = SecurityCheckupModel(
        securityCheckupService = securityCheckupService,
        contentService = contentService,
        observeScheduler = AndroidSchedulers.mainThread(),
    )

    @Provides
    fun providesSecurityCheckupPresenter(model: SecurityCheckupModel, analytics: Analytics) =
        SecurityCheckupPresenter(model, analytics)
}
