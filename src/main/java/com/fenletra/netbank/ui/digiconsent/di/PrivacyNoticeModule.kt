/*
 * Hilt module that builds the privacy notice model by hand from the digital consent repository and
 * a details mapper, with the mapper coming from this same module.
 */
package com.fenletra.netbank.ui.digiconsent.di

import com.fenletra.data.digiconsent.repository.DigiConsentRepository
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModelImpl
import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger Module to provide [PrivacyNoticeModelImpl] to [PrivacyNoticeModel] interface
 */
@Module
@InstallIn(SingletonComponent::class)
class PrivacyNoticeModule {

    /**
     * provide [PrivacyNoticeModel]
     */
    @Provides
    fun providesPrivacyNoticeDetailsModule(
        digiConsentRepository: DigiConsentRepository,
        digitalConsentDetailsMapper: DigitalConsentDetailsMapper
    ): PrivacyNoticeModel {
        // Neither provider is scoped, so each request builds a new model and a new mapper.
        return PrivacyNoticeModelImpl(
            repository = digiConsentRepository,
            digitalConsentDetailsMapper = digitalConsentDetailsMapper
        )
    }

    /**
     * Supplies the mapper that the provider above needs; Dagger resolves that dependency, so the
     * order of the two methods does not matter.
     */
    @Provides
    fun providesDigitalConsentDetailsMapper(): DigitalConsentDetailsMapper {
        return DigitalConsentDetailsMapper()
    }
}
