/*
 * Hilt module installed in the singleton component that wires the privacy notice stack. The
 * repository and the mapper are injected into PrivacyNoticeModelImpl, which is exposed only
 * through the PrivacyNoticeModel interface. The shared Analytics is wrapped in
 * PrivacyNoticeAnalyticsImpl. No provider carries a scope annotation, so every injection builds a
 * fresh instance.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.di

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalytics
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics.PrivacyNoticeAnalyticsImpl
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentMapper
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModel
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeModelImpl
import com.fenletra.repository.privacynotice.PrivacyNoticeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PrivacyNoticeModule {

    @Provides
    fun providePrivacyNoticeAnalytics(analytics: Analytics): PrivacyNoticeAnalytics {
        return PrivacyNoticeAnalyticsImpl(analytics)
    }

    /**
     * The mapper has no dependencies and is built directly. This binding is what
     * providePrivacyNoticeModel receives as its second argument.
     */
    @Provides
    fun providePrivacyNoticeContentMapper() = PrivacyNoticeContentMapper()

    @Provides
    fun providePrivacyNoticeModel(
        privacyNoticeRepository: PrivacyNoticeRepository,
        privacyNoticeContentMapper: PrivacyNoticeContentMapper,
    ): PrivacyNoticeModel {
        return PrivacyNoticeModelImpl(privacyNoticeRepository, privacyNoticeContentMapper)
    }
}
