/*
 * Binds the change-category interfaces to implementations in Hilt's app-wide singleton component.
 * ChangeCategoryUseCase maps straight to ChangeCategoryUseCaseImpl. FetchCategoryUseCase is chosen
 * between two implementations by ChangeCategorySwitch, and ChangeCategoryNav is built around the
 * Application context.
 */
package com.fenletra.recategorisation.ui.di

import android.app.Application
import com.fenletra.recategorisation.business.FetchCategoryUseCaseImpl
import com.fenletra.recategorisation.business.FetchCategoryUseCaseLegacy
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase
import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCase
import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCaseImpl
import com.fenletra.recategorisation.ui.ChangeCategorySwitch
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.recategorisation.ui.nav.ChangeCategoryNavImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ChangeCategoryModule {

    @Provides
    fun provideChangeCategoryUseCase(useCase: ChangeCategoryUseCaseImpl): ChangeCategoryUseCase = useCase

    /**
     * Hilt builds both candidate use cases before this method runs, so both are constructed even
     * though one is discarded.
     */
    @Provides
    fun provideFetchCategoryUseCase(
        switch: ChangeCategorySwitch,
        legacyUseCase: FetchCategoryUseCaseLegacy,
        useCase: FetchCategoryUseCaseImpl
    ): FetchCategoryUseCase = when {
        // The switch is read only when the binding is resolved, so a consumer keeps the
        // implementation it was given even if the switch changes later.
        switch.isFetchCategoryDP2MigrationEnabled() -> useCase
        else -> legacyUseCase
    }

    /**
     * The Application is passed in so ChangeCategoryNavImpl has a Context to fall back on when a
     * caller supplies none.
     */
    @Provides
    fun providesChangeCategoryNav(appContext: Application): ChangeCategoryNav =
        ChangeCategoryNavImpl(appContext = appContext)
}
