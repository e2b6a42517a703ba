/*
 * Binds the business profile set-up model interfaces to their implementations in the singleton
 * component. Injecting ProfileSetUpModel or BusinessProfileSetUpModel therefore yields the
 * matching Impl class that Dagger constructs, and callers never depend on the concrete types
 * directly.
 */
package com.fenletra.profileswitching.ui.onboarding.di

import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModelImpl
import com.fenletra.profileswitching.business.model.ProfileSetUpModel
import com.fenletra.profileswitching.business.model.ProfileSetUpModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessProfileBindings {

    @Binds
    abstract fun bindProfileSetUpModel(
        model: ProfileSetUpModelImpl
    ): ProfileSetUpModel

    @Binds
    abstract fun bindBusinessProfileSetUpModel(
        model: BusinessProfileSetUpModelImpl
    ): BusinessProfileSetUpModel
}
