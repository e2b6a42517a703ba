/*
 * Binds the category drill-down interfaces to implementations in Hilt's singleton component. Two
 * providers choose an analytics implementation from the same CashFlowViewSwitch flag,
 * isCashFlowViewAnalyticsV2Enabled. These providers carry no scope annotation, so the flag is read
 * each time one of them runs. The other two providers bind an interface straight to its injected
 * implementation.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.di

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownFactory
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCase
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCaseImpl
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalyticsDisabledImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalyticsImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalyticsImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.SpendTrackerLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownPageFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CategoryDrillDownModule {
    /**
     * With the flag on, the injected CategoryDrillDownAnalyticsImpl is returned, and with it off
     * the CategoryDrillDownAnalyticsDisabledImpl object is returned. Dagger still builds the
     * injected impl in both cases, because it is a parameter.
     */
    @Provides
    fun provideCategoryDrillDownAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        analytics: CategoryDrillDownAnalyticsImpl,
    ): CategoryDrillDownAnalytics =
        if (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            analytics
        } else {
            CategoryDrillDownAnalyticsDisabledImpl
        }

    /**
     * CategoryDrillDownPageFactory from the UI model package is served as the business-layer
     * CategoryDrillDownFactory, so it must implement that interface.
     */
    @Provides
    fun provideCategoryDrillDownFactory(factory: CategoryDrillDownPageFactory): CategoryDrillDownFactory = factory

    /**
     * The flag points the other way here than in the provider above. With it on,
     * SpendTrackerLegacyAnalytics serves the legacy interface, and with it off
     * CategoryDrillDownLegacyAnalyticsImpl does. Flipping the flag therefore switches both
     * analytics bindings at once.
     */
    @Provides
    fun provideCategoryDrillDownLegacyAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        legacyAnalytics: CategoryDrillDownLegacyAnalyticsImpl,
        spendTrackerLegacyAnalytics: SpendTrackerLegacyAnalytics,
    ): CategoryDrillDownLegacyAnalytics =
        if (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            spendTrackerLegacyAnalytics
        } else {
            legacyAnalytics
        }

    /**
     * Callers depending on CategoryDrillDownUseCase receive CategoryDrillDownUseCaseImpl, which
     * Dagger constructs by injection.
     */
    @Provides
    fun provideCategoryDrillDownUseCase(useCase: CategoryDrillDownUseCaseImpl): CategoryDrillDownUseCase = useCase
}
