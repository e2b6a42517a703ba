/*
 * Binds the merchants analytics interfaces for the home, statements, refund limit and terminal
 * closure screens, plus the home feedback manager, to their implementation types in the
 * activity-retained component. Objects in that component are shared by the screens of an activity
 * and survive its configuration changes. The @Binds methods only map an interface to an
 * implementation type and do not say how the implementation is created. The feedback manager is
 * the exception: it is constructed in the companion object and then exposed as its interface by
 * bindMerchantsFeedbackManager.
 */
package com.fenletra.merchants.legacymerchants.ui.di

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.merchants.legacymerchants.ui.analytics.home.MerchantsHomeAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.home.MerchantsHomeAnalyticsImpl
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalyticsImpl
import com.fenletra.merchants.legacymerchants.ui.analytics.statements.MerchantsStatementsAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.statements.MerchantsStatementsAnalyticsImpl
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.MerchantsTerminalClosureAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.MerchantsTerminalClosureAnalyticsImpl
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsFeedbackManager
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsFeedbackManagerImpl
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Merchants dependency injector.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class MerchantsModule {

    /**
     * Merchants analytics.
     *
     * @param analytics see [MerchantsHomeAnalyticsImpl].
     *
     * @return see [MerchantsHomeAnalytics].
     */
    @Binds
    abstract fun bindMerchantsHomeAnalytics(analytics: MerchantsHomeAnalyticsImpl): MerchantsHomeAnalytics

    /**
     * Merchants statement analytics.
     *
     * @param analytics see [MerchantsStatementsAnalyticsImpl].
     *
     * @return see [MerchantsStatementsAnalytics].
     */
    @Binds
    abstract fun bindMerchantsStatementsAnalytics(analytics: MerchantsStatementsAnalyticsImpl): MerchantsStatementsAnalytics

    /**
     * Merchants refund limit analytics.
     *
     * @param analytics see [MerchantsRefundLimitAnalyticsImpl].
     *
     * @return see [MerchantsRefundLimitAnalytics].
     */
    @Binds
    abstract fun bindMerchantsRefundLimitAnalytics(analytics: MerchantsRefundLimitAnalyticsImpl): MerchantsRefundLimitAnalytics

    /**
     * Merchants terminal closure analytics.
     *
     * @param analytics see [MerchantsTerminalClosureAnalyticsImpl].
     *
     * @return see [MerchantsTerminalClosureAnalytics].
     */
    @Binds
    abstract fun bindMerchantsTerminalClosureAnalytics(analytics: MerchantsTerminalClosureAnalyticsImpl): MerchantsTerminalClosureAnalytics

    /**
     * Merchants home screen feedback implementation.
     *
     * @param merchantsFeedbackManager see [MerchantsFeedbackManagerImpl].
     *
     * @return see [MerchantsFeedbackManager].
     */
    @Binds
    abstract fun bindMerchantsFeedbackManager(merchantsFeedbackManager: MerchantsFeedbackManagerImpl): MerchantsFeedbackManager

    internal companion object {
        /**
         * Provides [MerchantsFeedbackManagerImpl] instance.
         *
         * @return see [MerchantsFeedbackManagerImpl].
         */
        @Provides
        @ActivityRetainedScoped
        fun providesMerchantsFeedbackManagerImpl(
            @AppPreferencesStorage appPreference: DataStorage,
            merchantsCache: MerchantsCache,
        ) = MerchantsFeedbackManagerImpl(appPreference, merchantsCache)
    }
}
