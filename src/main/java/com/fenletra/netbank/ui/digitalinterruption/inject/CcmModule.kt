/*
 * Wires the CCM interruption feature into the Hilt singleton graph. The presenter needs the
 * response model, analytics wrapper and coroutine support. The response model combines the
 * repository with a validation checker and a content mapper, both also built here. The checker,
 * mapper, model and presenter carry the SingleInstanceIn(CcmComponent) annotation, while the use
 * case and analytics bindings are unscoped.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject

import com.fenletra.business.shared.digitalinterruption.CcmUseCase
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel
import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModelImpl
import com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper
import com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.digitalinterruption.CcmUseCaseImpl
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalytics
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalyticsImpl
import com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CcmModule {

    /**
     * Returns the injected implementation unchanged, exposing it through the CcmUseCase interface.
     */
    @Provides
    fun provideCcmUseCase(useCaseImpl: CcmUseCaseImpl): CcmUseCase = useCaseImpl

    @Provides
    @SingleInstanceIn(CcmComponent::class)
    fun providesAemValidationChecker(): AemValidationChecker = AemValidationChecker()

    /**
     * Unscoped, so each injection wraps the injected Analytics in a new
     * DigitalInterruptionAnalyticsImpl.
     */
    @Provides
    fun providesAnalytics(analytics: Analytics): DigitalInterruptionAnalytics =
        DigitalInterruptionAnalyticsImpl(analytics)

    @Provides
    @SingleInstanceIn(CcmComponent::class)
    fun providesCCMPresenter(
        model: DigitalInterruptionResponseModel,
        analytics: DigitalInterruptionAnalytics,
        coroutineSupport: CoroutineSupport
    ): CcmPresenter = CcmPresenter(model, analytics, coroutineSupport)

    @Provides
    @SingleInstanceIn(CcmComponent::class)
    fun providesContentMapper(): CcmContentMapper = CcmContentMapper()

    /**
     * Composes the repository, checker and mapper into the model the presenter fetches content
     * from; the checker and mapper come from the providers above.
     */
    @Provides
    @SingleInstanceIn(CcmComponent::class)
    fun providesDigitalInterruptionResponseModel(
        repository: DigitalInterruptionRepository,
        validationChecker: AemValidationChecker,
        mapper: CcmContentMapper
    ): DigitalInterruptionResponseModel {
        return DigitalInterruptionResponseModelImpl(repository, validationChecker, mapper)
    }
}
