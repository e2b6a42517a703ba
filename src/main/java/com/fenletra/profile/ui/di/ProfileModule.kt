/*
 * Hilt module in the singleton component that assembles the profile business model from the
 * customer details repository, profile repository, app profiles model, profile-switching flags and
 * the application-wide coroutine scope.
 */
package com.fenletra.profile.ui.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profile.business.ProfileModelImpl
import com.fenletra.profile.repository.ProfileRepository
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class ProfileModule {

    /**
     * With no scope annotation, every injection of ProfileModel builds a fresh ProfileModelImpl.
     * Arguments go in by position and the scope comes before the flags, the reverse of this
     * parameter list, so keep the constructor order in mind when editing.
     */
    @Provides
    fun provideProfileModel(
        customerDetailsRepository: CustomerDetailsRepository,
        profileRepository: ProfileRepository,
        appProfilesModel: AppProfilesModel,
        profileSwitchingFlags: ProfileSwitchingFlags,
        @ApplicationCoroutineScope applicationCoroutineScope: CoroutineScope
    ): ProfileModel = ProfileModelImpl(
        customerDetailsRepository,
        profileRepository,
        appProfilesModel,
        applicationCoroutineScope,
        profileSwitchingFlags
    )
}
