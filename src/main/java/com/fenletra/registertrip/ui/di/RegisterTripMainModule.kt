package com.fenletra.registertrip.ui.di

import com.fenletra.registertrip.business.DateEntryErrorsLocalContentProvider
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.business.RegisterTripModelImpl
import com.fenletra.registertrip.ui.screens.confirmation.mapper.ConfirmationContentMapper
import com.fenletra.registertrip.ui.screens.confirmation.mapper.ConfirmationContentMapperImpl
import com.fenletra.registertrip.ui.screens.countryentry.viewcontainer.CountryViewItemContainer
import com.fenletra.registertrip.ui.screens.countryentry.viewcontainer.CountryViewItemContainerImpl
import com.fenletra.registertrip.ui.screens.dateentry.mapper.DateEntryErrorsLocalContentProviderImpl
import com.fenletra.registertrip.ui.screens.eligibility.mapper.EligibilityContentMapper
import com.fenletra.registertrip.ui.screens.eligibility.mapper.EligibilityContentMapperImpl
import com.fenletra.registertrip.ui.screens.summary.viewcontainer.SummaryViewItemContainer
import com.fenletra.registertrip.ui.screens.summary.viewcontainer.SummaryViewItemContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides registration of the injector classes required by the main travel hub module feature.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RegisterTripMainModule {

    /**
     * Injection binder for [RegisterTripModel].
     */
    @Binds
    abstract fun bindTravelHubModel(model: RegisterTripModelImpl): RegisterTripModel

    /**
     * Injection binder for [EligibilityContentMapper].
     */
    @Binds
    abstract fun bindEligibilityScreenContentMapper(
        mapper: EligibilityContentMapperImpl
    ): EligibilityContentMapper

    /**
     * Injection binder for [CountryViewItemContainer]
     */
    @Binds
    abstract fun bindCountryViewContainer(impl: CountryViewItemContainerImpl): CountryViewItemContainer

    /**
     * Injection binder for [SummaryViewItemContainer]
     */
    @Binds
    abstract fun bindSummaryViewContainer(impl: SummaryViewItemContainerImpl): SummaryViewItemContainer

    /**
     * Injection binder for [DateEntryErrorsLocalContentProvider].
     */
    @Binds
    abstract fun bindDateEntryErrorsLocalContentProvider(
        errorsLocalContentProvider: DateEntryErrorsLocalContentProviderImpl
    ): DateEntryErrorsLocalContentProvider

    /**
     * Injection binder for [ConfirmationContentMapper].
     */
    @Binds
    abstract fun bindConfirmationContentMapper(mapper: ConfirmationContentMapperImpl): ConfirmationContentMapper
}
