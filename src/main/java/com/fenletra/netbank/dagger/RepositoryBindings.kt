/*
 * Maps profile-switching repository interfaces to their implementations in the app-wide component.
 * @Binds only hands on an instance Dagger already knows how to make, so no body or construction
 * code is needed here. BusinessProfileRepository backs both BusinessProfileSetUpRepository and
 * BusinessProfileOnboardingRepository; since none of these bindings is scoped, whether the two
 * share one instance depends on BusinessProfileRepository's own binding.
 */
package com.fenletra.netbank.dagger

import com.fenletra.profileswitching.data.repository.business.BusinessProfileOnboardingRepository
import com.fenletra.profileswitching.data.repository.business.BusinessProfileRepository
import com.fenletra.profileswitching.data.repository.business.BusinessProfileSetUpRepository
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepositoryImpl
import com.fenletra.profileswitching.data.repository.common.ProfileSetUpRepository
import com.fenletra.profileswitching.data.repository.common.ProfileSetUpRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryBindings {

    @Binds
    abstract fun bindBusinessProfileSetUpRepository(
        businessProfileRepository: BusinessProfileRepository
    ): BusinessProfileSetUpRepository

    @Binds
    abstract fun bindBusinessProfileOnboardingRepository(
        businessProfileRepository: BusinessProfileRepository
    ): BusinessProfileOnboardingRepository

    @Binds
    abstract fun bindAppProfilesRepository(
        appProfilesRepository: AppProfilesRepositoryImpl
    ): AppProfilesRepository

    @Binds
    abstract fun bindProfileSetUpRepository(
        profileSetUpRepository: ProfileSetUpRepositoryImpl
    ): ProfileSetUpRepository
}
