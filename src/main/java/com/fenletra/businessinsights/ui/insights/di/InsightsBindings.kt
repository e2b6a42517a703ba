/*
 * Hilt module installed in `ViewModelComponent` that satisfies requests for `InsightsModel` with
 * `InsightsModelImpl`.
 */
package com.fenletra.businessinsights.ui.insights.di

import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.business.model.InsightsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Provides / Binds [InsightsModel] implementation.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class InsightsBindings {
    /**
     * Dagger needs to be able to build `InsightsModelImpl` itself for this binding to work.
     */
    @Binds
    abstract fun bindInsightsModel(model: InsightsModelImpl): InsightsModel
}
