package com.fenletra.creditcardawards.pointsboost.ui.inject

import com.fenletra.creditcardawards.pointsboost.business.model.AwardsLocalContentProvider
import com.fenletra.creditcardawards.pointsboost.ui.AwardsLocalContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so each screen's view model component gets its own binding rather than
 * one app-wide instance.
 */
@InstallIn(ViewModelComponent::class)
@Module
abstract class AwardsHubLocalContentModule {

    @Binds
    abstract fun provideAwardsLocalContentProvider(
        impl: AwardsLocalContentProviderImpl
    ): AwardsLocalContentProvider

}
