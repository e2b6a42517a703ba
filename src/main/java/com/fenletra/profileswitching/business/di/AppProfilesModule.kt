/*
 * Supplies the app profiles feature's analytics info and combined profile switching flags to
 * Hilt's singleton graph; the flags provider depends on the two Boolean flags bound by their own
 * flag modules.
 */
package com.fenletra.profileswitching.business.di

import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.flag.BusinessProfilePictureFlag
import com.fenletra.profileswitching.business.api.flag.BusinessProfileSettingsUpdateFlag
import com.fenletra.profileswitching.business.flag.ProfileSwitchingFlagsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger Hilt module for the app profiles feature.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppProfilesModule {

    /**
     * Returns the existing AnalyticsAppProfileInfo object instead of constructing one.
     */
    @Provides
    fun provideAnalyticsAppProfileInfo(): AnalyticsAppProfileInfo = AnalyticsAppProfileInfo

    /**
     * Has no scope annotation, so Hilt builds a new ProfileSwitchingFlagsImpl for each injection,
     * passing the settings update flag first and the picture flag second.
     */
    @Provides
    fun provideProfileSwitchingFlags(
        businessProfileSettingsUpdateFlag: BusinessProfileSettingsUpdateFlag,
        businessProfilePictureFlag: BusinessProfilePictureFlag
    ): ProfileSwitchingFlags = ProfileSwitchingFlagsImpl(
        businessProfileSettingsUpdateFlag,
        businessProfilePictureFlag
    )
}
