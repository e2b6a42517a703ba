/*
 * Makes Hilt supply ProfileUpliftSwitchImpl wherever ProfileUpliftSwitch is injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.ProfileUpliftSwitchImpl
import com.fenletra.profile.business.ProfileUpliftSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileUpliftSwitchModule {

    /**
     * Singleton scope in SingletonComponent gives all consumers one shared instance.
     */
    @Singleton
    @Binds
    abstract fun bindProfileUpliftSwitch(impl: ProfileUpliftSwitchImpl): ProfileUpliftSwitch
}
